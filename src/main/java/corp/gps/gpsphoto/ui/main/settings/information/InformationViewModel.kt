/*
 * Holds one note template being edited and exposes it, plus one radio-button choice per option, as
 * LiveData for a settings screen. The yes/no setters write booleans straight into the current
 * template object. syncChoicesFromTemplate maps those booleans back to radio view ids. Line edits
 * copy the template's line list, change the copy, assign it back and repost the same template so
 * observers refresh. A template must be set through setCurrentTemplate or createTemplate before
 * most calls, because they force-unwrap it. The additional-info flag is the exception: it lives in
 * the repository's debug setting, not in the template.
 */
package corp.gps.gpsphoto.ui.main.settings.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.data.store.TagRepository
import app.note.model.NoteTemplate
import corp.gps.gpsphoto.R

class InformationViewModel(private val repository: TagRepository) : MessageViewModel() {

    private val currentTemplate: MutableLiveData<NoteTemplate> = MutableLiveData<NoteTemplate>()
    private val templateIsEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val additionalInfoChoice: MutableLiveData<Int> = MutableLiveData<Int>()
    private val templateHeadingChoice: MutableLiveData<Int> = MutableLiveData<Int>()
    private val timeStampChoice: MutableLiveData<Int> = MutableLiveData<Int>()
    private val coordinatesChoice: MutableLiveData<Int> = MutableLiveData<Int>()
    private val addressChoice: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Stays -1 until setSelectedIndex or addEmptyLine runs, so calling removeLine or updateLine
     * first throws an index exception.
     */
    private var selectedIndex = -1

    init {
        syncAdditionalInfo()
    }

    /**
     * Returns a fresh list, so edits reach the template only when the copy is assigned back to
     * lineList. Throws if no template is set or its lineList is null.
     */
    private val linesCopy: ArrayList<String>
        get() {
            val lines: ArrayList<String> = arrayListOf<String>()
            lines.addAll(currentTemplate.value?.lineList!!)
            return lines
        }

    /**
     * Runs from init, so the additional-info radio choice matches the repository flag before any
     * view observes it.
     */
    private fun syncAdditionalInfo() {
        templateIsEnabled.value = repository.isDebug()
        if (templateIsEnabled.value == false) {
            additionalInfoChoice.value = R.id.additional_info_no
        } else if (templateIsEnabled.value == true) {
            additionalInfoChoice.value = R.id.additional_info_yes
        }
    }

    fun setCurrentTemplate(noteTemplate: NoteTemplate) {
        currentTemplate.value = noteTemplate
    }

    fun setAddress(checkedId: Int) {
        // If no template is set, the safe call skips the write silently. Any id other than the yes
        // id stores false.
        currentTemplate.value?.address = checkedId == R.id.address_yes
    }

    fun setCoordinates(checkedId: Int) {
        currentTemplate.value?.coordinates = checkedId == R.id.coordinates_yes
    }

    fun setTemplateHeading(checkedId: Int) {
        currentTemplate.value?.headingCheck = checkedId == R.id.template_heading_yes
    }

    fun setAdditionalInfo(checkedId: Int) {
        // An id matching neither branch leaves the flag unchanged, but it is still written back to
        // the repository.
        when (checkedId) {
            R.id.additional_info_no ->
                templateIsEnabled.value = false

            R.id.additional_info_yes ->
                templateIsEnabled.value = true
        }
        repository.setDebug(templateIsEnabled.value!!)
    }

    fun setTimeStamp(checkedId: Int) {
        currentTemplate.value?.timeStamp = checkedId == R.id.time_stamp_yes
    }

    fun addEmptyLine() {
        val lines: ArrayList<String> = linesCopy
        lines.add("")
        // The new blank line becomes the selected one, so a following updateLine fills it in. For
        // example, with 2 existing lines the index becomes 2.
        selectedIndex = lines.size - 1
        currentTemplate.value?.lineList = lines
        // Re-publish the same template so observers pick up the change
        currentTemplate.postValue(currentTemplate.value)
    }

    fun getAdditionalInfoChoice(): MutableLiveData<Int> {
        return additionalInfoChoice
    }

    fun getAddressChoice(): MutableLiveData<Int> {
        return addressChoice
    }

    fun getCoordinatesChoice(): MutableLiveData<Int> {
        return coordinatesChoice
    }

    fun getCurrentTemplate(): MutableLiveData<NoteTemplate> {
        return currentTemplate
    }

    fun getTemplateTitle(): String {
        return currentTemplate.value?.header!!
    }

    fun getTemplateBody(): String {
        return currentTemplate.value?.name!!
    }

    fun getTemplateHeadingChoice(): MutableLiveData<Int> {
        return templateHeadingChoice
    }

    fun getTemplateEnabled(): MutableLiveData<Boolean> {
        return templateIsEnabled
    }

    fun getTemplates(): LiveData<List<NoteTemplate>> {
        return repository.observeNoteTemplates()
    }

    fun getTimeStampChoice(): MutableLiveData<Int> {
        return timeStampChoice
    }

    /**
     * Needs a current template, or the force-unwrap throws. Each boolean picks its yes or no id,
     * for example address true gives R.id.address_yes.
     */
    fun syncChoicesFromTemplate() {
        val template = currentTemplate.value!!
        if (template.address) addressChoice.value = R.id.address_yes
        else addressChoice.value = R.id.address_no
        if (template.coordinates) coordinatesChoice.value = R.id.coordinates_yes
        else coordinatesChoice.value = R.id.coordinates_no
        if (template.headingCheck) templateHeadingChoice.value = R.id.template_heading_yes
        else templateHeadingChoice.value = R.id.template_heading_no
        if (template.timeStamp) timeStampChoice.value = R.id.time_stamp_yes
        else timeStampChoice.value = R.id.time_stamp_no
    }

    fun isBodyEmpty(): Boolean {
        return currentTemplate.value?.name!!.isEmpty()
    }

    /**
     * Always inserts, whatever the id. persistTemplate is the path that chooses between insert and
     * update.
     */
    fun saveTemplate() {
        repository.insertNoteTemplate(currentTemplate.value!!)
    }

    fun removeLine() {
        val lines = linesCopy
        // selectedIndex is not adjusted afterwards. After removing the last line, it points one
        // past the end until it is reset.
        lines.removeAt(selectedIndex)
        currentTemplate.value?.lineList = lines
        currentTemplate.postValue(currentTemplate.value)
    }

    fun persistTemplate() {
        val template = currentTemplate.value!!
        // A template with id 0 has not been stored yet
        if (template.id != 0.toLong()) repository.updateNoteTemplate(template)
        else repository.insertNoteTemplate(template)
    }

    fun updateLine(enterValue: String) {
        val lines: ArrayList<String> = linesCopy
        // Overwrites the selected line in place, so the list size is unchanged.
        lines[selectedIndex] = enterValue
        currentTemplate.value?.lineList = lines
        currentTemplate.postValue(currentTemplate.value)
    }

    fun setTemplateHeader(header: String) {
        currentTemplate.value?.header = header
        currentTemplate.postValue(currentTemplate.value)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setTemplateName(name: String) {
        currentTemplate.value?.name = name
        currentTemplate.postValue(currentTemplate.value)
    }

    fun createTemplate(number: Int) {
        // Replaces any template being edited with a new one whose header ends in the given number,
        // for example 3. Its other fields take NoteTemplate's defaults.
        currentTemplate.value = NoteTemplate(header = "Шаблон $number")
    }
}

/*
 * Relays navigation requests from screens to an AppNavigator and exposes two one-shot event
 * streams that MainActivity observes: a boolean that opens the drawer and an int that sets the
 * drawer lock mode. It also reads and writes the start source mode and the lock and flash flags
 * through TagRepository. setAppNavigator must be called before any navigate method, since
 * appNavigator is lateinit. Every navigateTo… helper passes one fixed action or destination id.
 */
package corp.gps.gpsphoto.ui.main

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import app.camera.model.SourceMode
import corp.gps.gpsphoto.ui.AppNavigator
import app.ui.base.MessageViewModel
import app.binding3.Event

class MainNavigationViewModel(private val repository: TagRepository) : MessageViewModel() {

  /**
   * Only true is ever posted, and each value is wrapped in a new Event.
   */
  private val booleanEvents = MutableLiveData<Event<Boolean>>()
  private val integerEvents = MutableLiveData<Event<Int>>()
  /**
   * Set by MainActivity in onCreate. Any navigation call made earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var appNavigator: AppNavigator

  fun getStartSource() = repository.getSourceMode()

  /**
   * The lock counts as enabled whenever the repository reports logged in.
   */
  fun isLockEnabled() = repository.isLoggedIn()

  fun getBooleanEvents(): MutableLiveData<Event<Boolean>> = booleanEvents

  fun getIntegerEvents(): MutableLiveData<Event<Int>> = integerEvents

  fun postTrueEvent() {
    // setValue must be called on the main thread, because LiveData throws otherwise.
    booleanEvents.setValue(Event(true))
  }

  fun postIntegerZero() {
    // 0 becomes LOCK_MODE_UNLOCKED in MainActivity's observer.
    integerEvents.setValue(Event(0))
  }

  fun postIntegerOne() {
    // 1 becomes LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut and blocks swipes.
    integerEvents.setValue(Event(1))
  }

  fun navigateBack() {
    appNavigator.onBackClick()
  }

  /**
   * All helpers funnel through here. Each action id must start from the current destination, or
   * NavController throws IllegalArgumentException.
   */
  fun navigateTo(destination: Int) {
    appNavigator.navigate(destination)
  }

  fun navigateToNewNote() {
    navigateTo(R.id.action_sketchFragment_to_newNoteFragment)
  }

  /**
   * MainActivity stores LIVE here after handling a background start, so the next resume does not
   * repeat the lock check.
   */
  fun setSubscription(status: SourceMode) {
    repository.setSourceMode(status)
  }

  fun navigateToImportPhotos() {
    navigateTo(R.id.action_importFoldersFragment_to_importPhotosFragment)
  }

  fun navigateToSketchTagsPreviewPager() {
    navigateTo(R.id.action_sketchFragment_to_tagsPreviewPagerFragment)
  }

  fun navigateToSketchTagPreview() {
    navigateTo(R.id.action_sketchFragment_to_tagPreviewFragment)
  }

  fun navigateToTagsTagsPreviewPager() {
    navigateTo(R.id.action_tagsFragment_to_tagsPreviewPagerFragment)
  }

  fun navigateToTagsTagPreview() {
    navigateTo(R.id.action_tagsFragment_to_tagPreviewFragment)
  }

  fun navigateToNote() {
    navigateTo(R.id.action_notesFragment_to_noteFragment)
  }

  /**
   * This reaches the same note screen as navigateToNote, but its action belongs to the new-note
   * fragment, so each helper is only valid from its own source screen.
   */
  fun navigateToNoteFromNewNote() {
    navigateTo(R.id.action_newNoteFragment_to_noteFragment)
  }

  fun navigateToSettingsTemplate() {
    navigateTo(R.id.action_settingsAdditionalInfoFragment_to_settingsTemplateFragment)
  }

  fun navigateToFormedNotes() {
    navigateTo(R.id.action_noteFoldersFragment_to_formedNotesFragment)
  }

  fun navigateToUploadedNotes() {
    navigateTo(R.id.action_uploadedNoteFoldersFragment_to_notesFragment)
  }

  fun navigateToLockScreen() {
    // Targets a destination id, not an action, so it works from any screen. MainActivity finishes
    // itself right after calling it.
    navigateTo(R.id.lockScreenActivity)
  }

  fun navigateToMapFromNote() {
    navigateTo(R.id.action_noteFragment_to_mapFragment)
  }

  fun navigateToMapFromNewNote() {
    navigateTo(R.id.action_newNoteFragment_to_mapFragment)
  }

  fun navigateToNoteTagPreview() {
    navigateTo(R.id.action_noteFragment_to_tagPreviewFragment)
  }

  fun navigateToTagPreviewFromEditor() {
    navigateTo(R.id.action_editorFragment_to_tagPreviewFragment)
  }

  fun navigateToEditorFromTagPreview() {
    navigateTo(R.id.action_tagPreviewFragment_to_editorFragment)
  }

  fun navigateToTagInformationFromPreview() {
    navigateTo(R.id.action_tagPreviewFragment_to_tagInformationFragment)
  }

  fun navigateToEditorFromPager() {
    navigateTo(R.id.action_tagsPreviewPagerFragment_to_editorFragment)
  }

  fun navigateToTagInformationFromPager() {
    navigateTo(R.id.action_tagsPreviewPagerFragment_to_tagInformationFragment)
  }

  fun navigateToCameraSettings() {
    navigateTo(R.id.action_settingsFragment_to_settingsCameraFragment)
  }

  fun navigateToAccessSettings() {
    // The flash flag picks the screen: true opens the fake access settings, and false opens the
    // normal ones.
    if (repository.isFlashOn())
      navigateTo(R.id.action_settingsFragment_to_settingsFakeAccessFragment)
    else
      navigateTo(R.id.action_settingsFragment_to_settingsAccessFragment)
  }

  fun navigateToGeoStampFormat() {
    navigateTo(R.id.action_settingsFragment_to_settingsGeoStampFormatFragment)
  }

  fun navigateToTagsPreviewPager() {
    navigateTo(R.id.action_cameraFragment_to_tagsPreviewPagerFragment)
  }

  fun navigateToImportedTagPreview() {
    navigateTo(R.id.action_importPhotosFragment_to_tagPreviewFragment)
  }

  fun navigateToDeletedTagsPreview() {
    navigateTo(R.id.action_recentlyDeletedFragment_to_tagsPreviewPagerFragment)
  }

  fun navigateToCameraTagPreview() {
    navigateTo(R.id.action_cameraFragment_to_tagPreviewFragment)
  }

  fun navigateToTagListActions() {
    navigateTo(R.id.action_tagsFragment_to_tagListActionsFragment)
  }

  fun navigateToEditor() {
    navigateTo(R.id.action_cameraFragment_to_editorFragment)
  }

  fun navigateToTagMap() {
    navigateTo(R.id.action_tagInformationFragment_to_mapFragment)
  }

  fun navigateToTimeStampFormat() {
    navigateTo(R.id.action_settingsFragment_to_settingsTimeStampFormatFragment)
  }

  fun navigateToAdditionalInfo() {
    navigateTo(R.id.action_settingsFragment_to_settingsAdditionalInfoFragment)
  }

  fun navigateToAddToFile() {
    navigateTo(R.id.action_tagsFragment_to_tagsAddToFileFragment)
  }

  fun navigateToTagsFromFiles() {
    navigateTo(R.id.action_tagsFilesFragment_to_tagsFragment)
  }

  fun navigateToNewFileFromFiles() {
    navigateTo(R.id.action_tagsFilesFragment_to_newFileTagFragment)
  }

  fun navigateToNewFileFromTags() {
    navigateTo(R.id.action_tagsFragment_to_newFileTagFragment)
  }

  fun navigateToTagsFromInformation() {
    navigateTo(R.id.action_tagInformationFragment_to_tagsFragment)
  }

  fun navigateToChangeAlias() {
    // The change-alias, change-pattern and change-pin actions all start from the access settings
    // fragment.
    navigateTo(R.id.action_settingsAccessFragment_to_settingsAccessChangeAliasFragment)
  }

  fun navigateToChangePattern() {
    navigateTo(R.id.action_settingsAccessFragment_to_settingsChangePatternFragment)
  }

  fun navigateToChangePin() {
    navigateTo(R.id.action_settingsAccessFragment_to_settingsChangePinFragment)
  }

  fun navigateToFakeChangePin() {
    // This is the only helper that starts from the fake access settings fragment.
    navigateTo(R.id.action_settingsFakeAccessFragment_to_settingsFakeChangePinFragment)
  }

  fun setAppNavigator(navigator: AppNavigator) {
    // MainActivity passes itself here, so navigation targets that activity's navController.
    appNavigator = navigator
  }
}

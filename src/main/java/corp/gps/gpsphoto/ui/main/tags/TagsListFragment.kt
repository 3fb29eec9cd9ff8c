/*
 * Shows the saved tags in a list, passes list and selection events to activity-scoped view models,
 * and exports the selected tag photos. onCreateView inflates the binding and gets the view models.
 * onActivityCreated then registers the observers, which need both the view models and the binding.
 * Export is chosen in a two-action dialog. It then runs one RxJava chain on the io scheduler. That
 * chain either copies each original photo or draws a geo stamp onto it, and advances the preview
 * once per exported file.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.TagsListBinding as FragmentTagsListBinding
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.tags.model.TagAdapter
import app.ui.rowmodel.ListItem
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import app.binding3.EventObserver
import corp.gps.gpsphoto.utils.MultiActionDialogHelper
import app.binding3.saveBitmap
import com.google.android.gms.maps.model.LatLng
import app.binding.util.getNoteRootDirectory
import app.binding.util.overlay
import app.binding.util.overlayOnBottom
import app.binding.util.initiateSearchView
import app.binding.util.showMessage
import app.binding.util.getScaledOnWidthBitmap
import corp.gps.gpsphoto.utils.view.GeoStampAddress
import corp.gps.gpsphoto.utils.view.GeoStampView
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class TagsListFragment : DaggerFragment() {
    private lateinit var binding: FragmentTagsListBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: TagListViewModel

    private var dialog: AlertDialog? = null
    /**
     * Created once with the fragment instance, so it survives when onCreateView inflates a new
     * binding.
     */
    val adapterTag = TagAdapter()


    companion object
    {
        fun create(): TagsListFragment
        {
            return TagsListFragment()
        }
    }

    private fun initiateTagListAdapter() {

        adapterTag.selectionModeEvents.observe(this, Observer { mode -> viewModel.applyMode(mode) })

        // The event's own item is ignored; the adapter's whole removedItems list is passed as the
        // selection instead.
        adapterTag.deleteEvents.observe(this, EventObserver { item -> viewModel.selectTags(adapterTag.removedItems) })

        adapterTag.clickEvents.observe(this, EventObserver<ListItem> {
            // The index is taken in searchList, the currently filtered list, not in the full item
            // list that reorderTags receives; indexOf gives -1 for an item missing from it.
            viewModel.setPosition(adapterTag.searchList.indexOf(it))
            viewModel.reorderTags(adapterTag.getItems(), viewModel.getPosition())
            navigationViewModel.navigateToTagsTagsPreviewPager()
        })

        adapterTag.getEvents().observe(this, EventObserver<ListItem> {
            viewModel.toggleTag(it.data as Tag)
        })

        // Each new list scrolls to the stored position and then resets it to 0. For example, after
        // a click at index 5 the next list shows row 5, and later updates start at the top.
        viewModel.tagList.observe(this, Observer<List<Tag>> { tags ->
                adapterTag.setItems(tags)
                binding.recyclerView.scrollToPosition(viewModel.getPosition())
                viewModel.setPosition(0)
        })

        binding.searchView.initiateSearchView(adapterTag)

    }

    private fun initiateViewModels() {

        // All three view models are scoped to the activity, so their state is shared with other
        // fragments in the same activity.
        navigationViewModel = ViewModelProvider(requireActivity(),viewModelFactory)
                .get(MainNavigationViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(),viewModelFactory)
                .get(TagListViewModel::class.java)

        val tagViewModel = ViewModelProvider(requireActivity(),viewModelFactory)
                .get(TagViewModel::class.java)

        binding.setMainViewModel(navigationViewModel)
        binding.setTagsViewModel(viewModel)
        // The fragment itself is bound so the layout can call its click methods, such as
        // onExportPhotoClick.
        binding.setListViewModel(this)


    }

    override fun onPause() {
        super.onPause()
        // Selection mode is dropped whenever the fragment pauses.
        cancelSelectionMode()
    }


    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    fun exportPhotos(isOriginalExport: Boolean) {

        val context =  requireContext()

        val context1: Context = requireContext()
        // One stamp view and one address view are reused for every tag; setGeoStampToPhoto sets
        // them per tag, and flatMap's mapper handles one tag at a time.
        val geoStampView = GeoStampView(context)
        geoStampView.locationIsShown = viewModel.isSelectionAvailable()
        geoStampView.altitudeIsShown = viewModel.isFileEditable()
        geoStampView.compassIsShown = viewModel.isListEmpty()
        val geoStampAddress = GeoStampAddress(context1)

            Observable.fromIterable(viewModel.selectedTagList.value)
                .subscribeOn(Schedulers.io())
                .flatMap { tag ->

                    val dir = getNoteRootDirectory()
                    val source = File(tag.photoPath)

                    // copyTo does not overwrite by default, so any existing file of the same name
                    // is deleted first.
                    if (isOriginalExport) {
                        val target = File(dir, source.name)
                        if (target.exists())
                            target.delete()

                        source.copyTo(target)
                        return@flatMap Observable.just(target)
                    }

                    // For example, IMG_1.jpg becomes IMG_1_stamp.jpg in the same directory.
                    val target = File(dir, source.nameWithoutExtension + "_stamp." + source.extension)
                        if (target.exists())
                            target.delete()

                    setGeoStampToPhoto(geoStampView, geoStampAddress, tag, source, target)

                    return@flatMap Observable.just(target)

                }.doOnSubscribe { disposable ->

                    viewModel.startTagPreview()
                    // Runs before any tag is processed; both the completion and the error path
                    // post zero to undo this.
                    navigationViewModel.postIntegerOne()
                }.observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                    // Reached after the last per-file showNextTag call, on the main thread because
                    // of observeOn.
                    viewModel.showEditPanel()
                    this.showMessage(R.string.photo_exported)
                    navigationViewModel.postIntegerZero()
                    adapterTag.setMode(SelectionMode.DEFAULT_MODE)
                }.subscribe(Consumer {t -> viewModel.showNextTag() },
                        Consumer {
                    // On failure the same panel and zero are posted as on completion, but a
                    // message replaces the success text and the adapter mode is left unchanged.
                    t ->  viewModel.showEditPanel()
                            navigationViewModel.postIntegerZero()
                            viewModel.postMessage("Ошибка") })

    }



    fun addToFileClick() {
        navigationViewModel.navigateToAddToFile()
    }

    fun newFileClick() {
        navigationViewModel.navigateToNewFileFromTags()
    }

    fun deleteTags() {
        // Removed items are cleared before the view model deletes the selected tags.
        adapterTag.clearRemoved()
        cancelSelectionMode()
        viewModel.deleteSelectedTags()
    }

    fun cancelSelectionMode() {
        adapterTag.setMode(SelectionMode.DEFAULT_MODE)
    }

    fun onExportPhotoClick() {
        // selectedTagList must hold a value here; the dialog opens only when at least one tag is
        // selected.
        if (viewModel.selectedTagList.value!!.isNotEmpty()) {
            val context = requireContext()
            val builder = MultiActionDialogHelper(context, R.layout.dialog_export_photos)
            builder.setDimBackground(false)
            builder.setFullWidth(true)
            // The first action exports unchanged originals; the second exports stamped copies.
            builder.firstActionClickListener {
                exportPhotos(true)
            }
            builder.secondActionClickListener {
                exportPhotos(false)
            }
            builder.attachClickListener()
            dialog = builder.createDialog()
            dialog?.show()
        } else {
            this.showMessage(R.string.select_one_photo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding must exist before initiateViewModels, which sets the view models on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tags_list,container,false)
        initiateViewModels()
        binding.root.findViewById<View>(R.id.action_new_file_tags).setOnClickListener { newFileClick() }
        return binding.root
    }

    private fun setGeoStampToPhoto(geoStampView: GeoStampView, geoStampAddress: GeoStampAddress,tag: Tag,file:File, targetFile: File): File {
        geoStampView.setTagInfo(tag)
        geoStampAddress.setAddress(tag.address)

        // The whole source photo is decoded at full size.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        // The stamp view is rendered at the photo's width and drawn over it.
        var mainBitmap: Bitmap = bitmap.overlay(geoStampView.getScaledOnWidthBitmap(bitmap.width.toFloat()))

        // The address strip is only added when the tag has an address
        if (tag.address.isNotEmpty())
        {
            mainBitmap = mainBitmap.overlayOnBottom(geoStampAddress.getScaledOnWidthBitmap(mainBitmap.width.toFloat()))
        }
        // The stamped image is saved with the tag's coordinates and creation date.
        saveBitmap(mainBitmap, targetFile, lng = LatLng(tag.location.lat, tag.location.lng), timestamp = tag.createdDate)
         return targetFile
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so viewModel and binding are already set.
        initiateTagListAdapter()
        viewModel.modeEvent.observe(this, EventObserver<SelectionMode> {
            adapterTag.setMode(it)
        })
        viewModel.closeQuickActionEvent.observe(this, EventObserver<Boolean> {
            // Closing the quick action commits the adapter's pending additions.
            adapterTag.commitAdds()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

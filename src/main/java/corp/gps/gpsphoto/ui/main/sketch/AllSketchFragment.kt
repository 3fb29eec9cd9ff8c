/*
 * Shows the sketch tag list and lets the user select, delete, preview and export tagged photos.
 * onCreateView inflates the binding and fetches the activity-scoped view models; onActivityCreated
 * then wires the adapter, so that order must hold. Adapter events (selection mode, delete, click,
 * selection) flow into SketchViewModel, while view model events (tags, clear, mode, commit) push
 * state back into the adapter. Export streams the selected tags through TagFileCopier on an IO
 * thread, showing progress and resetting selection when every copy finishes.
 */
package corp.gps.gpsphoto.ui.main.sketch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.SketchFragmentBinding2 as FragmentAllSketchBinding
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.tags.model.TagAdapter as TagListAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import app.binding3.EventObserver
import app.binding.util.initiateSearchView
import app.binding.util.getNoteRootDirectory
import app.binding.util.showMessage
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class AllSketchFragment : DaggerFragment() {

    companion object {

        fun newInstance(): AllSketchFragment = AllSketchFragment()
    }

    val adapterSketch: TagListAdapter = TagListAdapter()

    private lateinit var binding: FragmentAllSketchBinding

    private lateinit var viewModel: SketchViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun initiateSketchListAdapter() {
        // Adapter mode changes are stored in the view model, which hands them back through
        // currentSelectionMode whenever tags reload.
        adapterSketch.selectionModeEvents.observe(viewLifecycleOwner, Observer { mode -> viewModel.setSelectionMode(mode) })

        adapterSketch.deleteEvents.observe(viewLifecycleOwner, EventObserver {
            viewModel.removeTags(adapterSketch.removedItems)
        })

        adapterSketch.clickEvents.observe(viewLifecycleOwner, EventObserver {
            // Both calls use the clicked item's index in searchList, and the preview receives
            // getItems() together with that index.
            viewModel.selectPosition(adapterSketch.searchList.indexOf(it))
            viewModel.openPreview(adapterSketch.getItems(), adapterSketch.searchList.indexOf(it))
            navigationViewModel.navigateToSketchTagsPreviewPager()
        })

        viewModel.clearEvents.observe(viewLifecycleOwner, EventObserver {
            adapterSketch.clearRemoved()
            cancelSelectionMode()
        })

        adapterSketch.getEvents().observe(viewLifecycleOwner, EventObserver { item ->
            viewModel.onTagSelected(item.data as Tag)
        })

        // Each new list replaces the adapter items, restores the stored selection mode so a reload
        // keeps an active selection, and resets the selected position to 0.
        viewModel.tagsEvents.observe(viewLifecycleOwner, Observer {
            adapterSketch.setItems(it)
            adapterSketch.selectionMode = viewModel.currentSelectionMode()
            viewModel.selectPosition(0)
        })

        val searchViewMarks = binding.searchView

        searchViewMarks.initiateSearchView(adapterSketch)
    }

    private fun initiateViewModels() {
        // The activity scope means these instances are shared with other fragments of the same
        // activity.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            MainNavigationViewModel::class.java
        )
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SketchViewModel::class.java)
        val tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)
        binding.setMainViewModel(navigationViewModel)
        binding.setSketchItemModel(viewModel)
        // The fragment itself is handed to the layout, so layout expressions can call its public
        // methods.
        binding.setSketchViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_sketch, container, false)
        initiateViewModels()

        return binding.root
    }

    // Copies the selected photos on an IO thread and reports the result on the main thread.
    @SuppressLint("CheckResult")
    fun exportPhotos(isOriginalExport: Boolean) {
        // Each selected tag becomes one copied File; subscribeOn moves the copying to an IO
        // thread, while doOnSubscribe below it runs on the calling thread before any copy starts.
        Observable.fromIterable(viewModel.selectedList.value).subscribeOn(Schedulers.io())
            .flatMap(TagFileCopier)
            .doOnSubscribe { _ ->
                viewModel.showProgress()
                // Set to one during the export and back to zero on completion or error.
                navigationViewModel.postIntegerOne()
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                viewModel.hideProgress()
                showMessage(R.string.photo_exported)
                navigationViewModel.postIntegerZero()
                adapterSketch.setMode(SelectionMode.DEFAULT_MODE)
                viewModel.clearSelection()
            }.subscribe({ _ ->
                viewModel.finishExport()
            }, { _ ->
                viewModel.hideProgress()
                navigationViewModel.postIntegerZero()
                viewModel.showError("Ошибка")
            })
    }

    fun cancelSelectionMode() {
        adapterSketch.setMode(SelectionMode.DEFAULT_MODE)
    }

    /**
     * Clears the adapter's removed items, leaves selection mode and empties the view model's
     * selection.
     */
    fun deleteTags() {
        adapterSketch.clearRemoved()
        cancelSelectionMode()
        viewModel.clearSelection()
    }

    fun onExportPhotoClick() {
        // Assumes selectedList already holds a value; !! throws if it is null.
        val selectedList = viewModel.selectedList.value!!
        if (!selectedList.isEmpty()) {
            exportPhotos(false)
        } else
            showMessage(R.string.select_one_photo);

    }

    /**
     * Selection mode and view model state are reset and the list refreshed before navigating to
     * the new note.
     */
    fun startCreateNewNote() {
        cancelSelectionMode()
        viewModel.resetState()
        viewModel.refreshList()
        navigationViewModel.navigateToNewNote()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Wiring happens here because viewLifecycleOwner exists only once onCreateView has
        // returned.
        initiateSketchListAdapter()

        viewModel.modeEvents.observe(viewLifecycleOwner, EventObserver {
            adapterSketch.setMode(it)
        })

        // Each commit event applies the adapter's pending additions.
        viewModel.commitEvents.observe(viewLifecycleOwner, EventObserver { adapterSketch.commitAdds() })


    }

    // Copies a tag's photo into the export directory, replacing a file of the same name.
    private object TagFileCopier : Function<Tag, Observable<File>> {
        /**
         * The target keeps only the source file name, so a photoPath of /a/b/x.jpg becomes
         * root/x.jpg and two tags with photos named x.jpg overwrite each other; the old file is
         * deleted first because copyTo without overwrite throws when the target exists.
         */
        @Throws(Exception::class)
        override fun apply(tag: Tag): Observable<File> {
            val root = getNoteRootDirectory()
            val orignalFile = File(tag.photoPath)
            val fileName = orignalFile.name
            val fileToExport = File(root, fileName)

            if (fileToExport.exists()) fileToExport.delete()

            orignalFile.copyTo(fileToExport)
            return Observable.just(fileToExport)
        }
    }
}

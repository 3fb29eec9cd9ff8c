/*
 * Lists the photo files under a chosen folder and turns either a tapped photo or a committed
 * selection into tags on background threads. The folder path comes from the activity-scoped
 * ImportViewModel, and each change rescans the folder and refills the adapter. The adapter's
 * selection mode and committed selection flow back into that view model. Batch import sorts the
 * selection oldest first, converts each file with toTag on the io scheduler and saves the results
 * on the main thread through ImportViewModel. A single tap saves one tag through TagViewModel and
 * opens its preview. onCreateView runs before onActivityCreated, so initAdapter finds the view
 * models already set by initiateViewModels.
 */
package corp.gps.gpsphoto.ui.main.importphoto

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.ImportPhotosLayoutBinding as FragmentPhotoImportBinding
import app.tags.model.SelectionMode
import app.tags.model.SimpleImageAdapter as SimpleImageListAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import app.binding3.AppConstants
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.toTag
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class ImportPhotosFragment : DaggerFragment() {


    private lateinit var binding: FragmentPhotoImportBinding

    private lateinit var viewModel: ImportViewModel
    private lateinit var tagViewModel: TagViewModel

    private lateinit var navigationViewModel: MainNavigationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var dialog: AlertDialog? = null

    /**
     * Holds every running conversion so onDestroy can dispose them together, which fires each
     * chain's doOnDispose reset.
     */
    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun convertPhotosToTags() {
        // Sorting in place first makes tags get converted and saved in ascending last-modified
        // order.
        viewModel.selectedList.sortWith(OldestFirstComparator)
        val context = requireContext()
        // Because subscribeOn sits upstream, each toTag call runs on the io scheduler, and
        // Observable.just inside flatMap emits exactly one tag per path.
        disposables.add(Observable.fromIterable(viewModel.selectedList)
            .subscribeOn(Schedulers.io())
            .flatMap { absolutePath ->
                Observable.just(File(absolutePath).toTag(context))
            }
            .doOnSubscribe {
                // This callback sits below subscribeOn, so it runs on the thread that called
                // subscribe, the main thread here, which lets it set LiveData values directly;
                // startProcessing resets the counter before the first item arrives.
                viewModel.startProcessing()
                navigationViewModel.postIntegerOne()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs after every path has been emitted; the success dialog reads
                // selectedList.size, so 3 paths give the quantity-3 plural message.
                viewModel.stopProcessing()
                showDialogSuccessExport()
                navigationViewModel.postIntegerZero()
                navigationViewModel.navigateBack()
            }
            .doOnDispose {
                viewModel.stopProcessing()
                navigationViewModel.postIntegerZero()
            }
            .subscribe({ item ->
                viewModel.processItem(item)
                // processItem increments the counter before updateProgress, so with 3 paths the
                // text goes 1 / 3 at start, then 2 / 3, then 3 / 3, and stays 3 / 3 after the last
                // item because the counter then equals the size.
                viewModel.updateProgress()
            }, {
                // Any conversion or save failure ends the whole batch; tags already passed to
                // processItem are not rolled back here.
                viewModel.stopProcessing()
                navigationViewModel.postIntegerZero()
                viewModel.postMessage("Ошибка")
            }))
    }

    var simpleImageListAdapter = SimpleImageListAdapter()


    private fun initAdapter() {

        // The view models are activity-scoped, so a path set elsewhere through setFolder triggers
        // a rescan here, and each new value replaces the adapter items with a fresh list.
        viewModel.folderPath.observe(this, Observer {
            simpleImageListAdapter.setItems(getAllPhotoFiles(it))
        })
        simpleImageListAdapter.clickEvents.observe(this, EventObserver {
            // The click payload is cast to the file path string; fromCallable emits exactly one
            // tag before completing.
            val file = File(it.data as String)
            val context = requireContext()
            disposables.add(Observable.fromCallable { file.toTag(context) }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewModel.startProcessing()
                    navigationViewModel.postIntegerOne()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    viewModel.stopProcessing()
                    navigationViewModel.postIntegerZero()
                    // Completion follows the single emission, so the preview opens only after
                    // saveTag was called for that tag.
                    navigationViewModel.navigateToImportedTagPreview()
                }
                .doOnDispose {
                    viewModel.stopProcessing()
                    navigationViewModel.postIntegerZero()
                }
                .subscribe({ item ->
                    viewModel.updateProgress()
                    // The tag is marked and saved through TagViewModel instead of processItem, so
                    // the import counter is not advanced on this path.
                    item.marked = true
                    tagViewModel.saveTag(item)
                }, {
                    viewModel.stopProcessing()
                    navigationViewModel.postIntegerZero()
                    viewModel.postMessage("Ошибка")
                }))
        })



        simpleImageListAdapter.selectionModeLiveData.observe(this, Observer {
            viewModel.setSelectionMode(it)
        })
        // On each commit the adapter's strings are copied into selectedList, which batch import
        // later reads.
        simpleImageListAdapter.commitEvents.observe(this, Observer {
            viewModel.setSelectedList(simpleImageListAdapter.strings)
        })
    }


    private fun initiateViewModels() {
        // All three come from the activity's store, so they are shared with other fragments of
        // that activity and outlive this fragment's view.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ImportViewModel::class.java)
        tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)
        // The binding must already be inflated, which is why this runs from onCreateView after
        // DataBindingUtil.inflate.
        binding.viewModel = navigationViewModel
        binding.setImportViewModel(viewModel)
        binding.fragment = this
    }

    fun cancelSelectionModeClick() {
        simpleImageListAdapter.setMode(SelectionMode.DEFAULT_MODE)
    }

    fun enableSelectionModeClick() {
        simpleImageListAdapter.setMode(SelectionMode.MULTI_SELECTION_MODE)
    }


    fun importClick() {
        convertPhotosToTags()
    }

    fun selectAllClick() {
        simpleImageListAdapter.commitAdds()
    }

    fun showDialogSuccessExport() {
        val chooseDialog = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_action_success)
        chooseDialog.setDimBackground(false)
        chooseDialog.dialogUpdateTitle(getString(R.string.import_photo))
        // The count is passed both as the plural quantity and as the format argument, so 1 and 5
        // pick different plural forms and each shows its number.
        val message = resources.getQuantityString(R.plurals.import_complete_plural, viewModel.selectedList.size, viewModel.selectedList.size)
        chooseDialog.updateContent(message)
        chooseDialog.dismissOnClick(true) { }
        dialog = chooseDialog.createDialog()
        dialog?.show()
    }

    private fun getAllPhotoFiles(folderPath: String): ArrayList<String> {
        val photoFiles = ArrayList<String>()
        val currentDirectory = File(folderPath)
        // walk goes top-down through nested folders too, and extensions are compared ignoring case
        // against the three constants.
        currentDirectory.walk()
            .forEach {
                if (!it.isDirectory) {
                    // Add only photo files
                    if (it.extension.equals(AppConstants.jpegExtension, true) || it.extension.equals(AppConstants.pngExtension, true) || it.extension.equals(AppConstants.jpgExtension, true)) {
                        photoFiles.add(it.path)
                    }
                }
            }
        // Display order is newest first, the reverse of the batch import order.
        photoFiles.sortWith(NewestFirstComparator)
        return photoFiles
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
    }

    override fun onDestroy() {
        // Clearing disposes in-flight conversions so their callbacks stop touching the view models
        // once the fragment is gone, while the container stays reusable.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_import, container, false)
        initiateViewModels()
        return binding.root
    }


}

package corp.gps.gpsphoto.ui.main.importphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.ImportFoldersBinding as FragmentImportFoldersBinding
import app.tags.model.ImportFolderAdapter as ImportFolderListAdapter
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.importphoto.folder.ImportFolder
import app.binding3.EventObserver
import app.binding.util.getAllPhotoFolders
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ImportFoldersFragment : DaggerFragment() {
    private lateinit var viewModel: ImportViewModel
    private lateinit var binding: FragmentImportFoldersBinding
    private lateinit var navigationViewModel: MainNavigationViewModel

    var importFolderListAdapter = ImportFolderListAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Needs both view models assigned, so it must run after onCreateView; the folder list is read
     * again every time this runs.
     */
    private fun initAdapter() {
        importFolderListAdapter.setItems(requireContext().getAllPhotoFolders())
        importFolderListAdapter.clickEvents.observe(this, EventObserver {
            // The cast throws if a click carries data that is not an ImportFolder. The folder
            // is stored before navigating, so the shared view model already holds it when the next
            // screen is requested.
            viewModel.setFolder(it.data as ImportFolder)
            navigationViewModel.navigateToImportPhotos()
        })
    }

    // Both view models are scoped to the hosting activity so they are shared with sibling fragments
    private fun initiateViewModels() {
        val owner = requireActivity()
        navigationViewModel =
            ViewModelProvider(owner, viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel =
            ViewModelProvider(owner, viewModelFactory).get(ImportViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.setViewModel(viewModel)
        binding.fragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
      ): View? {
        // Inflated before initiateViewModels, which writes into binding; reading the lateinit
        // binding any earlier would throw.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_import_folders,
            container,
            false
          )
        initiateViewModels()
        return binding.root
    }

    /**
     * Runs after onCreateView, so the view models that initAdapter uses are already assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
    }
}

/*
 * Lists notes from the shared NoteEditViewModel grouped into folders. Tapping a folder stores that
 * folder's notes in the view model and navigates to the uploaded notes screen. View models are
 * fetched from the activity in onCreateView, before onActivityCreated starts the observers and
 * posts the screen's message.
 */
package corp.gps.gpsphoto.ui.main.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.AbstractNotesBinding as FragmentNoteFoldersBinding
import app.ui.rowmodel.PhotoGroupItem
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import app.binding3.FormatUtils
import javax.inject.Inject

class UploadedNoteFoldersFragment : BaseNoteFoldersFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentNoteFoldersBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: NoteEditViewModel


    fun initiateSketchListAdapter() {

        // The observer is tied to the fragment instance, not to its view, so it lasts as long as
        // the fragment does.
        viewModel.recentNotes.observe(this, Observer { it ->
            folderAdapter.setItems(list = FormatUtils.formatFolder(it))
        })
        folderAdapter.clickEvents.observe(this, EventObserver {
            // Each click payload is cast to PhotoGroupItem.
            val it = it as PhotoGroupItem
            viewModel.setNotesList(it.notes)
            navigationViewModel.navigateToUploadedNotes()
        })
    }

    fun initiateViewModels() {
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NoteEditViewModel::class.java)
        binding.mainViewModel = navigationViewModel
        binding.noteViewModel = viewModel
        binding.notesViewModel = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_note_folders,
            container,
            false
        )
        initiateViewModels()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateSketchListAdapter()

        // The uploaded_notes string is posted after the observers are registered.
        viewModel.postMessage2(getString(R.string.uploaded_notes))
    }

}

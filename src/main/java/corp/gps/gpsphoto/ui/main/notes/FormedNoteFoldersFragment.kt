/*
 * Shows notes grouped into folders and opens a folder's notes on tap. onCreateView binds
 * activity-scoped view models, then onActivityCreated feeds allNotes into folderAdapter. That
 * order matters because the second step reads viewModel. A click stores the folder's notes in the
 * shared NoteEditViewModel before navigation, so the next screen can read them.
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
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import app.binding3.FormatUtils
import app.ui.rowmodel.PhotoGroupItem
import javax.inject.Inject

open class FormedNoteFoldersFragment : BaseNoteFoldersFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationViewModel: MainNavigationViewModel

    private lateinit var viewModel: NoteEditViewModel

    private lateinit var binding: FragmentNoteFoldersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_note_folders, container, false)
        // This must run before onActivityCreated, because initiateSketchListAdapter and
        // postMessage both use viewModel.
        initiateViewModels()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateSketchListAdapter()
        viewModel.postMessage(getString(R.string.formed_notes))
    }

    open fun initiateViewModels() {
        // Scoping to the activity means sibling fragments share these instances.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainNavigationViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(NoteEditViewModel::class.java)

        binding.mainViewModel = navigationViewModel
        binding.noteViewModel = viewModel
        binding.notesViewModel = this
    }

    open fun initiateSketchListAdapter(){
        viewModel.allNotes.observe(this, Observer {

            // Each allNotes emission is regrouped by FormatUtils.formatFolder and replaces the
            // adapter's whole list.
            folderAdapter.setItems(FormatUtils.formatFolder(it))

        })

        folderAdapter.clickEvents.observe(this, EventObserver {
            // The cast throws if an event carries anything other than a PhotoGroupItem.
            viewModel.setNotesList((it as PhotoGroupItem).notes)
            navigationViewModel.navigateToFormedNotes()
        })
    }

}

/*
 * Shows the notes held by the activity-scoped NoteEditViewModel and opens a note when its row is
 * tapped. onCreateView inflates the binding and takes the navigation and note view models from the
 * activity, so sibling fragments share the same instances. onActivityCreated runs later and
 * subscribes to the list and to row clicks, which depends on those view models being set first. An
 * empty list makes the screen navigate back.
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
import app.binding2.NotesListBinding as FragmentFormedNotesListBinding
import app.tags.model.NoteAdapter as NoteListAdapter
import app.ui.rowmodel.PhotoItem
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import app.binding3.EventObserver
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NoteListFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentFormedNotesListBinding
    private lateinit var navigationViewModel: MainNavigationViewModel

    private lateinit var viewModel: NoteEditViewModel
    var noteListAdapter = NoteListAdapter()
    companion object {
        fun newInstance()= NoteListFragment()
    }

    private fun initiateSketchListAdapter() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.notesList.observe(viewLifecycleOwner, Observer {
            // Nothing left to show: leave the screen
            if (it.size == 0)  navigationViewModel.navigateBack()
            // On an empty list, back navigation is requested and the adapter still receives the
            // empty list.
            noteListAdapter.setItems(list = it)
        })
        noteListAdapter.clickEvents.observe(viewLifecycleOwner, EventObserver {it->
            val it= it as PhotoItem
            // The note is chosen in the shared view model before navigating, so the next screen
            // can read it from the same instance.
            viewModel.openNote(it.note)
            navigationViewModel.navigateToNote()
        })
    }

    private fun initiateViewModels() {
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NoteEditViewModel::class.java)
        binding.setMainViewModel(navigationViewModel)
        binding.setNoteItemViewModel(viewModel)
        // The fragment itself is bound as a layout variable, so the layout can call into it.
        binding.notesListViewModel = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_formed_notes_list,
            container,
            false
        )
        initiateViewModels()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initiateSketchListAdapter()


    }
}

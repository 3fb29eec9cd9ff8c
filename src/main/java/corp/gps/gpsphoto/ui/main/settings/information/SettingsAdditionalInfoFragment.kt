/*
 * Shows the additional-information settings and the list of stored templates. The view models come
 * from the activity scope, so this InformationViewModel is the same one the template screen uses:
 * a template chosen or created here is the one that screen opens. onCreateView inflates and binds.
 * onViewCreated then starts observing with the view lifecycle, so the observers end when the view
 * does.
 */
package corp.gps.gpsphoto.ui.main.settings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import corp.gps.gpsphoto.R
import app.binding2.AdditionalInfoBinding2 as FragmentSettingsAdditionalInfoBinding
import app.binding3.EventObserver
import app.tags.model.UpdateTemplateAdapter
import app.ui.rowmodel.TemplateItem
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** Additional information settings: whether it is added, and the list of templates to open or create. */
class SettingsAdditionalInfoFragment : DaggerFragment() {
    private lateinit var binding: FragmentSettingsAdditionalInfoBinding
    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: InformationViewModel
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fed from the templates LiveData; onCreateTemplateClick also reads its item count.
     */
    val templatesAdapter = UpdateTemplateAdapter()

    private fun initiateViewModels() {
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainNavigationViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[InformationViewModel::class.java]
        binding.setMainViewModel(navigationViewModel)
        binding.setAdditionalInfoViewModel(viewModel)
        binding.setFragment(this)
    }

    private fun initiateAdapter() {
        // Each emission replaces the whole adapter list with the current templates.
        viewModel.getTemplates().observe(viewLifecycleOwner, Observer { templatesAdapter.setItems(it) })
        // A tapped template becomes the one the template screen edits.
        templatesAdapter.clickEvents.observe(viewLifecycleOwner, EventObserver {
            // The clicked row is cast to TemplateItem to reach its template. That template is set
            // before navigating, so the template screen finds it on arrival.
            viewModel.setCurrentTemplate((it as TemplateItem).template)
            navigationViewModel.navigateToSettingsTemplate()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_additional_info, container, false)
        binding.lifecycleOwner = this
        initiateViewModels()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateAdapter()
    }

    fun onRadioGroupCheckedChanged(group: RadioGroup, checkedId: Int) = viewModel.setAdditionalInfo(checkedId)

    /** A new template, numbered after the ones listed, opens in the template screen. */
    fun onCreateTemplateClick() {
        // The new template gets the number one past the rows shown: with three templates listed it
        // gets 4. The count is the adapter's, so it is only as current as the last list emission.
        viewModel.createTemplate(templatesAdapter.itemList.size + 1)
        navigationViewModel.navigateToSettingsTemplate()
    }
}

/*
 * Shows tag photos in a pager whose list and selected position live in activity-scoped view
 * models, and routes back, edit, delete and purchase actions to navigation or billing.
 * onCreateView inflates the binding and calls initiateViewModels, which sets the binding variables
 * and observes deletion and purchase events. onResume then rebuilds the adapter, the list
 * observers and the page listener every time. Swiping reports the page index to
 * TagsPreviewPagerViewModel, and its current tag is copied into TagViewModel as the selected tag.
 * The viewModel field must be set in onCreateView before onResume reads it.
 */
package corp.gps.gpsphoto.ui.main.tags.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import corp.gps.gpsphoto.R
import app.binding.ViewIds
import app.billing.launchBillingFlow
import app.binding2.TagsPreviewPagerBinding as FragmentTagPreviewPagerBinding
import app.binding3.EventObserver
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.isConnected
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import corp.gps.gpsphoto.utils.view.HeightWrappingViewPager
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TagsPreviewPagerFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TagsPreviewPagerViewModel
    private lateinit var tagViewModel: TagViewModel
    private lateinit var navigationViewModel: MainNavigationViewModel

    private lateinit var tagsPreviewPagerAdapter: TagsPreviewPagerAdapter

    private lateinit var binding: FragmentTagPreviewPagerBinding

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each resume puts a fresh adapter on the pager.
        initiateAdapter()
    }

    private fun initiateAdapter() {
        tagsPreviewPagerAdapter = TagsPreviewPagerAdapter(requireActivity() as AppCompatActivity)
        val viewPager = requireView().findViewById<HeightWrappingViewPager>(ViewIds.view_pager)
        viewPager.adapter = tagsPreviewPagerAdapter
        // Old observers and the stored page listener are removed first so repeated resumes don't
        // stack callbacks; without this, each resume would add another listener calling
        // setPosition.
        viewModel.images.removeObservers(this)
        viewModel.currentImage.removeObservers(this)
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }

        viewModel.images.observe(this, {
            tagsPreviewPagerAdapter.updateItems(it)
            // After the list is replaced, the saved position is restored without animation; for
            // example, a saved position of 2 jumps straight to the third page.
            viewModel.position.value?.let {
                val viewPager = requireView().findViewById<HeightWrappingViewPager>(ViewIds.view_pager)
                viewPager.setCurrentItem(it, false)
            }
        })
        viewModel.currentImage.observe(this, {
            // Passes a copy, so TagViewModel holds a different Tag instance from the one in the
            // pager list.
            tagViewModel.setSelectedTag(it.copy())
        })
        // The listener is kept in pageChangeListener so the next initiateAdapter call can remove
        // it.
        requireView().findViewById<HeightWrappingViewPager>(ViewIds.view_pager).addOnPageChangeListener((object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                viewModel.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        }).also { pageChangeListener = it })
    }

    private fun initiateViewModels() {
        // All three view models come from the activity's store, so their state is shared with
        // other fragments of the same activity.
        navigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagsPreviewPagerViewModel::class.java)
        tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)

        binding.mainViewModel = navigationViewModel
        binding.tagsPagerViewModel = viewModel
        binding.fragment = this

        // When a tag is deleted, the current item is dropped from the pager session.
        tagViewModel.tagDeletedEvent.observe(this, EventObserver {
            viewModel.reload()
        })

        viewModel.purchaseResult.observe(this, EventObserver {
            navigateToDrawFragment()
        })
    }

    fun onBackClick() {
        navigationViewModel.navigateToTagInformationFromPager()
    }

    fun moreDetailsClick() {
        // Editing opens when checkAccess passes for the current connectivity or a purchase exists;
        // otherwise the pro dialog is shown.
        if (tagViewModel.checkAccess(requireContext().isConnected()) || tagViewModel.isPurchased()) {
            navigationViewModel.navigateToEditorFromPager()
        } else {
            showNeedProDialog()
        }
    }

    fun navigateToDrawFragment() {
        navigationViewModel.navigateBack()
    }

    fun onDeleteClick() {
        viewModel.deleteCurrentImage()
    }

    var dialog: AlertDialog? = null

    fun showNeedProDialog() {
        // The dialog can't be dismissed by back or an outside tap. Confirm starts the billing flow
        // with the view model's SKU details and billing client, and a purchase result then
        // navigates back through purchaseResult.
        dialog = SimpleChooseDialogHelper(requireContext(), R.layout.dialog_simple_choose_with_image).apply {
            setCancelable(false)
            dialogUpdateTitle(getString(R.string.dialog_pro_title))
            setContentResourceImage(R.drawable.ic_pro_edit)
            updateContent(R.string.dialog_pro_edit_content)
            updateConfirmText(R.string.dialog_pro_subscribe_button)
            confirmClickListener {
                launchBillingFlow(skuDetails = viewModel.skuDetails, billingClient = viewModel.billingClient, activity = requireActivity())
            }
            cancelClickListener { }
        }.build()
        dialog?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before initiateViewModels because that method writes binding
        // variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_preview_pager, container, false)

        initiateViewModels()

        return binding.root
    }
}

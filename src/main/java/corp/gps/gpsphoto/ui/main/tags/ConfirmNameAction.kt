/*
 * Handles the confirm button of the tag name dialog. It reads the entered text, asks the
 * fragment's view model to create a tag with it, navigates back and dismisses the fragment's
 * stored dialog.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.text.TextUtils
import corp.gps.gpsphoto.R
import app.binding3.SimpleChooseDialogHelper
import app.binding.util.showToast

/**
 * Creates a tag from the name entered in the dialog, navigates back and closes the dialog.
 */
internal class ConfirmNameAction(
  private val helper: SimpleChooseDialogHelper,
  private val fragment: NewFileTagFragment) : () -> Unit {


  override fun invoke() {
    val folderName = helper.getEnterValue()
    // Empty input only shows a toast, so the dialog stays open for another try.
    if (folderName.isEmpty()) {
      fragment.showToast(R.string.too_short)
    } else {
      val folderNameBeforeValidation = if (TextUtils.isEmpty(folderName)) {
        fragment.resources.getString(R.string.new_folder_hint)
      } else {
        folderName
      }
      // The tag is created before navigating back, and the dialog is dismissed last; it is skipped
      // if the fragment holds no dialog.
      fragment.viewModel.createTag(folderNameBeforeValidation)
      fragment.navigationViewModel.navigateBack()
      fragment.enterFileNameDialog?.dismiss()
    }
  }
}

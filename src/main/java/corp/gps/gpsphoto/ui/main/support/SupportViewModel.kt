package corp.gps.gpsphoto.ui.main.support

import android.content.Intent
import app.ui.base.MessageViewModel
import app.binding3.AppConstants
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import javax.inject.Inject

class SupportViewModel @Inject
constructor(
    repository: TagRepository
) : MessageViewModel() {

    /**
     * The e-mail to support with this purpose and message. Only empty text is refused: the hint
     * for the missing field is posted and there is no e-mail; whitespace-only input passes.
     */
    fun createSupportEmail(purpose: String, message: String): Intent? {
        if (purpose.isEmpty()) {
            postIndex(R.string.support_enter_purpose)
            return null
        }
        if (message.isEmpty()) {
            postIndex(R.string.support_enter_message)
            return null
        }
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.type = "message/rfc822"
        // EXTRA_EMAIL takes a String array of recipients, not a single String.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppConstants.supportEmail))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, purpose)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        return emailIntent
    }
}

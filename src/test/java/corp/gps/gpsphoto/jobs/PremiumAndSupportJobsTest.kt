/*
 * Checks the premium gate on the access settings and the support form, both reached from the
 * drawer of a launcher-started MainActivity. clickText finds a shown label by string resource and
 * clicks its nearest clickable ancestor within the list row. scrollSettingsToTheEnd first brings
 * the access row into the settings list. Outcomes are read from Robolectric's shadows: the latest
 * dialog, the billing log, the latest toast and the started activities.
 */
package corp.gps.gpsphoto.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.binding3.AppConstants
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Jobs 4 and 13: a premium gate with its pro dialog and billing flow, and the support e-mail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumAndSupportJobsTest : AppSession() {

    private fun open(screen: Int) {
        controller = startFromLauncher(server)
        openFromDrawer(controller.get(), screen)
    }

    // The camera at the start asks for its permissions through an activity of its own.
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }

    private fun clickText(text: Int) {
        val found = ArrayList<View>()
        controller.get().window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        // single fails when no shown view, or more than one, carries the text, which keeps the
        // click unambiguous.
        var view = found.single { it.isShown }
        // A settings row takes the click on its whole row.
        while (view.parent is View && view.parent !is RecyclerView && !view.hasOnClickListeners()) view = view.parent as View
        // The climb stops below the RecyclerView, so the click stays on the row; a label with no
        // clickable parent is clicked itself.
        view.performClick()
        idle()
    }

    /** Scrolls the settings list down to its last row, as a user would. */
    private fun scrollSettingsToTheEnd() {
        val list = ArrayList<View>().also { controller.get().window.decorView.findViewsWithText(it, app.getString(R.string.settings_camera), View.FIND_VIEWS_WITH_TEXT) }
            .first().let { var view = it; while (view !is RecyclerView) view = view.parent as View; view }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Idling for 100 ms lets the scroll lay out the last rows before their texts are searched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun accessGateShowsTheProDialogWhoseBillingFlowEndsUnpaid() {
        // Earlier logs are cleared so the billing assertion sees only this test's messages.
        ShadowLog.reset()
        open(R.id.settingsFragment)
        scrollSettingsToTheEnd()
        clickText(R.string.settings_access)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_confirm_btn).performClick()
        idle()

        // Confirming the pro dialog starts the billing flow, which here must end with the
        // user-canceled message logged under BillingClientLifecycle.
        assertTrue(ShadowLog.getLogsForTag("BillingClientLifecycle").any { it.msg.contains("User canceled") })
        clickText(R.string.settings_access)
        // A second tap while still unpaid opens a fresh dialog rather than the first one, and
        // navigation stays on settings.
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun paidAccessOpensTheAccessSettings() {
        // Pro is paid before the activity starts, so the same row now navigates instead of showing
        // the dialog.
        payForPro(app)
        open(R.id.settingsFragment)
        scrollSettingsToTheEnd()
        clickText(R.string.settings_access)
        assertEquals(R.id.settingsAccessFragment, destination())
    }

    @Test
    fun supportSendsAnEmailWithPurposeAndMessage() {
        open(R.id.supportFragment)
        writeScreen(controller, "support")
        controller.get().findViewById<EditText>(R.id.enter_purpose).setText("Export")
        controller.get().findViewById<EditText>(R.id.enter_message).setText("The note export stops")
        clickText(R.string.support_send)

        val email = started().first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        // The recipient is the app's support address, sent as a one-element array.
        assertArrayEquals(arrayOf(AppConstants.supportEmail), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Export", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("The note export stops", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun supportRefusesAnEmptyMessage() {
        open(R.id.supportFragment)
        controller.get().findViewById<EditText>(R.id.enter_purpose).setText("Export")
        // The message field is left empty; only the purpose is filled.
        clickText(R.string.support_send)

        assertEquals(app.getString(R.string.support_enter_message), ShadowToast.getTextOfLatestToast())
        // No chooser may have been started, so no e-mail leaves the app.
        assertTrue(started().none { it.action == Intent.ACTION_CHOOSER })
    }
}

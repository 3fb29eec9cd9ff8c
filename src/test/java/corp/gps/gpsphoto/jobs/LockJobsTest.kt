/*
 * Robolectric tests of the lock screen that opens when the app returns from the background. The
 * class builds its own app, server and repository rather than using AppSession. Every test first
 * calls openLocked, which starts MainActivity, turns on the paid tier, stores the secret, stops
 * and restarts main, and then builds LockScreenActivity from the intent that main started.
 * Entering a PIN, drawing a pattern or answering the secret question is expected to start
 * MainActivity again, and openedMain checks for that. tearDown uses both lateinit controllers, so
 * a test that never calls openLocked fails there.
 */
package corp.gps.gpsphoto.jobs

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.binding.ViewIds
import app.tag.model.Tag
import com.andrognito.pinlockview.PinLockView
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.lock.LockScreenActivity
import corp.gps.gpsphoto.ui.main.MainActivity
import corp.gps.gpsphoto.utils.patternlock.PatternLockView
import imagehost.ImageHostServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Job 3: the lock screen as the app opens it on a return from the background, with a PIN or a pattern set. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = ImageHostServer(0, File(app.cacheDir, "uploads"))
    private val repository = testRepository(app)
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var lock: ActivityController<LockScreenActivity>

    /**
     * The lock is destroyed before main, and then the server is stopped.
     */
    @After
    fun tearDown() {
        lock.pause().stop().destroy()
        main.pause().stop().destroy()
        server.stop()
    }

    /** Paid (the lock is a premium feature), locked with [secret], sent to the background and back. */
    private fun openLocked(secret: String, pattern: Boolean = false) {
        main = startFromLauncher(server)
        payForPro(app)
        // setUserId holds the PIN or pattern that the lock screen checks.
        repository.setUserId(secret)
        repository.setPatternAccess(pattern)
        main.pause().stop()
        // One second of looper time passes while main is stopped, before it comes back.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.restart().start().resume()
        // started() takes the recorded intents one by one until it reaches the lock screen's
        // intent. It consumes every intent up to that one, so openedMain later sees only intents
        // started after the lock screen.
        lock = Robolectric.buildActivity(LockScreenActivity::class.java, started().first { it.component?.className == LockScreenActivity::class.java.name }).setup()
        idle()
    }

    private fun enterPin(pin: String) {
        val pad = lock.get().findViewById<PinLockView>(ViewIds.pin_view)
        // Each digit is pressed on the pad button whose text is that digit. A digit that no button
        // shows throws NoSuchElementException.
        pin.forEach { digit -> (0 until pad.childCount).map { pad.getChildAt(it) as Button }.first { it.text == digit.toString() }.performClick() }
        idle()
    }

    // The camera asks for its permissions too when the app comes back.
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }

    /**
     * The sequence ends at the first null, and any stops at the first MainActivity intent. Every
     * intent it reads is consumed, so a second call sees only newer starts.
     */
    private fun openedMain() = started().any { it.component?.className == MainActivity::class.java.name }

    @Test
    fun rightPinOpensTheApp() {
        openLocked("1234")
        writeScreen(lock, "lock")
        enterPin("1234")
        assertTrue(openedMain())
    }

    @Test
    fun wrongPinShowsItsMessage() {
        openLocked("1234")
        enterPin("4321")
        assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast())
        assertFalse(openedMain())
    }

    @Test
    fun decoyPinOpensTheFakeData() {
        // The real tag is stored and listed before the lock is set, so its later absence comes
        // from the decoy PIN.
        repository.saveTag(Tag(name = "IMG_REAL", createdDate = 1L))
        assertTrue(repository.getAllTags().any { it.name == "IMG_REAL" })
        repository.setSyncEnabled(true)
        repository.setFakePin("5678")
        openLocked("1234")
        enterPin("5678")
        assertTrue(openedMain())
        assertTrue(repository.getAllTags().none { it.name == "IMG_REAL" })
    }

    @Test
    fun patternUnlocks() {
        // Pattern cells are numbered row by row: cell = row * 3 + column. So "0124" is the top row
        // followed by the centre.
        openLocked("0124", pattern = true)
        val grid = lock.get().findViewById<PatternLockView>(ViewIds.pattern_lock_view)
        // Each touch lands at a cell's centre, (column + 0.5) * cell for x and the same with row
        // for y. For example, a grid 900 px wide has cells of 300, and cell 4 is touched at (450,
        // 450).
        val cell = grid.width / 3f
        val time = SystemClock.uptimeMillis()
        // The top row left to right, then the centre: cells 0, 1, 2 and 4.
        listOf(MotionEvent.ACTION_DOWN to (0 to 0), MotionEvent.ACTION_MOVE to (1 to 0), MotionEvent.ACTION_MOVE to (2 to 0), MotionEvent.ACTION_UP to (1 to 1))
            .forEach { (action, at) -> grid.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (at.first + 0.5f) * cell, (at.second + 0.5f) * cell, 0)) }
        idle()
        assertTrue(openedMain())
    }

    @Test
    fun secretQuestionResetsThePassword() {
        // The stored answer is "Rex" and the answer typed is "rex".
        repository.setSecurityQuestion("First pet", "Rex")
        openLocked("1234")
        val forgot = ArrayList<View>()
        lock.get().window.decorView.findViewsWithText(forgot, app.getString(R.string.lock_forgot_password), View.FIND_VIEWS_WITH_TEXT)
        forgot.single { it.isShown }.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.enter_first_value).setText("rex")
        dialog.window!!.decorView.touchLabel(app.getString(R.string.dialog_ok))
        idle()
        assertEquals(app.getString(R.string.password_is_reset), ShadowToast.getTextOfLatestToast())
        // The reset leaves an empty secret, and the app opens without asking for it again.
        assertEquals("", repository.getUserId())
        assertTrue(openedMain())
    }
}

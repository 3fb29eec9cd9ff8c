/*
 * Walks each settings screen of MainActivity under Robolectric and checks that the choices reach
 * the repository or the view models that read them. setting() starts the activity once, opens the
 * settings menu and taps the row for a SettingEntry. The helpers below tap, scroll, type into
 * dialogs and enter PINs, idling the main looper after each step so navigation runs before the
 * assertions. Access tests call payForPro first, and some seed a PIN, a decoy PIN or the
 * decoy-session flag before the screen opens. Several tests fix a 1080 by 1920 phone, so some rows
 * fall below the edge and must be scrolled to.
 */
package corp.gps.gpsphoto.jobs

import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding2.SettingsAccessChangeAliasBinding
import app.binding2.SettingsBinding
import app.binding2.SettingsCameraBinding3
import app.binding2.TemplateContentBindingBase
import app.binding3.AppConstants
import app.injection.module.AppModule
import com.andrognito.pinlockview.PinLockView
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.settings.menu.SettingEntry
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel
import corp.gps.gpsphoto.utils.patternlock.PatternLockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest : AppSession() {

    /**
     * Used both to seed state before a screen opens and to check what a tap saved.
     */
    private val repository = testRepository(app)

    /** Opens the settings from the drawer and taps the row of [entry]. */
    private fun setting(entry: SettingEntry): View {
        // The activity is started only on the first call; a later call in the same test reuses it
        // and reopens the menu.
        if (!started) controller = startFromLauncher(server)
        val menu = controller.open<SettingsBinding>(R.id.settingsFragment).recyclerView
        writeScreen(controller, "settings")
        // The menu's n-th child is taken as the row of the entry with ordinal n, so the menu's row
        // order must follow SettingEntry and the row must already be laid out as a child.
        menu.getChildAt(entry.ordinal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The returned view is the screen the tap navigated to, or the settings screen itself when
        // a gate keeps it there.
        return controller.screen().requireView()
    }

    /**
     * Idling after the click lets queued main-thread work, such as navigation, run before the
     * caller's next step.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Scrolls [view]'s screen until the whole view shows, as a finger would, and taps it. */
    private fun scrollAndTouch(view: View) {
        // Passing true scrolls without animation, so the new position already holds for the check
        // below.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // The visible rectangle must cover the view's full height; a partly hidden view fails here
        // with its description instead of being touched at its edge.
        assertTrue("$view is cut by the screen's edge", Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height })
        touch(view)
    }

    /** Types [text] into the template's dialog that a tap opened and saves it. */
    private fun enter(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.enterValue).setText(text)
        dialog.findViewById<View>(R.id.third_action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [pin] on the change-PIN screen's pad and taps next. */
    private fun enterPin(pin: String) {
        val view = controller.screen().requireView()
        val pad = view.findViewById<PinLockView>(R.id.pin_view)
        // Each digit is matched to the one pad Button with that text; every child is cast to
        // Button, so a child of any other type fails the cast.
        pin.forEach { digit -> (0 until pad.childCount).map { pad.getChildAt(it) as Button }.single { it.text == digit.toString() }.performClick() }
        view.tap(R.id.next_container)
    }

    /** The title of the PIN or pattern screen's step, its first line. */
    private fun title() = (((controller.screen().requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun accessSettingsStayShutWhileUnpaid() {
        // Without payForPro the access row keeps the settings screen and shows the pro dialog.
        setting(SettingEntry.SETTINGS_ACCESS)
        assertEquals(R.id.settingsFragment, destination())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun cameraOptionsAreStoredAndReadByTheCamera() {
        val screen = setting(SettingEntry.SETTINGS_CAMERA)
        writeScreen(controller, "settings_camera")
        // The camera's view model is scoped to the activity, so it is the same instance the
        // settings screen writes to.
        val camera = ViewModelProvider(controller.get()).get(CameraViewModel::class.java)
        // the flash's last choice lies below a phone's edge
        scrollAndTouch(screen.findViewById(R.id.settings_flash_off))
        assertEquals(CameraMode.FLASH_OFF, camera.flashMode)
        // The taps run in order, so flash on replaces the flash off chosen above.
        listOf(R.id.settings_flash_on, R.id.settings_quality_low, R.id.view_after_photo, R.id.save_in_app, R.id.original_photo).forEach { screen.tap(it) }

        assertEquals(CameraMode.FLASH_ON, camera.flashMode)
        assertEquals(CameraOption.LOW, camera.cameraOption)
        assertEquals(ActionOnPhotoEnum.VIEW, camera.onPhotoActionMode)
        assertEquals(CameraQuality.ORIGINAL, camera.quality)
        assertEquals(CameraSettings.SAVE_IN_APP, repository.getCameraSettings())
        // the action bar's back picture closes the screen
        touch((screen.getTag(R.id.dataBinding) as SettingsCameraBinding3).actionBarBinding.imageView)
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun geoStampPartsAreSwitchedOff() {
        val screen = setting(SettingEntry.SETTINGS_GEOLOCATION_STAMP)
        writeScreen(controller, "settings_geo_stamp")
        listOf(R.id.settings_off_altitude, R.id.settings_off_orientation, R.id.settings_off_geolocation).forEach { screen.tap(it) }

        // Each off button must clear its own flag: altitude, compass and location.
        assertFalse(repository.isAltitudeShown())
        assertFalse(repository.isCompassShown())
        assertFalse(repository.isLocationShown())
    }

    @Test
    fun theTimeStampFormatIsTheOneANewNoteStamps() {
        // a clock at 15 o'clock: the short and medium formats show the day's hour, 15
        val zone = TimeZone.getDefault()
        // The offset makes the local hour 15 at any time: at 09:xx UTC the hour is 9 and the
        // offset +6 h; at 20:xx UTC it is -5 h.
        TimeZone.setDefault(SimpleTimeZone((15 - (System.currentTimeMillis() / 3_600_000 % 24).toInt()) * 3_600_000, "15h"))
        // The zone is restored in finally, right after the screen is built, because the sample
        // texts are formatted when it opens.
        val screen = try { setting(SettingEntry.SETTINGS_TIMESTAMP_FORMAT) } finally { TimeZone.setDefault(zone) }
        // Both format samples must show the hour 15 after a space and before a colon.
        listOf(R.id.settings_short_format, R.id.settings_medium_format).forEach { assertTrue(screen.findViewById<TextView>(it).text.contains(" 15:")) }
        screen.tap(R.id.settings_medium_format)
        writeScreen(controller, "settings_time_stamp")
        assertEquals(DateFormats.DATE_MIDDLE_FORMAT, repository.getDateFormat())

        // Opening the sketch screen yields the activity-scoped SketchViewModel, which must report
        // the medium format chosen above.
        controller.open<Any?>(R.id.sketchFragment)
        assertEquals(DateFormats.DATE_MIDDLE_FORMAT, ViewModelProvider(controller.get()).get(SketchViewModel::class.java).dateFormat)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun aPinIsSetAndChangedThroughItsSteps() {
        payForPro(app)
        val access = setting(SettingEntry.SETTINGS_ACCESS)
        assertEquals(R.id.settingsAccessFragment, destination())
        writeScreen(controller, "settings_access")
        access.tap(R.id.protect_screen_yes)
        assertEquals(R.id.settingsChangePinFragment, destination())
        writeScreen(controller, "settings_change_pin")
        enterPin("1234")
        // A single entry moves the screen to the repeat step.
        assertEquals(app.getString(R.string.access_repeat_new), title())
        controller.pause().resume() // back to the screen: the new PIN is asked again
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.access_enter_new), title())
        enterPin("1234")
        enterPin("1234")
        // The PIN is kept as the repository's user id.
        assertEquals("1234", repository.getUserId())

        controller.screen().requireView().tap(R.id.access_change_pin)
        // With a PIN set, changing it first asks for the old one.
        assertEquals(app.getString(R.string.access_enter_old), title())
        enterPin("1234")
        assertEquals(app.getString(R.string.access_enter_new), title())
        enterPin("5678")
        enterPin("5678")
        assertEquals(R.id.settingsAccessFragment, destination())
        assertEquals("5678", repository.getUserId())
        // The change screen is opened once more and left through the action bar's back label.
        controller.screen().requireView().tap(R.id.access_change_pin)
        controller.screen().requireView().touchLabel(app.getString(R.string.action_bar_back))
        assertEquals(R.id.settingsAccessFragment, destination())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun aPatternIsSet() {
        payForPro(app)
        val access = setting(SettingEntry.SETTINGS_ACCESS)
        // Choosing pattern before switching protection on sends the flow to the pattern screen
        // instead of the PIN screen.
        access.tap(R.id.protect_pattern_access)
        access.tap(R.id.protect_screen_yes)
        assertEquals(R.id.settingsChangePatternFragment, destination())
        writeScreen(controller, "settings_change_pattern")
        // The PIN label on the pattern screen switches to the PIN screen, and system back returns
        // to the pattern.
        controller.screen().requireView().touchLabel(app.getString(R.string.access_pin))
        assertEquals(R.id.settingsChangePinFragment, destination())
        controller.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val pattern = controller.screen().requireView().findViewById<PatternLockView>(R.id.pattern_lock_view)
        // top row, then the centre: cells 0, 1, 2, 4
        val cells = listOf(0 to 0, 1 to 0, 2 to 0, 1 to 1)
        // The pattern is drawn twice: the first pass leads to the repeat step, the second confirms
        // it.
        repeat(2) {
            cells.forEachIndexed { i, (column, row) ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; cells.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                // Cell centres lie at one sixth, one half and five sixths of the view; for a
                // 900-pixel-wide view the columns sit at 150, 450 and 750. Event times rise with
                // i, starting with DOWN and ending with UP.
                pattern.onTouchEvent(MotionEvent.obtain(0, i.toLong(), action, pattern.width * (2 * column + 1) / 6f, pattern.height * (2 * row + 1) / 6f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            if (it == 0) assertEquals(app.getString(R.string.access_repeat_new), title())
        }
        assertTrue(repository.isPatternAccess())
        // The pattern is stored as its cell indices, row times three plus column, joined as
        // digits.
        assertEquals("0124", repository.getUserId())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun theSecretQuestionIsSaved() {
        payForPro(app)
        repository.setUserId("1234") // protection on: every row shows
        scrollAndTouch(setting(SettingEntry.SETTINGS_ACCESS).findViewById(R.id.access_question))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.enter_first_value).setText("First pet?")
        dialog.findViewById<EditText>(R.id.enter_second_value).setText("Rex")
        // The save label is looked up in the dialog's own window, not the activity's.
        dialog.window!!.decorView.touchLabel(app.getString(R.string.dialog_save))
        assertEquals("First pet?", repository.getSecurityQuestion())
        assertEquals("Rex", repository.getSecurityAnswer())
    }

    @Test
    fun theLauncherIconAliasIsSwitched() {
        payForPro(app)
        setting(SettingEntry.SETTINGS_ACCESS).tap(R.id.access_change_app_icon)
        assertEquals(R.id.settingsAccessChangeAliasFragment, destination())
        val alias = controller.screen().requireView().getTag(R.id.dataBinding) as SettingsAccessChangeAliasBinding
        writeScreen(controller, "settings_alias")
        val from = repository.getLauncherIcon()
        // single needs exactly one other value, so this holds only while LauncherIcon has two
        // entries.
        val to = LauncherIcon.values().single { it != from }
        // The list's children are taken to follow LauncherIcon's order.
        alias.aliasList.getChildAt(to.ordinal).performClick()
        alias.layoutContent.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val packages = app.packageManager
        // The switch must enable the new alias's activity component and disable the old one in the
        // package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(ComponentName(app, to.activityClassName)))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(ComponentName(app, from.activityClassName)))
        assertEquals(to, repository.getLauncherIcon())
    }

    @Test
    fun aDecoyPinIsSetAfterTheMainOne() {
        payForPro(app)
        repository.setUserId("1234")
        setting(SettingEntry.SETTINGS_ACCESS).tap(R.id.protect_fake_screen_yes)
        assertEquals(R.id.settingsChangePinFragment, destination())
        enterPin("9999")
        enterPin("9999")
        // The decoy PIN is kept apart from the main user id, and after it is set sync must be on.
        assertEquals("9999", repository.getFakePin())
        assertTrue(repository.isSyncEnabled())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun additionalInfoAndANewTemplateAreOfferedToANewNote() {
        val screen = setting(SettingEntry.SETTINGS_ADDITIONAL_INFORMATION)
        // Additional information is switched on before the template is made.
        screen.tap(R.id.additional_info_yes)
        writeScreen(controller, "settings_additional_info")
        (screen.findViewById<View>(R.id.create_template).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsTemplateFragment, destination())
        writeScreen(controller, "settings_template")
        val template = controller.screen().requireView()
        // the action bar's confirm: root, its bar, the bar's row, the second icon
        val save = (((template as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1)
        // without a name the template is refused
        save.performClick()
        // A refused save keeps the template screen open.
        assertEquals(R.id.settingsTemplateFragment, destination())
        assertEquals(app.getString(R.string.too_short), ShadowToast.getTextOfLatestToast())
        val rows = (template.getTag(R.id.dataBinding) as TemplateContentBindingBase).mIncludedTemplate
        // a tap on the name's text, the header's text and the header row below the lines each opens its dialog
        touch(rows.mSubtitleText)
        // Park is first entered as the header text, then replaced by North through the header row,
        // the value the final check expects.
        enter("Visit")
        touch(rows.mTitleText)
        enter("Park")
        scrollAndTouch(template.byLabel(app.getString(R.string.enter_note_header)))
        enter("North")
        // a line is added, and its row, below a phone's edge, opens it again
        scrollAndTouch(template.byLabel(app.getString(R.string.note_add_line)))
        enter("Gate")
        writeScreen(controller, "settings_template_lines")
        // Touching the added line reopens it, and the edit replaces Gate rather than adding a
        // second line.
        scrollAndTouch(template.byLabel("Gate"))
        enter("Gate, east")
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsAdditionalInfoFragment, destination())
        // Saving must also leave the repository's debug flag on.
        assertTrue(repository.isDebug())

        controller.open<Any?>(R.id.sketchFragment)
        // observeForever makes the LiveData active, so its value loads while no screen observes
        // it.
        val offered = ViewModelProvider(controller.get()).get(SketchViewModel::class.java).templates.apply { observeForever { } }
        // The saved template must come back with name Visit, header North and the one edited line.
        until { offered.value.orEmpty().any { it.name == "Visit" && it.header == "North" && it.lineList == listOf("Gate, east") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun inTheDecoySessionAccessChangesTheDecoyPin() {
        payForPro(app)
        repository.setUserId("1234")
        repository.setFakePin("9999")
        // opened with the decoy PIN
        AppModule.provideSharedPreferences(app).edit().putBoolean(AppConstants.isFakeFlowKey, true).apply()
        // The flag is already stored when setting() opens access, so the decoy access screen is
        // expected instead of the main one.
        val access = setting(SettingEntry.SETTINGS_ACCESS)
        assertEquals(R.id.settingsFakeAccessFragment, destination())
        access.tap(R.id.protect_fake_screen_yes)
        assertEquals(R.id.settingsFakeChangePinFragment, destination())
        // In the decoy session the old PIN asked for is the decoy 9999.
        enterPin("9999")
        assertEquals(app.getString(R.string.access_enter_new), title())
        enterPin("5555")
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // As with the main PIN, leaving and returning restarts the new-PIN step.
        assertEquals(app.getString(R.string.access_enter_new), title())
        enterPin("5555")
        enterPin("5555")
        assertEquals("5555", repository.getFakePin())
        // Only the decoy PIN changes; the main PIN stays 1234.
        assertEquals("1234", repository.getUserId())
        writeScreen(controller, "settings_fake_access")
        // The recovery rows' arrows: the question's beside its word, off the divider below it.
        val shown = { id: Int -> Rect().also { controller.screen().requireView().findViewById<View>(id).getGlobalVisibleRect(it) } }
        // The arrow's centre must fall within the question's vertical span, and the arrow must not
        // overlap the divider below.
        assertTrue(shown(R.id.arrow_one).centerY() in shown(R.id.question_one).top..shown(R.id.question_one).bottom && !Rect.intersects(shown(R.id.arrow_one), shown(R.id.container_divider_2)))
        controller.screen().requireView().touchLabel(app.getString(R.string.access_change_decoy))
        controller.screen().requireView().touchLabel(app.getString(R.string.action_bar_back))
        assertEquals(R.id.settingsFakeAccessFragment, destination())
    }
}

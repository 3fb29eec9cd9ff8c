/*
 * Helpers that start the app the way a launcher would and share that setup across test classes,
 * plus three tests of the start. startFromLauncher resets the database holder's static fields and
 * registers the lifecycle-process provider. It then starts the upload server, points
 * AppConstants.apiUrl at it, resolves the package's single launcher entry and runs MainActivity
 * through it. AppSession gives subclasses the application, that server and a controller. Each test
 * must assign the controller, because tearDown stops and destroys that activity before stopping
 * the server. writeScreen and payForPro are used here and by the jobs tests.
 */
package corp.gps.gpsphoto.app

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.Navigation
import app.binding.ViewIds
import app.binding3.AppConstants
import app.injection.module.AppModule
import com.google.android.material.navigation.NavigationView
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.injection.data.db.models.subscription.SubscriptionStatus
import corp.gps.gpsphoto.injection.data.db.tags.DatabaseHolder
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionDatabase
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.lock.LockScreenActivity
import corp.gps.gpsphoto.ui.main.MainActivity
import imagehost.ImageHostServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app as Android does: GPSPhotoApplication from the manifest, then its launcher entry. */
fun startFromLauncher(server: ImageHostServer): ActivityController<MainActivity> {
    // Each test is a new process: the database holder keeps no database of an earlier test's app.
    DatabaseHolder::class.java.declaredFields.filter { it.type != DatabaseHolder::class.java }.forEach { it.isAccessible = true; it.set(null, null) }
    // Android starts the manifest's providers before the application; Robolectric leaves them to the test.
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "corp.gps.gpsphoto.lifecycle-process")
    // Started before its url is read on the next line.
    server.start()
    // Set before the activity is built, so code that runs during start reads this server's
    // address.
    AppConstants.apiUrl = server.url
    val app = RuntimeEnvironment.getApplication()
    // single() makes the test fail unless the package has exactly one launcher entry.
    val launcher = app.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).single().activityInfo
    // targetActivity is set only for an activity-alias, so this checks that the launcher entry is
    // an alias pointing at MainActivity.
    assertEquals(MainActivity::class.java.name, launcher.targetActivity)
    // The intent names the alias, not MainActivity, so the activity is created with the same
    // intent a launcher would send.
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, launcher.name))
    // setup takes the activity through create, start, postCreate, resume and visible; the idle
    // then runs what those steps posted to the main looper.
    return controller.setup().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Writes what the activity's window shows to app/target/screens/[name].png. */
fun writeScreen(controller: ActivityController<*>, name: String): File {
    val root = controller.get().window.decorView
    // Measured and laid out at exactly 1080 by 1920 pixels whatever the configured screen, so the
    // view fills the bitmap made below.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The path is relative to the working directory; PNG is lossless, so the quality of 100 has no
    // effect on the output.
    return File("target/screens/$name.png").apply { parentFile!!.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Paid, as only a test may set it: a stored subscription whose period has not ended. */
fun payForPro(app: Application) {
    SubscriptionDatabase.getInstance(app).subscriptionStatusDao().insert(SubscriptionStatus(sku = "gps.gpsphoto.gps_photo_pro"))
    // Long.MAX_VALUE stored under the current period key is later than any time the clock can
    // give, so within a test the period never ends.
    AppModule.provideSharedPreferences(app).edit().putLong(AppConstants.currentSubPeriodKey, Long.MAX_VALUE).apply()
}

/** A test that starts the app with its upload stand-in: [controller] is the started MainActivity. */
abstract class AppSession {

    val app: Application = RuntimeEnvironment.getApplication()
    val server = ImageHostServer(0, File(app.cacheDir, "uploads"))
    lateinit var controller: ActivityController<MainActivity>
    /**
     * True once a test has assigned controller.
     */
    val started get() = ::controller.isInitialized

    // ProcessLifecycleOwner outlives the test: the activity stops, so the next test starts from the background.
    @After
    fun tearDown() {
        // The activity is taken down in lifecycle order before the server stops.
        controller.pause().stop().destroy()
        server.stop()
    }

    /** The destination the nav host shows. */
    fun destination() = Navigation.findNavController(controller.get(), R.id.nav_host_fragment).currentDestination!!.id
}

/**
 * Native graphics mode draws real pixels, so the screens written by writeScreen show the views.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppSession() {

    @Test
    fun startsOnTheCameraScreen() {
        // Granted before the activity starts, so any check made during start already finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION")
        controller = startFromLauncher(server)
        // With no @Config(application) here, Robolectric makes the manifest's application class.
        assertTrue(RuntimeEnvironment.getApplication() is GPSPhotoApplication)
        assertEquals(R.id.cameraFragment, destination())
        assertTrue(writeScreen(controller, "start").length() > 0)
    }

    @Test
    fun drawerOpensEveryTopLevelScreen() {
        controller = startFromLauncher(server)
        val menu = controller.get().findViewById<NavigationView>(ViewIds.navigationView).menu
        // The drawer menu leaves out the map and includes the uploaded note folders.
        assertTrue(menu.findItem(R.id.mapFragment) == null && menu.findItem(R.id.uploadedNoteFoldersFragment) != null)
        // Each menu item is run as if chosen, and the nav host must then show the destination
        // whose id equals the item's id; the item's title labels any failure.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            menu.performIdentifierAction(item.itemId, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(item.title.toString(), item.itemId, destination())
        }
    }

    @Test
    fun withAPinReturningFromBackgroundShowsTheLockScreen() {
        controller = startFromLauncher(server)
        // Payment and a stored user id are set before the app goes to the background.
        payForPro(app)
        testRepository(app).setUserId("1234")
        controller.pause().stop()
        // ProcessLifecycleOwner dispatches its stop after a 700 ms delay; idling one second of
        // looper time lets that pass, so the process counts as in the background.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Coming back to the foreground is expected to start LockScreenActivity and finish
        // MainActivity.
        controller.restart().start().resume()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, next.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}

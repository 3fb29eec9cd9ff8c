/*
 * Hosts the navigation graph and side drawer, and gets two view models from the injected factory.
 * On each resume it checks purchases, the start source and the lock or launcher alias. onCreate
 * builds the view models first, then observes drawer-open events, then registers itself as the
 * view model's navigator, and finally looks up navController. MainNavigationViewModel drives
 * navigation and drawer state through this activity, which turns its int and boolean events into
 * DrawerLayout calls. Volume keys act as the shutter while the photo button is shown.
 */
package corp.gps.gpsphoto.ui.main

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import corp.gps.gpsphoto.R
import app.binding.ViewIds
import app.camera.model.SourceMode
import app.binding2.BaseDrawerBinding as ActivityMainBinding
import corp.gps.gpsphoto.ui.AppNavigator
import app.ui.base.SecureActivity
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import app.binding3.EventObserver
import corp.gps.gpsphoto.utils.hideKeyboard
import app.binding.util.simulateClick
import app.binding.util.isConnected
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainActivity : SecureActivity(), AppNavigator {

  /**
   * Must be injected before initViewModel runs in onCreate, because reading an unset lateinit
   * throws.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Assigned in initNavigationDrawer. navigate and onBackClick throw
   * UninitializedPropertyAccessException if they are called before onCreate reaches that point.
   */
  lateinit var navController: NavController
  private lateinit var viewModel: MainNavigationViewModel
  private lateinit var cameraViewModel: CameraViewModel

  // Switches the launcher alias back to the notes icon when another one is active.
  private fun checkAlias() {
    val current: LauncherIcon = cameraViewModel.currentSelectedAlias
    val notes: LauncherIcon = LauncherIcon.GPS_PHOTO_NOTES
    if (current != notes) {

      val className = current.activityClassName

      // The active alias component is disabled before the notes one is enabled. DONT_KILL_APP
      // keeps the running process alive across both changes.
      packageManager.setComponentEnabledSetting(
        ComponentName("corp.gps.gpsphoto", className),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )

      val currentClassName = notes.activityClassName

      packageManager.setComponentEnabledSetting(
        ComponentName("corp.gps.gpsphoto", currentClassName),
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
      )

      // Recording notes as current makes the next resume skip this block.
      cameraViewModel.setCurrentSelectedAlias(notes)
    }
  }

  /**
   * Adds an observer for purchase updates. When online, the app counts as purchased if the list is
   * non-empty; an empty list sets it to false and checks nothing. Each purchase is then verified
   * on the io scheduler, and failures only reach ErrorLogger. When offline, the update is ignored.
   */
  private fun checkPurchase() {
    cameraViewModel.getPurchaseUpdateEvent().observe(this, EventObserver { purchaseList ->
      if (isConnected()) {
        cameraViewModel.setPurchased(purchaseList.isNotEmpty())
        for (purchase in purchaseList) {
          Completable.fromAction {
            cameraViewModel.checkPurchase(purchase)
          }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction, ErrorLogger)
        }
      }
    })
  }

  private fun initNavigationDrawer() {
    navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    val navigationView: NavigationView = findViewById(ViewIds.navigationView)
    NavigationUI.setupWithNavController(navigationView, navController)
    // The int is passed straight to setDrawerLockMode. The view model posts 0 (LOCK_MODE_UNLOCKED)
    // or 1 (LOCK_MODE_LOCKED_CLOSED).
    viewModel.getIntegerEvents().observe(this, EventObserver {
      findViewById<DrawerLayout>(ViewIds.drawer_layout)
        .setDrawerLockMode(it)
    })
    findViewById<DrawerLayout>(ViewIds.drawer_layout)
      .addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
        }

        // Opening the drawer hides any soft keyboard left by the focused view.
        override fun onDrawerOpened(drawerView: View) {
          hideKeyboard(drawerView.context, currentFocus)
        }

        override fun onDrawerClosed(drawerView: View) {
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }
      })

    Log.d("MyDebugMarkTag", "On Create called")
  }

  private fun initViewModel() {
    // Both view models are scoped to this activity through the same factory, so fragments using
    // the activity scope share these instances.
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(MainNavigationViewModel::class.java)
    cameraViewModel = ViewModelProvider(this, viewModelFactory)
      .get(CameraViewModel::class.java)
  }

  override fun onBackClick() {
    navController.navigateUp()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Clearing the bundle first means super.onCreate restores no fragment or navigation state, so
    // the graph always starts at its start destination.
    savedInstanceState?.clear()
    super.onCreate(savedInstanceState)
    val mainBinding: ActivityMainBinding =
      DataBindingUtil.setContentView(this, R.layout.activity_main)
    initViewModel()
    // Only true opens the drawer; a false value is ignored.
    viewModel.getBooleanEvents().observe(this, EventObserver {
      if (it) {
        findViewById<DrawerLayout>(ViewIds.drawer_layout)
          .openDrawer(findViewById<NavigationView>(ViewIds.navigationView))
      }
    })

    // Gives the view model's navigate helpers a route back to this activity's navController.
    viewModel.setAppNavigator(this)
    initNavigationDrawer()
  }

  // Volume keys take a picture while the camera button is shown and enabled.
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    val button = findViewById<AppCompatImageButton?>(ViewIds.take_picture)
    button?.let {
      // The `!!` throws if isPhotoButtonEnabled has no value yet. While the button exists and is
      // enabled, the run block returns true for every key code, but only the two volume keys
      // click.
      when (cameraViewModel.isPhotoButtonEnabled.value!!) {
        true -> when (keyCode) {
          KeyEvent.KEYCODE_VOLUME_UP -> button.simulateClick()

          KeyEvent.KEYCODE_VOLUME_DOWN -> button.simulateClick()

          else -> {
          }
        }.run { return true }
        else -> {
        }
      }
    }
    // This is reached when the button is absent from the current layout or disabled.
    return super.onKeyDown(keyCode, event)
  }

  override fun onResume() {
    // Purchase observation is set up before the pro-mode check, which depends on connectivity.
    checkPurchase()
    if (cameraViewModel.isProMode(isConnected())) {
      when (viewModel.getStartSource()) {
        SourceMode.FROM_BACKGROUND -> {
          // In pro mode, a return from the background with the lock enabled opens the lock screen
          // and finishes this activity. Without the lock, the source is reset to LIVE so later
          // resumes skip this branch.
          if (viewModel.isLockEnabled()) {
            viewModel.navigateToLockScreen()
            finish()
          } else viewModel.setSubscription(SourceMode.LIVE)
        }
        else -> {
        }
      }
    } else {
      // Outside pro mode, any alternate launcher alias is reverted, and the background source is
      // cleared to LIVE.
      checkAlias()
      when (viewModel.getStartSource()) {
        SourceMode.FROM_BACKGROUND -> viewModel.setSubscription(SourceMode.LIVE)
        else -> {
        }
      }
    }
    cameraViewModel.changeOnPhotoAction()
    // super.onResume runs last, after the navigation and alias decisions.
    super.onResume()
  }

  override fun navigate(navigateAction: Int) {
    navController.navigate(navigateAction)
  }
}

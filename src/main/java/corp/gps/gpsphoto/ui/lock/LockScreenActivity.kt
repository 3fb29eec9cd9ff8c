/*
 * Hosts the lock screen, sets up its view model and nav controller, and acts as that view model's
 * AppNavigator. onCreate sets the layout, creates the view model and starts observing purchases,
 * then finds the nav controller, then registers the activity as navigator. The layout must be set
 * first, because findNavController looks up nav_lock_fragment in it.
 */
package corp.gps.gpsphoto.ui.lock

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import corp.gps.gpsphoto.R
import app.binding2.FrameBindingBase as ActivityLockScreenBinding
import corp.gps.gpsphoto.ui.AppNavigator
import app.binding3.EventObserver
import app.binding.util.isConnected
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LockScreenActivity : DaggerAppCompatActivity(), AppNavigator {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LockNavigationViewModel

    lateinit var navController: NavController

    private fun checkPurchase() {
        viewModel.getPurchases().observe(this, EventObserver {
            // The purchase list changes auto-capture only while connected: any purchase enables it
            // and an empty list disables it. Results received offline leave it unchanged.
            if (isConnected()) {
                viewModel.setAliasEnabled(it.isNotEmpty())
            }
            // Each purchase is saved on the io scheduler so that repository writes stay off the
            // main thread, and a failure is only logged.
            it.forEach { purchase ->
                Completable.fromAction { viewModel.savePurchase(purchase) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { error ->
                        if (error != null) {
                            Log.e("MainActivity", error.message)
                        }
                    })
            }
        })
    }

    private fun initNavigation() {
        navController = Navigation.findNavController(this, R.id.nav_lock_fragment)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[LockNavigationViewModel::class.java]
        checkPurchase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<ActivityLockScreenBinding>(this, R.layout.activity_lock_screen)
        initViewModel()
        initNavigation()
        viewModel.setAppNavigator(this)
    }

    override fun navigate(navigateAction: Int) {
        navController.navigate(navigateAction)
    }

    override fun onBackClick() {
        navController.navigateUp()
    }
}

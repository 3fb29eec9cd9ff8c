package corp.gps.gpsphoto.ui

/**
 * What a navigation view model asks of the activity hosting the nav controller.
 */
interface AppNavigator {
    fun navigate(navigateAction: Int)
    fun onBackClick()
}

/*
 * Binds a TextView's text to the title resource of the password-entry step currently held in the
 * LiveData.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState

/** Titles the password editors with the step being entered. */
@BindingAdapter("mutablePinTitle")
fun bindMutablePinTitle(view: TextView, state: MutableLiveData<SettingsAccessFragmentState>?) {
    // With no LiveData or no value yet, the view keeps its current text.
    state?.value?.let { view.setText(it.titleRes) }
}

/*
 * Subcomponent contract that lets Dagger inject a LockFragment through a nested
 * AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.lock.pin;

import dagger.android.AndroidInjector;

public interface LockFragmentComponent extends AndroidInjector<LockFragment> {
  abstract class Builder extends AndroidInjector.Builder<LockFragment> { }
}

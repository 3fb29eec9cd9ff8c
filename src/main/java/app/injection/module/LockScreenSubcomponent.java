package app.injection.module;

import corp.gps.gpsphoto.ui.lock.LockScreenActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one LockScreenActivity; its Builder is seeded with that activity.
 */
public interface LockScreenSubcomponent extends AndroidInjector<LockScreenActivity> {

  abstract class Builder extends AndroidInjector.Builder<LockScreenActivity> { }
}

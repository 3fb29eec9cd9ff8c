package app.injection.module;

import corp.gps.gpsphoto.ui.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one MainActivity; its Builder is seeded with that activity.
 */
public interface MainSubcomponent extends AndroidInjector<MainActivity> {

  abstract class Builder extends AndroidInjector.Builder<MainActivity> { }
}

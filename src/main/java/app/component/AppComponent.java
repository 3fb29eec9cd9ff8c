package app.component;

import android.app.Application;

import corp.gps.gpsphoto.app.GPSPhotoApplication;

import dagger.android.AndroidInjector;

/**
 * The application component: injects GPSPhotoApplication, whose injectors reach the activities and
 * fragments. Built from the Application by its Builder.
 */
public interface AppComponent extends AndroidInjector<GPSPhotoApplication> {

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}

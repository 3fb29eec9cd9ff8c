/*
 * Dagger members injector that fills the application's lifecycleListener field. injectMembers
 * pulls a fresh ForegroundBackgroundListener from the provider on each call and passes it to the
 * static setter. Other code can also call the static setter directly with an instance it already
 * holds.
 */
package corp.gps.gpsphoto.app;

import corp.gps.gpsphoto.injection.data.source.lifecycle.ForegroundBackgroundListener;

import dagger.MembersInjector;

public final class GPSPhotoApplicationMembersInjector implements MembersInjector<GPSPhotoApplication> {
    private final javax.inject.Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider;

    public GPSPhotoApplicationMembersInjector(javax.inject.Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider) {
        this.foregroundBackgroundListenerProvider = foregroundBackgroundListenerProvider;
    }

    @Override
    public void injectMembers(GPSPhotoApplication instance) {
        injectForegroundBackgroundListener(instance, foregroundBackgroundListenerProvider.get());
    }

    public static void injectForegroundBackgroundListener(GPSPhotoApplication instance, ForegroundBackgroundListener foregroundBackgroundListener) {
        // The field is assigned directly, so lifecycleListener must stay non-private and visible
        // to this package.
        instance.lifecycleListener = foregroundBackgroundListener;
    }
}

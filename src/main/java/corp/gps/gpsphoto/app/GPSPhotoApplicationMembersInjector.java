package corp.gps.gpsphoto.app;

import corp.gps.gpsphoto.injection.data.source.lifecycle.ForegroundBackgroundListener;

import dagger.MembersInjector;

public final class GPSPhotoApplicationMembersInjector implements MembersInjector<GPSPhotoApplication> {

    /**
     * Assigns the field directly, so lifecycleListener must stay visible within this package.
     */
    public static void injectForegroundBackgroundListener(GPSPhotoApplication instance, ForegroundBackgroundListener foregroundBackgroundListener) {
        instance.lifecycleListener = foregroundBackgroundListener;
    }
}

/*
 * Supplies the Room-backed GPSPhotoDb by calling TagsModule.provideGPSPhotoDb with a Context taken
 * from the provider. create() only stores the module and provider; the database is requested when
 * get() runs, passing through provideInstance to the proxy.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GPSPhotoDbFactory implements Factory<GPSPhotoDb> {
  private final TagsModule module;

  private final Provider<Context> contextProvider;

  public GPSPhotoDbFactory(TagsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSPhotoDb get() {
    return provideInstance(module, contextProvider);
  }

  public static GPSPhotoDbFactory create(TagsModule module, Provider<Context> contextProvider) {
    return new GPSPhotoDbFactory(module, contextProvider);
  }

  public static GPSPhotoDb provideInstance(TagsModule module, Provider<Context> contextProvider) {
    // The Context is resolved at this point, once per get() call.
    return proxyProvideGPSPhotoDb(module, contextProvider.get());
  }

  public static GPSPhotoDb proxyProvideGPSPhotoDb(TagsModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGPSPhotoDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

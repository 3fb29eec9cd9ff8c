/*
 * Supplies a FakeGPSPhotoDb to Dagger by asking TagsModule to build one from a Context. get()
 * delegates to the static provideInstance, which resolves the Context from its provider and passes
 * it to the proxy method that rejects a null result.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FakeGPSPhotoDbFactory implements Factory<FakeGPSPhotoDb> {
  private final TagsModule module;

  private final Provider<Context> contextProvider;

  public FakeGPSPhotoDbFactory(TagsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FakeGPSPhotoDb get() {
    return provideInstance(module, contextProvider);
  }

  public static FakeGPSPhotoDbFactory create(TagsModule module,
      Provider<Context> contextProvider) {
    return new FakeGPSPhotoDbFactory(module, contextProvider);
  }

  public static FakeGPSPhotoDb provideInstance(TagsModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from the provider on every call, and this class caches no database,
    // so reuse depends on the provider or the module.
    return proxyProvideFakeGPSPhotoDb(module, contextProvider.get());
  }

  public static FakeGPSPhotoDb proxyProvideFakeGPSPhotoDb(TagsModule instance, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the injection target.
    return Preconditions.checkNotNull(instance.provideFakeGPSPhotoDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides TagDao by resolving a GPSPhotoDb from its provider and passing it to
 * TagsModule.provideTagsDao. get() goes through provideInstance to the proxy, which throws if the
 * module returns null.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagDaoFactory implements Factory<TagDao> {
  private final TagsModule module;

  private final Provider<GPSPhotoDb> dbProvider;

  public TagDaoFactory(TagsModule module, Provider<GPSPhotoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TagDao get() {
    return provideInstance(module, dbProvider);
  }

  public static TagDaoFactory create(TagsModule module, Provider<GPSPhotoDb> dbProvider) {
    return new TagDaoFactory(module, dbProvider);
  }

  public static TagDao provideInstance(TagsModule module, Provider<GPSPhotoDb> dbProvider) {
    // The database is resolved through the provider each time a DAO is requested.
    return proxyProvideTagDao(module, dbProvider.get());
  }

  public static TagDao proxyProvideTagDao(TagsModule instance, GPSPhotoDb db) {
    // A null DAO becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTagsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FakeTagsDao for injection by obtaining a FakeGPSPhotoDb from its provider and handing
 * it to TagsModule.provideFakeTagsDao. Calls run get, then provideInstance, then
 * proxyProvideNoteDao, so the DAO is only made once a FakeGPSPhotoDb can be resolved.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FakeNoteDaoFactory implements Factory<FakeTagsDao> {
  private final TagsModule module;

  private final Provider<FakeGPSPhotoDb> fakeDbProvider;

  public FakeNoteDaoFactory(TagsModule module, Provider<FakeGPSPhotoDb> fakeDbProvider) {
    this.module = module;
    this.fakeDbProvider = fakeDbProvider;
  }

  @Override
  public FakeTagsDao get() {
    return provideInstance(module, fakeDbProvider);
  }

  public static FakeNoteDaoFactory create(TagsModule module,
      Provider<FakeGPSPhotoDb> fakeDbProvider) {
    return new FakeNoteDaoFactory(module, fakeDbProvider);
  }

  public static FakeTagsDao provideInstance(TagsModule module,
      Provider<FakeGPSPhotoDb> fakeDbProvider) {
    // The database provider is consulted on each get(), so each call may receive a new DAO.
    return proxyProvideNoteDao(module, fakeDbProvider.get());
  }

  public static FakeTagsDao proxyProvideNoteDao(TagsModule instance, FakeGPSPhotoDb fakeDb) {
    // Rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFakeTagsDao(fakeDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}

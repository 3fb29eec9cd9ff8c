/*
 * Assembles a TagsRepository from a TagDao, a FakeTagsDao and SharedPreferences, each pulled from
 * its own provider, and passes them with the module to TagsModule.provideTagsRepository. create()
 * only stores the providers. get() calls provideInstance, which resolves all three and then calls
 * the proxy, which turns a null repository into a NullPointerException.
 */
package corp.gps.gpsphoto.injection.data.db.tags;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagRepositoryFactory implements Factory<TagsRepository> {
  private final TagsModule module;

  private final Provider<TagDao> tagDaoProvider;

  /**
   * Supplies the FakeTagsDao that becomes the repository's second argument.
   */
  private final Provider<FakeTagsDao> noteDaoProvider;

  /**
   * Supplies the SharedPreferences given to the repository as its third argument.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public TagRepositoryFactory(TagsModule module, Provider<TagDao> tagDaoProvider,
      Provider<FakeTagsDao> noteDaoProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.tagDaoProvider = tagDaoProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TagsRepository get() {
    return provideInstance(module, tagDaoProvider, noteDaoProvider, preferencesProvider);
  }

  public static TagRepositoryFactory create(TagsModule module, Provider<TagDao> tagDaoProvider,
      Provider<FakeTagsDao> noteDaoProvider, Provider<SharedPreferences> preferencesProvider) {
    return new TagRepositoryFactory(module, tagDaoProvider, noteDaoProvider, preferencesProvider);
  }

  public static TagsRepository provideInstance(TagsModule module, Provider<TagDao> tagDaoProvider,
      Provider<FakeTagsDao> noteDaoProvider, Provider<SharedPreferences> preferencesProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // TagDao, FakeTagsDao, SharedPreferences. If one throws, the providers after it are never
    // called and no repository is built.
    return proxyProvideTagRepository(module, tagDaoProvider.get(), noteDaoProvider.get(),
        preferencesProvider.get());
  }

  public static TagsRepository proxyProvideTagRepository(TagsModule instance, TagDao tagDao,
      FakeTagsDao noteDao, SharedPreferences preferences) {
    // The module's result is checked before it is returned, so injection targets never receive a
    // null repository.
    return Preconditions.checkNotNull(instance.provideTagsRepository(tagDao, noteDao, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

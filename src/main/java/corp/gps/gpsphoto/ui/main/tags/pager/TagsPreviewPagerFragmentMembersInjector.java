/*
 * Gives a TagsPreviewPagerFragment its ViewModelProvider.Factory by asking a Provider during
 * injectMembers and writing the result into the fragment's viewModelFactory field.
 */
package corp.gps.gpsphoto.ui.main.tags.pager;

import androidx.lifecycle.ViewModelProvider;

public final class TagsPreviewPagerFragmentMembersInjector
        implements dagger.MembersInjector<TagsPreviewPagerFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagsPreviewPagerFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagsPreviewPagerFragment instance) {
    // A new get() on every injection; how many distinct factories that produces depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagsPreviewPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

package corp.gps.gpsphoto.ui.main;

import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Each get() builds a fresh MainNavigationViewModel; no instance is kept.
 */
public final class MainPresenterFactory implements c_2<MainNavigationViewModel> {
  private final a_2<TagRepository> sourceProvider;

  public MainPresenterFactory(a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static MainPresenterFactory create(a_2<TagRepository> sourceProvider) {
    return new MainPresenterFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static MainNavigationViewModel newInstance(a_2<TagRepository> sourceProvider) {
    return new MainNavigationViewModel(sourceProvider.get());
  }

  @Override
  public MainNavigationViewModel get() {
    return newInstance(sourceProvider);
  }
}

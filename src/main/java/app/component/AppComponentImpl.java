/*
 * Builds the app's object graph in three tiers: a root component, one subcomponent per injected
 * MainActivity or LockScreenActivity, and one small component per injected fragment. The root
 * holds the shared data-source and root-level view model providers. Construction only wires
 * Provider objects; DoubleCheck and SingleCheck create their value on the first get(). Injection
 * goes through dagger.android dispatch: the target's runtime class is looked up in a class-keyed
 * map of builder providers, the builder is seeded with the target and built, and the resulting
 * component sets the target's own dispatching injector and a ViewModelFactory. View model
 * providers declared in a subcomponent are cached per subcomponent instance.
 */
package app.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.location.LocationManager;

import androidx.lifecycle.ViewModel;

import com.patloew.rxlocation.RxLocation;

import corp.gps.gpsphoto.app.GPSPhotoApplication;
import corp.gps.gpsphoto.app.GPSPhotoApplicationMembersInjector;
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionDao_Factory;
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionDatabase_Factory;
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionModule;
import corp.gps.gpsphoto.injection.data.db.tags.FakeGPSPhotoDbFactory;
import corp.gps.gpsphoto.injection.data.db.tags.FakeNoteDaoFactory;
import corp.gps.gpsphoto.injection.data.db.tags.GPSPhotoDbFactory;
import corp.gps.gpsphoto.injection.data.db.tags.TagDaoFactory;
import corp.gps.gpsphoto.injection.data.db.tags.TagRepositoryFactory;
import corp.gps.gpsphoto.injection.data.db.tags.TagsModule;
import corp.gps.gpsphoto.injection.data.source.lifecycle.ForegroundBackgroundListener;
import corp.gps.gpsphoto.injection.data.source.lifecycle.ForegroundBackgroundListenerFactory;
import corp.gps.gpsphoto.ui.lock.LockPresenterFactory;
import corp.gps.gpsphoto.ui.lock.LockScreenActivity;
import corp.gps.gpsphoto.ui.lock.LockScreenActivityMembersInjector;
import corp.gps.gpsphoto.ui.lock.LockNavigationViewModel;
import corp.gps.gpsphoto.ui.lock.pin.LockFragment;
import corp.gps.gpsphoto.ui.lock.pin.LockFragmentComponent;
import corp.gps.gpsphoto.ui.lock.pin.LockFragmentMembersInjector;
import corp.gps.gpsphoto.ui.lock.pin.LockViewModel;
import corp.gps.gpsphoto.ui.lock.pin.PinViewModelFactory;
import corp.gps.gpsphoto.ui.lock.pin.SettingsChangePinFragmentComponent;
import corp.gps.gpsphoto.ui.main.MainActivity;
import corp.gps.gpsphoto.ui.main.MainActivityMembersInjector;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.MainPresenterFactory;
import corp.gps.gpsphoto.ui.main.camera.CameraFragment;
import corp.gps.gpsphoto.ui.main.camera.CameraFragmentComponent;
import corp.gps.gpsphoto.ui.main.camera.CameraFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.camera.CameraPresenterFactory;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragmentComponent;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedPresenterFactory;
import corp.gps.gpsphoto.ui.main.importphoto.ImportFoldersFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportFoldersFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.importphoto.ImportFoldersFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModelFactory;
import corp.gps.gpsphoto.ui.main.items.ItemPresenterFactory;
import corp.gps.gpsphoto.ui.main.items.TagRepositoryViewModel;
import corp.gps.gpsphoto.ui.main.map.MapFragment;
import corp.gps.gpsphoto.ui.main.map.MapFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.map.MapFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.map.MapViewModel;
import corp.gps.gpsphoto.ui.main.map.MapViewModelFactory;
import corp.gps.gpsphoto.ui.main.notes.FormedNoteFoldersFragment;
import corp.gps.gpsphoto.ui.main.notes.FormedNoteFoldersFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.notes.FormedNoteFoldersFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;
import corp.gps.gpsphoto.ui.main.notes.NoteFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.notes.NoteFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.notes.NoteHostSubcomponent;
import corp.gps.gpsphoto.ui.main.notes.NoteListFragment;
import corp.gps.gpsphoto.ui.main.notes.NoteListMembersInjector;
import corp.gps.gpsphoto.ui.main.notes.NoteViewModelFactory;
import corp.gps.gpsphoto.ui.main.notes.NotesFragment;
import corp.gps.gpsphoto.ui.main.notes.NotesFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.notes.NotesFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.notes.UploadedNoteFoldersFragment;
import corp.gps.gpsphoto.ui.main.notes.UploadedNoteFoldersFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.notes.UploadedNoteFoldersFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.SettingsFragment;
import corp.gps.gpsphoto.ui.main.settings.SettingsFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.SettingsFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.SettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.SettingsViewModelFactory;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.AccessViewModelFactory;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePatternFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePatternFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePatternFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraViewModelFactory;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.FakeAccessViewModelFactory;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatPresenterFactory;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsTimeStampFormatFragment;
import corp.gps.gpsphoto.ui.main.settings.formats.TimeStampFormatFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.settings.formats.TimeStampFormatFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.information.AdditionalInfoFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.settings.information.AdditionalInfoFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.settings.information.AdditionalInfoPresenterFactory;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsAdditionalInfoFragment;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;
import corp.gps.gpsphoto.ui.main.settings.information.TemplateFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.settings.information.TemplateFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.sketch.AllSketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.sketch.SketchBaseFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.sketch.SketchPresenterFactory;
import corp.gps.gpsphoto.ui.main.sketch.SketchSubcomponent;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;
import corp.gps.gpsphoto.ui.main.support.SupportFragment;
import corp.gps.gpsphoto.ui.main.support.SupportFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.support.SupportFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.support.SupportPresenterFactory;
import corp.gps.gpsphoto.ui.main.support.SupportViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragment;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tag.TagPresenterFactory;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment_MembersInjector;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;
import corp.gps.gpsphoto.ui.main.tags.NewFileTagFragment;
import corp.gps.gpsphoto.ui.main.tags.NewFileTagFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.NewFileTagFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagListActionsFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsPresenterFactory;
import corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment;
import corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragment;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagsFragment;
import corp.gps.gpsphoto.ui.main.tags.TagsFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.TagsFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagsListFragment;
import corp.gps.gpsphoto.ui.main.tags.TagsPreviewFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.TagsPreviewFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.TagsPreviewPagerFragmentSubcomponent;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerPresenterFactory;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragmentMembersInjector;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsPresenterFactory;

import corp.gps.gpsphoto.data.store.TagRepository;
import app.billing.BillingClientFactory;
import app.billing.BillingClientSource;
import app.injection.data.source.billing.BillingClientSourceFactory;
import app.location.source.LocationDataSource;
import app.injection.data.source.location.LocationManagerFactory;
import app.location.source.LocationModule;
import app.injection.data.source.location.LocationSourceFactory;
import app.injection.data.source.location.RxLocationFactory;
import app.sensor.orientation.OrientationDataSource;
import app.sensor.orientation.OrientationModule;
import app.injection.data.source.orientation.OrientationSourceFactory;
import app.injection.data.source.orientation.SensorSourceFactory;
import app.session.pager.SessionPagerGateway;
import app.injection.data.source.pager.SessionPagerGatewayFactory;
import app.session.pager.SessionPagerModule;
import app.injection.data.source.pager.SessionPagerRepositoryFactory;
import app.session.pager.repository.SessionPagerRepository;
import app.sensor.reactive.ReactiveSensors;
import app.status.StatusStore;
import app.status.StatusStoreFactory;
import app.injection.data.source.status.StatusStoreModule_ApplicationRepositoryFactory;
import app.injection.module.AppModule;
import app.injection.module.DataManagerModule;
import app.injection.module.DataManagerModule_DataManagerFactory;
import app.injection.module.GpsPhotoApiFactory;
import app.injection.module.LockScreenSubcomponent;
import app.injection.module.MainSubcomponent;
import app.injection.module.NetManagerFactory;
import app.injection.module.NoteDataFactory;
import app.injection.module.RepositoryFactory;
import app.injection.module.RetrofitFactory;
import app.viewmodel.ViewModelFactory;
import app.network.ApiClient_Factory;
import app.network.GPSPhotoApi;
import app.network.NetManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application component: wires the data sources, view models and the activity and fragment injectors.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Holds the StatusStore provider, cached for the whole component. Both the foreground listener
   * and the data manager receive this one provider, so they see the same StatusStore object.
   */
  private Provider<StatusStore> tagsRepositoryProvider;

  /**
   * Provider over the Application passed to the builder. It is the source for every factory below
   * that needs platform access: billing, sensors, location and the repository.
   */
  private Provider<Application> applicationProvider;

  /**
   * Holds the BillingClientSource provider, cached once per component. It is shared by the
   * foreground listener and the data manager.
   */
  private Provider<BillingClientSource> contextProvider;

  /**
   * Read once, during application injection. Because it is DoubleCheck-cached, that first instance
   * is the only listener this component produces.
   */
  private Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider;

  /**
   * Holds the ReactiveSensors provider. Its only consumer here is the orientation source provider
   * below.
   */
  private Provider<ReactiveSensors> locationRepositoryProvider;

  /**
   * Holds the OrientationDataSource provider. It is built on top of the ReactiveSensors provider
   * and passed to the data manager as its first dependency.
   */
  private Provider<OrientationDataSource> gpsRepositoryProvider;

  /**
   * Holds the RxLocation provider. It is one of the two inputs to the location source.
   */
  private Provider<RxLocation> locationManagerProvider;

  /**
   * Holds the platform LocationManager provider. It is the second input to the location source.
   */
  private Provider<LocationManager> locationManagerServiceProvider;

  /**
   * Holds the LocationDataSource provider, cached. It combines the two location providers above
   * and feeds the data manager.
   */
  private Provider<LocationDataSource> locationSourceProvider;

  /**
   * Typed as the concrete RepositoryFactory, with no caching wrapper added here. It is the root of
   * the database, note, subscription and network chains. It is also passed straight to the camera,
   * sketch and tag view model factories.
   */
  private RepositoryFactory photoRepositoryProvider;

  /**
   * GPSPhotoDbFactory, built on the repository factory. Only TagDaoFactory consumes it.
   */
  private GPSPhotoDbFactory tagsDaoProvider;

  /**
   * TagDaoFactory, built on the GPSPhotoDbFactory above. It is one of three inputs to
   * TagRepositoryFactory.
   */
  private TagDaoFactory tagsDatabaseProvider;

  /**
   * FakeGPSPhotoDbFactory, a second database chain also rooted at the repository factory. Only
   * FakeNoteDaoFactory consumes it.
   */
  private FakeGPSPhotoDbFactory tagsLocalSourceProvider;

  /**
   * FakeNoteDaoFactory, built on the fake database factory. It is the second input to
   * TagRepositoryFactory.
   */
  private FakeNoteDaoFactory tagsDaoSourceProvider;

  /**
   * NoteDataFactory is used in two places: as the third input to TagRepositoryFactory and as a
   * direct dependency of the data manager.
   */
  private NoteDataFactory noteRepositoryProvider;

  /**
   * TagRepositoryFactory, uncached at this level. It combines TagDaoFactory, FakeNoteDaoFactory
   * and NoteDataFactory and is handed to the data manager.
   */
  private TagRepositoryFactory tagsRepositoryFactoryProvider;

  /**
   * Subscription database factory built on the repository factory. Its only consumer is the
   * subscription DAO factory.
   */
  private SubscriptionDatabase_Factory subscriptionLocalSourceProvider;

  /**
   * Subscription DAO factory, the end of the subscription chain. It is what the data manager
   * receives.
   */
  private SubscriptionDao_Factory subscriptionRepositoryProvider;

  /**
   * Holds the SessionPagerRepository provider, cached. It is read by the gateway below and also
   * directly by the main subcomponent's TagsPreviewPagerPresenterFactory, so both reach one
   * repository object.
   */
  private Provider<SessionPagerRepository> sketchProviderProvider;

  /**
   * Holds the SessionPagerGateway provider, cached. It wraps the SessionPagerRepository provider
   * and feeds the data manager.
   */
  private Provider<SessionPagerGateway> sketchRepositoryProvider;

  /**
   * Holds the NetManager provider, cached and built on the repository factory. It is the first
   * step of the network chain.
   */
  private Provider<NetManager> settingsProvider;

  /**
   * ApiClient_Factory over the NetManager provider, with no caching added. Its only consumer is
   * the Retrofit provider.
   */
  private ApiClient_Factory settingsRepositoryProvider;

  /**
   * Holds the Retrofit provider, memoized by SingleCheck. Its only consumer is the GPSPhotoApi
   * provider.
   */
  private Provider<Retrofit> userProvider;

  /**
   * Holds the GPSPhotoApi provider, memoized by SingleCheck. It is the last of the data manager's
   * nine dependencies.
   */
  private Provider<GPSPhotoApi> userRepositoryProvider;

  /**
   * Holds the TagRepository provider built by the data manager module, cached. Every view model
   * provider in this file takes it, so all activities and fragments share one data manager per
   * component.
   */
  private Provider<TagRepository> dataManagerProvider;

  /**
   * Root-cached MainNavigationViewModel provider. It is listed in both activity subcomponents'
   * view model maps, so both maps hand out the same instance.
   */
  private Provider<MainNavigationViewModel> mainViewModelProvider;

  /**
   * Root-cached LockNavigationViewModel provider. Like the navigation one, it is shared by the
   * main and lock view model maps.
   */
  private Provider<LockNavigationViewModel> lockViewModelProvider;

  /**
   * Root-cached CameraViewModel provider. It appears only in the main map, yet outlives any single
   * MainActivity subcomponent, so a later MainActivity sees the same cached instance.
   */
  private Provider<CameraViewModel> cameraViewModelProvider;

  /**
   * Root-cached TagRepositoryViewModel provider. It appears only in the main map and, like the
   * camera one, persists across MainActivity subcomponents.
   */
  private Provider<TagRepositoryViewModel> tagRepositoryViewModelProvider;

  /**
   * Builder provider stored under the MainActivity key. It is read by the root map and by the main
   * subcomponent's map.
   */
  private Provider<MainSubcomponent.Builder> activityBuilderProvider;

  /**
   * Builder provider stored under the LockScreenActivity key. It is read by all three injector
   * maps in this file.
   */
  private Provider<LockScreenSubcomponent.Builder> lockScreenBuilderProvider;

  /**
   * Reached only through AppComponentBuilder.build(). By then every module field has been
   * defaulted and the Application has been verified, so initialize can read them all.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new builder. Separate components built this way share no cached providers.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Runs once per component. Each create() call captures the provider objects passed to it at that
   * moment, so every field must be assigned before any later line passes it on; a field still null
   * would be captured as null. The DoubleCheck and SingleCheck wrappers create nothing here, only
   * on their first get().
   */
  private void initialize(final AppComponentBuilder builder) {
    // Returns a new MainSubcomponentBuilder on every get() and never caches it. As a result, each
    // MainActivity dispatched through an injector map gets its own MainSubcomponentImpl, with its
    // own activity-scoped view model caches.
    this.activityBuilderProvider = new Provider<MainSubcomponent.Builder>() {
      @Override
      public MainSubcomponent.Builder get() {
        return new MainSubcomponentBuilder();
      }
    };
    // Same pattern for LockScreenActivity: a new builder per get(), so each injected lock activity
    // gets its own LockScreenSubcomponentImpl and its own cached LockViewModel.
    this.lockScreenBuilderProvider = new Provider<LockScreenSubcomponent.Builder>() {
      @Override
      public LockScreenSubcomponent.Builder get() {
        return new LockScreenSubcomponentBuilder();
      }
    };
    // Built only from the module supplied by the builder. DoubleCheck runs the factory on the
    // first get() and returns that same object afterwards, with locking, so concurrent first calls
    // still produce one StatusStore.
    this.tagsRepositoryProvider = DoubleCheck.provider(StatusStoreModule_ApplicationRepositoryFactory.create(builder.statusStoreFactory));
    // Wraps the already-built Application so it can be passed where a Provider is expected. Every
    // get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // BillingClientSource needs the billing factory and the Application provider, so it must
    // follow the line above. Its single cached instance goes both to the listener and to the data
    // manager.
    this.contextProvider = DoubleCheck.provider(BillingClientSourceFactory.create(builder.billingClientFactory, applicationProvider));
    // Takes the StatusStore and billing providers assigned just above. Reordering this line ahead
    // of either would capture a null provider.
    this.foregroundBackgroundListenerProvider = DoubleCheck.provider(ForegroundBackgroundListenerFactory.create(tagsRepositoryProvider, contextProvider));
    // First half of the orientation chain: ReactiveSensors is built from the Application and
    // cached. The sensor object is therefore created at most once, when the orientation source
    // first asks for it.
    this.locationRepositoryProvider = DoubleCheck.provider(SensorSourceFactory.create(builder.orientationModule, applicationProvider));
    // Wraps the cached sensors into the OrientationDataSource, also cached. The orientation module
    // must already hold a value, which build() guarantees by defaulting it.
    this.gpsRepositoryProvider = DoubleCheck.provider(OrientationSourceFactory.create(builder.orientationModule, locationRepositoryProvider));
    // RxLocation and the platform LocationManager are each built from the Application through the
    // location module and cached separately. Both must be assigned before the location source that
    // combines them.
    this.locationManagerProvider = DoubleCheck.provider(RxLocationFactory.create(builder.locationModule, applicationProvider));
    this.locationManagerServiceProvider = DoubleCheck.provider(LocationManagerFactory.create(builder.locationModule, applicationProvider));
    // Takes both location providers. Since all three are DoubleCheck-wrapped, the first request
    // for the source creates RxLocation and LocationManager once, and they are reused afterwards.
    this.locationSourceProvider = DoubleCheck.provider(LocationSourceFactory.create(builder.locationModule, locationManagerProvider, locationManagerServiceProvider));
    // Built from the app module and the Application, with no caching wrapper. Whether each get()
    // yields a new object depends on RepositoryFactory itself. Every database, note, subscription
    // and network factory below captures this object, so it must come first.
    this.photoRepositoryProvider = RepositoryFactory.create(builder.appModule, applicationProvider);
    // Two parallel database chains hang off the repository factory: GPSPhotoDbFactory feeds
    // TagDaoFactory, and FakeGPSPhotoDbFactory feeds FakeNoteDaoFactory. Within each pair the
    // database factory must be assigned before its DAO factory.
    this.tagsDaoProvider = GPSPhotoDbFactory.create(builder.tagsModule, photoRepositoryProvider);
    this.tagsDatabaseProvider = TagDaoFactory.create(builder.tagsModule, tagsDaoProvider);
    this.tagsLocalSourceProvider = FakeGPSPhotoDbFactory.create(builder.tagsModule, photoRepositoryProvider);
    this.tagsDaoSourceProvider = FakeNoteDaoFactory.create(builder.tagsModule, tagsLocalSourceProvider);
    // NoteDataFactory takes only the repository factory. It must exist before both
    // TagRepositoryFactory and the data manager, which each receive it.
    this.noteRepositoryProvider = NoteDataFactory.create(photoRepositoryProvider);
    // Combines TagDaoFactory, FakeNoteDaoFactory and NoteDataFactory, so all three lines above
    // must have run. Like the rest of this block, it adds no caching.
    this.tagsRepositoryFactoryProvider = TagRepositoryFactory.create(builder.tagsModule, tagsDatabaseProvider, tagsDaoSourceProvider, noteRepositoryProvider);
    // Subscription chain: the database factory comes from the repository factory, and the DAO
    // factory from that database factory. Only the DAO factory is passed on, to the data manager.
    this.subscriptionLocalSourceProvider = SubscriptionDatabase_Factory.create(builder.subscriptionModule, photoRepositoryProvider);
    this.subscriptionRepositoryProvider = SubscriptionDao_Factory.create(builder.subscriptionModule, subscriptionLocalSourceProvider);
    // SessionPagerRepository needs nothing but its module. This cached provider is passed to the
    // gateway below and later to the main subcomponent's pager view model, so those two paths
    // share one repository.
    this.sketchProviderProvider = DoubleCheck.provider(SessionPagerRepositoryFactory.create(builder.sessionPagerModule));
    this.sketchRepositoryProvider = DoubleCheck.provider(SessionPagerGatewayFactory.create(builder.sessionPagerModule, sketchProviderProvider));
    // Network chain. NetManager is DoubleCheck-cached and built on the repository factory;
    // ApiClient_Factory sits on top with no caching; Retrofit and GPSPhotoApi follow. The last two
    // use SingleCheck, which stores the first result but takes no lock, so threads racing on the
    // very first get() may each run the factory before one stored value wins.
    this.settingsProvider = DoubleCheck.provider(NetManagerFactory.create(photoRepositoryProvider));
    this.settingsRepositoryProvider = ApiClient_Factory.create(settingsProvider);
    this.userProvider = SingleCheck.provider(RetrofitFactory.create(settingsRepositoryProvider));
    this.userRepositoryProvider = SingleCheck.provider(GpsPhotoApiFactory.create(userProvider));
    // The hub most view models read. Its factory receives the module plus nine providers:
    // orientation source, location source, StatusStore, tag repository factory, subscription DAO,
    // note data, billing source, session pager gateway and API. Every one of those must be
    // assigned first. DoubleCheck caches the result, so every view model provider in both activity
    // subcomponents reaches the same TagRepository.
    this.dataManagerProvider = DoubleCheck.provider(DataManagerModule_DataManagerFactory.create(builder.dataManagerModule, gpsRepositoryProvider, locationSourceProvider, tagsRepositoryProvider, tagsRepositoryFactoryProvider, subscriptionRepositoryProvider, noteRepositoryProvider, contextProvider, sketchRepositoryProvider, userRepositoryProvider));
    // Root-level view model providers, each cached once per component rather than per activity.
    // CameraPresenterFactory also receives the uncached repository factory in addition to the data
    // manager.
    this.mainViewModelProvider = DoubleCheck.provider(MainPresenterFactory.create(dataManagerProvider));
    this.lockViewModelProvider = DoubleCheck.provider(LockPresenterFactory.create(dataManagerProvider));
    this.cameraViewModelProvider = DoubleCheck.provider(CameraPresenterFactory.create(dataManagerProvider, photoRepositoryProvider));
    this.tagRepositoryViewModelProvider = DoubleCheck.provider(ItemPresenterFactory.create(dataManagerProvider));
  }

  /**
   * After this call the dispatching injector and the foreground listener are set on the
   * application.
   */
  @Override
  public void inject(GPSPhotoApplication application) {
    injectApplication(application);
  }

  /**
   * The dispatching injector is set first; once set, it stops DaggerApplication from injecting
   * again. The foreground listener is
   * set last. This is the first get() on its DoubleCheck provider, so the listener, and whatever
   * it pulls from the StatusStore and BillingClientSource providers, is created during application
   * injection.
   */
  private GPSPhotoApplication injectApplication(GPSPhotoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, activityInjector());
    GPSPhotoApplicationMembersInjector.injectForegroundBackgroundListener(instance, foregroundBackgroundListenerProvider.get());
    return instance;
  }

  /**
   * Root map with two keys, one per activity class. The fields are cast to the raw Provider type
   * because the map's value type is Provider of AndroidInjector.Factory, while each field is typed
   * by its own builder. A new map is assembled on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) activityBuilderProvider)
        .put(LockScreenActivity.class, (Provider) lockScreenBuilderProvider)
        .build();
  }

  /**
   * Dispatching injector given to the application. On inject it looks up the object's exact
   * runtime class in the two-entry map and asks the builder from that provider to create an
   * injector for the object. A class that is absent, including a subclass of a mapped activity,
   * makes the call throw IllegalArgumentException. The string-keyed map is empty.
   */
  private DispatchingAndroidInjector<Object> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Root builder. Only the Application is required; every one of the nine module or factory fields
   * still null at build() is replaced by a default instance. This guarantees initialize never
   * reads a null module.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private StatusStoreFactory statusStoreFactory;

    private BillingClientFactory billingClientFactory;

    private DataManagerModule dataManagerModule;

    private OrientationModule orientationModule;

    private LocationModule locationModule;

    private TagsModule tagsModule;

    private AppModule appModule;

    private SubscriptionModule subscriptionModule;

    private SessionPagerModule sessionPagerModule;

    private Application application;

    @Override
    public AppComponent build() {
      // The defaults are created one per field. Their order has no effect of its own; what matters
      // is that all nine are non-null before the constructor runs initialize.
      if (statusStoreFactory == null) {
        this.statusStoreFactory = new StatusStoreFactory();
      }
      if (billingClientFactory == null) {
        this.billingClientFactory = new BillingClientFactory();
      }
      if (dataManagerModule == null) {
        this.dataManagerModule = new DataManagerModule();
      }
      if (orientationModule == null) {
        this.orientationModule = new OrientationModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (subscriptionModule == null) {
        this.subscriptionModule = new SubscriptionModule();
      }
      if (sessionPagerModule == null) {
        this.sessionPagerModule = new SessionPagerModule();
      }
      // Checked after the defaults. If application(...) was never called, this throws
      // IllegalStateException naming Application, and no component is built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // Rejects null at once with a NullPointerException instead of waiting for build(). Returns
      // this builder so calls can be chained; a second call replaces the first value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder behind the MainActivity key. seedInstance throws NullPointerException on a null
   * activity, and build() throws IllegalStateException if no activity was seeded, so dispatch must
   * seed before it builds. As an inner class it captures the root component, which is how its
   * subcomponent reaches the root's providers.
   */
  private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-scoped subcomponent, one per injected MainActivity. It owns thirty-six fragment
   * builder providers and sixteen view model providers. For the data manager, repository factory,
   * session pager repository and the four root view model providers it reads the root's fields
   * directly.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    /**
     * Every fragment builder provider below is an anonymous Provider returning a new builder on
     * each get(), never cached. Each injected fragment therefore gets its own fragment-level
     * component. They are read only when injectorMap() is assembled.
     */
    private Provider<CameraFragmentComponent.Builder> cameraFragmentComponentBuilderProvider;

    private Provider<TagsFragmentSubcomponent.Builder> tagsFragmentSubcomponentBuilderProvider;

    private Provider<TagsPreviewFragmentSubcomponent.Builder> tagsPreviewFragmentSubcomponentBuilderProvider;

    private Provider<TagsPreviewPagerFragmentSubcomponent.Builder> tagsPreviewPagerFragmentSubcomponentBuilderProvider;

    private Provider<TagsFilesFragmentSubcomponent.Builder> tagsFilesFragmentSubcomponentBuilderProvider;

    private Provider<TagsAddToFileFragmentSubcomponent.Builder> tagsAddToFileFragmentSubcomponentBuilderProvider;

    private Provider<NewFileTagFragmentSubcomponent.Builder> newFileTagFragmentSubcomponentBuilderProvider;

    private Provider<TagListActionsFragmentSubcomponent.Builder> tagListActionsFragmentSubcomponentBuilderProvider;

    private Provider<UploadedNoteFoldersFragmentSubcomponent.Builder> uploadedNoteFoldersFragmentSubcomponentBuilderProvider;

    private Provider<NoteHostSubcomponent.Builder> noteHostSubcomponentBuilderProvider;

    private Provider<NotesFragmentSubcomponent.Builder> notesFragmentSubcomponentBuilderProvider;

    private Provider<FormedNoteFoldersFragmentSubcomponent.Builder> formedNoteFoldersFragmentSubcomponentBuilderProvider;

    private Provider<NoteFragmentSubcomponent.Builder> noteFragmentSubcomponentBuilderProvider;

    private Provider<SketchSubcomponent.Builder> sketchSubcomponentBuilderProvider;

    private Provider<SketchFragmentSubcomponent.Builder> sketchFragmentSubcomponentBuilderProvider;

    private Provider<NewNoteFragmentSubcomponent.Builder> newNoteFragmentSubcomponentBuilderProvider;

    private Provider<SupportFragmentSubcomponent.Builder> supportFragmentSubcomponentBuilderProvider;

    private Provider<TagPreviewFragmentSubcomponent.Builder> tagPreviewFragmentSubcomponentBuilderProvider;

    private Provider<TagInformationFragmentSubcomponent.Builder> tagInformationFragmentSubcomponentBuilderProvider;

    private Provider<TagEditorFragmentSubcomponent.Builder> tagEditorFragmentSubcomponentBuilderProvider;

    private Provider<MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    /**
     * These seven are typed by each subcomponent's Factory rather than Builder. Their get() still
     * returns a matching ...SubcomponentBuilder class that overrides the same seedInstance and
     * build pair, so in the injector map they behave like the Builder-typed entries.
     */
    private Provider<SettingsFakeAccessFragmentSubcomponent.Factory> settingsFakeAccessFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFakeChangePinFragmentSubcomponent.Factory> settingsFakeChangePinFragmentSubcomponentFactoryProvider;

    private Provider<SettingsCameraFragmentSubcomponent.Factory> settingsCameraFragmentSubcomponentFactoryProvider;

    private Provider<SettingsAccessFragmentSubcomponent.Factory> settingsAccessFragmentSubcomponentFactoryProvider;

    private Provider<SettingsAccessChangeAliasFragmentSubcomponent.Factory> settingsAccessChangeAliasFragmentSubcomponentFactoryProvider;

    private Provider<SettingsChangePinFragmentSubcomponent.Factory> settingsChangePinFragmentSubcomponentFactoryProvider;

    private Provider<SettingsChangePatternFragmentSubcomponent.Factory> settingsChangePatternFragmentSubcomponentFactoryProvider;

    private Provider<GeoStampFormatFragmentSubcomponent.Builder> geoStampFormatFragmentSubcomponentBuilderProvider;

    private Provider<TimeStampFormatFragmentSubcomponent.Builder> timeStampFormatFragmentSubcomponentBuilderProvider;

    private Provider<AdditionalInfoFragmentSubcomponent.Builder> additionalInfoFragmentSubcomponentBuilderProvider;

    private Provider<TemplateFragmentSubcomponent.Builder> templateFragmentSubcomponentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<ImportPhotosFragmentSubcomponent.Builder> importPhotosFragmentSubcomponentBuilderProvider;

    private Provider<ImportFoldersFragmentSubcomponent.Builder> importFoldersFragmentSubcomponentBuilderProvider;

    private Provider<RecentlyDeletedFragmentComponent.Builder> recentlyDeletedFragmentComponentBuilderProvider;

    /**
     * View model providers owned by this subcomponent. Each DoubleCheck caches one instance per
     * MainSubcomponentImpl, so fragments under one MainActivity reach the same object, while a
     * later MainActivity, with a new subcomponent, gets new instances.
     */
    private Provider<TagListViewModel> tagListViewModelProvider;

    /**
     * Fully qualified because another class with the simple name TagListViewModel is imported from
     * the tags package. The two are separate keys in the view model map, backed by different
     * factories.
     */
    private Provider<corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel> tagListActionsViewModelProvider;

    private Provider<TagsPreviewPagerViewModel> tagsPreviewPagerViewModelProvider;

    private Provider<NoteEditViewModel> noteEditViewModelProvider;

    private Provider<SketchViewModel> sketchViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<TagViewModel> tagViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsFakeAccessViewModel> fakeAccessViewModelProvider;

    private Provider<CameraSettingsViewModel> cameraSettingsViewModelProvider;

    private Provider<SettingsAccessViewModel> accessViewModelProvider;

    private Provider<GeoStampFormatViewModel> geoStampFormatViewModelProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    /**
     * Kept as the concrete ImportViewModelFactory with no caching wrapper, unlike the other
     * fifteen. Each get() runs the factory, and this subcomponent adds no caching of
     * ImportViewModel.
     */
    private ImportViewModelFactory importViewModelFactory;

    private Provider<PhotoTagViewModel> photoTagViewModelProvider;

    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builder providers first, then view model providers, mirroring the root. Everything here
     * reads root fields, which were all assigned when the root constructor finished, before any
     * activity could be dispatched.
     */
    private void initialize(final MainSubcomponentBuilder builder) {
      // Instances of CameraFragmentComponentBuilder created here are inner to this
      // MainSubcomponentImpl. The fragment component they build therefore calls back into this
      // activity's injector and factory methods.
      this.cameraFragmentComponentBuilderProvider = new Provider<CameraFragmentComponent.Builder>() {
        @Override
        public CameraFragmentComponent.Builder get() {
          return new CameraFragmentComponentBuilder();
        }
      };
      this.tagsFragmentSubcomponentBuilderProvider = new Provider<TagsFragmentSubcomponent.Builder>() {
        @Override
        public TagsFragmentSubcomponent.Builder get() {
          return new TagsFragmentSubcomponentBuilder();
        }
      };
      this.tagsPreviewFragmentSubcomponentBuilderProvider = new Provider<TagsPreviewFragmentSubcomponent.Builder>() {
        @Override
        public TagsPreviewFragmentSubcomponent.Builder get() {
          return new TagsPreviewFragmentSubcomponentBuilder();
        }
      };
      this.tagsPreviewPagerFragmentSubcomponentBuilderProvider = new Provider<TagsPreviewPagerFragmentSubcomponent.Builder>() {
        @Override
        public TagsPreviewPagerFragmentSubcomponent.Builder get() {
          return new TagsPreviewPagerFragmentSubcomponentBuilder();
        }
      };
      this.tagsFilesFragmentSubcomponentBuilderProvider = new Provider<TagsFilesFragmentSubcomponent.Builder>() {
        @Override
        public TagsFilesFragmentSubcomponent.Builder get() {
          return new TagsFilesFragmentSubcomponentBuilder();
        }
      };
      this.tagsAddToFileFragmentSubcomponentBuilderProvider = new Provider<TagsAddToFileFragmentSubcomponent.Builder>() {
        @Override
        public TagsAddToFileFragmentSubcomponent.Builder get() {
          return new TagsAddToFileFragmentSubcomponentBuilder();
        }
      };
      this.newFileTagFragmentSubcomponentBuilderProvider = new Provider<NewFileTagFragmentSubcomponent.Builder>() {
        @Override
        public NewFileTagFragmentSubcomponent.Builder get() {
          return new NewFileTagFragmentSubcomponentBuilder();
        }
      };
      this.tagListActionsFragmentSubcomponentBuilderProvider = new Provider<TagListActionsFragmentSubcomponent.Builder>() {
        @Override
        public TagListActionsFragmentSubcomponent.Builder get() {
          return new TagListActionsFragmentSubcomponentBuilder();
        }
      };
      this.uploadedNoteFoldersFragmentSubcomponentBuilderProvider = new Provider<UploadedNoteFoldersFragmentSubcomponent.Builder>() {
        @Override
        public UploadedNoteFoldersFragmentSubcomponent.Builder get() {
          return new UploadedNoteFoldersFragmentSubcomponentBuilder();
        }
      };
      this.noteHostSubcomponentBuilderProvider = new Provider<NoteHostSubcomponent.Builder>() {
        @Override
        public NoteHostSubcomponent.Builder get() {
          return new NoteHostSubcomponentBuilder();
        }
      };
      this.notesFragmentSubcomponentBuilderProvider = new Provider<NotesFragmentSubcomponent.Builder>() {
        @Override
        public NotesFragmentSubcomponent.Builder get() {
          return new NotesFragmentSubcomponentBuilder();
        }
      };
      this.formedNoteFoldersFragmentSubcomponentBuilderProvider = new Provider<FormedNoteFoldersFragmentSubcomponent.Builder>() {
        @Override
        public FormedNoteFoldersFragmentSubcomponent.Builder get() {
          return new FormedNoteFoldersFragmentSubcomponentBuilder();
        }
      };
      this.noteFragmentSubcomponentBuilderProvider = new Provider<NoteFragmentSubcomponent.Builder>() {
        @Override
        public NoteFragmentSubcomponent.Builder get() {
          return new NoteFragmentSubcomponentBuilder();
        }
      };
      this.sketchSubcomponentBuilderProvider = new Provider<SketchSubcomponent.Builder>() {
        @Override
        public SketchSubcomponent.Builder get() {
          return new SketchSubcomponentBuilder();
        }
      };
      this.sketchFragmentSubcomponentBuilderProvider = new Provider<SketchFragmentSubcomponent.Builder>() {
        @Override
        public SketchFragmentSubcomponent.Builder get() {
          return new SketchFragmentSubcomponentBuilder();
        }
      };
      this.newNoteFragmentSubcomponentBuilderProvider = new Provider<NewNoteFragmentSubcomponent.Builder>() {
        @Override
        public NewNoteFragmentSubcomponent.Builder get() {
          return new NewNoteFragmentSubcomponentBuilder();
        }
      };
      this.supportFragmentSubcomponentBuilderProvider = new Provider<SupportFragmentSubcomponent.Builder>() {
        @Override
        public SupportFragmentSubcomponent.Builder get() {
          return new SupportFragmentSubcomponentBuilder();
        }
      };
      this.tagPreviewFragmentSubcomponentBuilderProvider = new Provider<TagPreviewFragmentSubcomponent.Builder>() {
        @Override
        public TagPreviewFragmentSubcomponent.Builder get() {
          return new TagPreviewFragmentSubcomponentBuilder();
        }
      };
      this.tagInformationFragmentSubcomponentBuilderProvider = new Provider<TagInformationFragmentSubcomponent.Builder>() {
        @Override
        public TagInformationFragmentSubcomponent.Builder get() {
          return new TagInformationFragmentSubcomponentBuilder();
        }
      };
      this.tagEditorFragmentSubcomponentBuilderProvider = new Provider<TagEditorFragmentSubcomponent.Builder>() {
        @Override
        public TagEditorFragmentSubcomponent.Builder get() {
          return new TagEditorFragmentSubcomponentBuilder();
        }
      };
      this.mapFragmentSubcomponentBuilderProvider = new Provider<MapFragmentSubcomponent.Builder>() {
        @Override
        public MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      // The provider's declared type is the Factory, but the object returned is
      // SettingsFakeAccessFragmentSubcomponentBuilder. The same holds for the six Factory-typed
      // providers that follow.
      this.settingsFakeAccessFragmentSubcomponentFactoryProvider = new Provider<SettingsFakeAccessFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFakeAccessFragmentSubcomponent.Factory get() {
          return new SettingsFakeAccessFragmentSubcomponentBuilder();
        }
      };
      this.settingsFakeChangePinFragmentSubcomponentFactoryProvider = new Provider<SettingsFakeChangePinFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFakeChangePinFragmentSubcomponent.Factory get() {
          return new SettingsFakeChangePinFragmentSubcomponentBuilder();
        }
      };
      this.settingsCameraFragmentSubcomponentFactoryProvider = new Provider<SettingsCameraFragmentSubcomponent.Factory>() {
        @Override
        public SettingsCameraFragmentSubcomponent.Factory get() {
          return new SettingsCameraFragmentSubcomponentBuilder();
        }
      };
      this.settingsAccessFragmentSubcomponentFactoryProvider = new Provider<SettingsAccessFragmentSubcomponent.Factory>() {
        @Override
        public SettingsAccessFragmentSubcomponent.Factory get() {
          return new SettingsAccessFragmentSubcomponentBuilder();
        }
      };
      this.settingsAccessChangeAliasFragmentSubcomponentFactoryProvider = new Provider<SettingsAccessChangeAliasFragmentSubcomponent.Factory>() {
        @Override
        public SettingsAccessChangeAliasFragmentSubcomponent.Factory get() {
          return new SettingsAccessChangeAliasFragmentSubcomponentBuilder();
        }
      };
      this.settingsChangePinFragmentSubcomponentFactoryProvider = new Provider<SettingsChangePinFragmentSubcomponent.Factory>() {
        @Override
        public SettingsChangePinFragmentSubcomponent.Factory get() {
          return new SettingsChangePinFragmentSubcomponentBuilder();
        }
      };
      this.settingsChangePatternFragmentSubcomponentFactoryProvider = new Provider<SettingsChangePatternFragmentSubcomponent.Factory>() {
        @Override
        public SettingsChangePatternFragmentSubcomponent.Factory get() {
          return new SettingsChangePatternFragmentSubcomponentBuilder();
        }
      };
      this.geoStampFormatFragmentSubcomponentBuilderProvider = new Provider<GeoStampFormatFragmentSubcomponent.Builder>() {
        @Override
        public GeoStampFormatFragmentSubcomponent.Builder get() {
          return new GeoStampFormatFragmentSubcomponentBuilder();
        }
      };
      this.timeStampFormatFragmentSubcomponentBuilderProvider = new Provider<TimeStampFormatFragmentSubcomponent.Builder>() {
        @Override
        public TimeStampFormatFragmentSubcomponent.Builder get() {
          return new TimeStampFormatFragmentSubcomponentBuilder();
        }
      };
      this.additionalInfoFragmentSubcomponentBuilderProvider = new Provider<AdditionalInfoFragmentSubcomponent.Builder>() {
        @Override
        public AdditionalInfoFragmentSubcomponent.Builder get() {
          return new AdditionalInfoFragmentSubcomponentBuilder();
        }
      };
      this.templateFragmentSubcomponentBuilderProvider = new Provider<TemplateFragmentSubcomponent.Builder>() {
        @Override
        public TemplateFragmentSubcomponent.Builder get() {
          return new TemplateFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.importPhotosFragmentSubcomponentBuilderProvider = new Provider<ImportPhotosFragmentSubcomponent.Builder>() {
        @Override
        public ImportPhotosFragmentSubcomponent.Builder get() {
          return new ImportPhotosFragmentSubcomponentBuilder();
        }
      };
      this.importFoldersFragmentSubcomponentBuilderProvider = new Provider<ImportFoldersFragmentSubcomponent.Builder>() {
        @Override
        public ImportFoldersFragmentSubcomponent.Builder get() {
          return new ImportFoldersFragmentSubcomponentBuilder();
        }
      };
      this.recentlyDeletedFragmentComponentBuilderProvider = new Provider<RecentlyDeletedFragmentComponent.Builder>() {
        @Override
        public RecentlyDeletedFragmentComponent.Builder get() {
          return new RecentlyDeletedFragmentComponentBuilder();
        }
      };
      // Most view model factories here take only the cached data manager. The three exceptions
      // pass a second root provider as well.
      this.tagListViewModelProvider = DoubleCheck.provider(TagsPresenterFactory.create(dataManagerProvider));
      this.tagListActionsViewModelProvider = DoubleCheck.provider(TagListActionsPresenterFactory.create(dataManagerProvider));
      // Also receives the root SessionPagerRepository provider, the same cached object the session
      // pager gateway inside the data manager was built on.
      this.tagsPreviewPagerViewModelProvider = DoubleCheck.provider(TagsPreviewPagerPresenterFactory.create(dataManagerProvider, sketchProviderProvider));
      this.noteEditViewModelProvider = DoubleCheck.provider(NoteViewModelFactory.create(dataManagerProvider));
      // SketchPresenterFactory, and TagPresenterFactory two lines down, also receive the uncached
      // repository factory, like the root camera view model.
      this.sketchViewModelProvider = DoubleCheck.provider(SketchPresenterFactory.create(dataManagerProvider, photoRepositoryProvider));
      this.supportViewModelProvider = DoubleCheck.provider(SupportPresenterFactory.create(dataManagerProvider));
      this.tagViewModelProvider = DoubleCheck.provider(TagPresenterFactory.create(dataManagerProvider, photoRepositoryProvider));
      this.mapViewModelProvider = DoubleCheck.provider(MapViewModelFactory.create(dataManagerProvider));
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModelFactory.create(dataManagerProvider));
      this.fakeAccessViewModelProvider = DoubleCheck.provider(FakeAccessViewModelFactory.create(dataManagerProvider));
      this.cameraSettingsViewModelProvider = DoubleCheck.provider(CameraViewModelFactory.create(dataManagerProvider));
      this.accessViewModelProvider = DoubleCheck.provider(AccessViewModelFactory.create(dataManagerProvider));
      this.geoStampFormatViewModelProvider = DoubleCheck.provider(GeoStampFormatPresenterFactory.create(dataManagerProvider));
      this.informationViewModelProvider = DoubleCheck.provider(AdditionalInfoPresenterFactory.create(dataManagerProvider));
      // The one view model provider left unwrapped; see the field for what that means for callers.
      this.importViewModelFactory = ImportViewModelFactory.create(dataManagerProvider);
      // RecentlyDeletedPresenterFactory feeds the provider later stored under the
      // PhotoTagViewModel key, so that key is served by the recently deleted presenter factory.
      this.photoTagViewModelProvider = DoubleCheck.provider(RecentlyDeletedPresenterFactory.create(dataManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The fragment injector is set before the view model factory. All three read this
     * subcomponent's maps, so fragments hosted by this activity resolve through the 38-entry
     * injector map and the 20-entry view model map.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
      MainActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Thirty-eight keys: both activity classes, pointing back at the root builder providers, plus
     * thirty-six fragment classes. A few keys differ from their builder's name: TagsListFragment
     * maps to the tags preview builder, NoteListFragment to the note host builder, and
     * AllSketchFragment to the sketch builder. A new map is built on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
          .put(MainActivity.class, (Provider) activityBuilderProvider)
          .put(LockScreenActivity.class, (Provider) lockScreenBuilderProvider)
          .put(CameraFragment.class, (Provider) cameraFragmentComponentBuilderProvider)
          .put(TagsFragment.class, (Provider) tagsFragmentSubcomponentBuilderProvider)
          .put(TagsListFragment.class, (Provider) tagsPreviewFragmentSubcomponentBuilderProvider)
          .put(TagsPreviewPagerFragment.class, (Provider) tagsPreviewPagerFragmentSubcomponentBuilderProvider)
          .put(TagsFilesFragment.class, (Provider) tagsFilesFragmentSubcomponentBuilderProvider)
          .put(TagsAddToFileFragment.class, (Provider) tagsAddToFileFragmentSubcomponentBuilderProvider)
          .put(NewFileTagFragment.class, (Provider) newFileTagFragmentSubcomponentBuilderProvider)
          .put(TagListActionsFragment.class, (Provider) tagListActionsFragmentSubcomponentBuilderProvider)
          .put(UploadedNoteFoldersFragment.class, (Provider) uploadedNoteFoldersFragmentSubcomponentBuilderProvider)
          .put(NoteListFragment.class, (Provider) noteHostSubcomponentBuilderProvider)
          .put(NotesFragment.class, (Provider) notesFragmentSubcomponentBuilderProvider)
          .put(FormedNoteFoldersFragment.class, (Provider) formedNoteFoldersFragmentSubcomponentBuilderProvider)
          .put(NoteFragment.class, (Provider) noteFragmentSubcomponentBuilderProvider)
          .put(AllSketchFragment.class, (Provider) sketchSubcomponentBuilderProvider)
          .put(SketchFragment.class, (Provider) sketchFragmentSubcomponentBuilderProvider)
          .put(NewNoteFragment.class, (Provider) newNoteFragmentSubcomponentBuilderProvider)
          .put(SupportFragment.class, (Provider) supportFragmentSubcomponentBuilderProvider)
          .put(TagPreviewFragment.class, (Provider) tagPreviewFragmentSubcomponentBuilderProvider)
          .put(TagInformationFragment.class, (Provider) tagInformationFragmentSubcomponentBuilderProvider)
          .put(TagEditorFragment.class, (Provider) tagEditorFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(SettingsFakeAccessFragment.class, (Provider) settingsFakeAccessFragmentSubcomponentFactoryProvider)
          .put(SettingsFakeChangePinFragment.class, (Provider) settingsFakeChangePinFragmentSubcomponentFactoryProvider)
          .put(SettingsCameraFragment.class, (Provider) settingsCameraFragmentSubcomponentFactoryProvider)
          .put(SettingsAccessFragment.class, (Provider) settingsAccessFragmentSubcomponentFactoryProvider)
          .put(SettingsAccessChangeAliasFragment.class, (Provider) settingsAccessChangeAliasFragmentSubcomponentFactoryProvider)
          .put(SettingsChangePinFragment.class, (Provider) settingsChangePinFragmentSubcomponentFactoryProvider)
          .put(SettingsChangePatternFragment.class, (Provider) settingsChangePatternFragmentSubcomponentFactoryProvider)
          .put(SettingsGeoStampFormatFragment.class, (Provider) geoStampFormatFragmentSubcomponentBuilderProvider)
          .put(SettingsTimeStampFormatFragment.class, (Provider) timeStampFormatFragmentSubcomponentBuilderProvider)
          .put(SettingsAdditionalInfoFragment.class, (Provider) additionalInfoFragmentSubcomponentBuilderProvider)
          .put(SettingsTemplateFragment.class, (Provider) templateFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(ImportPhotosFragment.class, (Provider) importPhotosFragmentSubcomponentBuilderProvider)
          .put(ImportFoldersFragment.class, (Provider) importFoldersFragmentSubcomponentBuilderProvider)
          .put(RecentlyDeletedFragment.class, (Provider) recentlyDeletedFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Twenty entries. Four are root-cached (navigation, lock, camera, tag repository), fifteen are
     * DoubleCheck providers owned here, and one is the uncached import factory. LockViewModel is
     * not among them; only the lock subcomponent's map has that key.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(20)
          .put(MainNavigationViewModel.class, (Provider) mainViewModelProvider)
          .put(LockNavigationViewModel.class, (Provider) lockViewModelProvider)
          .put(CameraViewModel.class, (Provider) cameraViewModelProvider)
          .put(TagListViewModel.class, (Provider) tagListViewModelProvider)
          .put(corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel.class, (Provider) tagListActionsViewModelProvider)
          .put(TagsPreviewPagerViewModel.class, (Provider) tagsPreviewPagerViewModelProvider)
          .put(NoteEditViewModel.class, (Provider) noteEditViewModelProvider)
          .put(SketchViewModel.class, (Provider) sketchViewModelProvider)
          .put(SupportViewModel.class, (Provider) supportViewModelProvider)
          .put(TagViewModel.class, (Provider) tagViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(SettingsFakeAccessViewModel.class, (Provider) fakeAccessViewModelProvider)
          .put(CameraSettingsViewModel.class, (Provider) cameraSettingsViewModelProvider)
          .put(SettingsAccessViewModel.class, (Provider) accessViewModelProvider)
          .put(GeoStampFormatViewModel.class, (Provider) geoStampFormatViewModelProvider)
          .put(InformationViewModel.class, (Provider) informationViewModelProvider)
          .put(ImportViewModel.class, (Provider) importViewModelFactory)
          .put(TagRepositoryViewModel.class, (Provider) tagRepositoryViewModelProvider)
          .put(PhotoTagViewModel.class, (Provider) photoTagViewModelProvider)
          .build();
    }

    /**
     * Wraps a freshly built map in a new ViewModelFactory on every call. Since the map holds
     * providers, not instances, building it calls no get() and creates no view model.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Set on MainActivity and on every fragment below. Typed as a DispatchingAndroidInjector of
     * Object so one instance can serve any class in the 38-entry map. A fragment class missing
     * from the map makes its injection throw.
     */
    private DispatchingAndroidInjector<Object> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Fragment-level component with no state of its own. The injected CameraFragment gets this
     * activity's dispatcher for its own child fragments, and a factory whose CameraViewModel entry
     * is the root-cached provider.
     */
    private final class CameraFragmentComponentImpl implements CameraFragmentComponent {
      private CameraFragmentComponentImpl(CameraFragmentComponentBuilder builder) {  }

      private CameraFragment injectFragment(CameraFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        CameraFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(CameraFragment activity) {
        injectFragment(activity);
      }
    }

    /**
     * Reached through the CameraFragment key. seedInstance throws NullPointerException on null,
     * and build() throws IllegalStateException if nothing was seeded. Every fragment builder in
     * both activity subcomponents follows this same seed-then-build contract.
     */
    private final class CameraFragmentComponentBuilder extends CameraFragmentComponent.Builder {
      private CameraFragment fragment;

      @Override
      public CameraFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, CameraFragment.class);
        return new CameraFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(CameraFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets the dispatcher first and the factory second, the same order MainActivity uses.
     * TagsFragment's factory resolves the tags-package TagListViewModel key to the provider cached
     * for this activity.
     */
    private final class TagsFragmentSubcomponentImpl implements TagsFragmentSubcomponent {
      private TagsFragmentSubcomponentImpl(TagsFragmentSubcomponentBuilder builder) {  }

      private TagsFragment injectFragment(TagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagsFragment fragment) {
        injectFragment(fragment);
      }
    }

    /**
     * Extends a builder type nested inside TagsFragmentSubcomponent, as do the next several tag
     * fragment builders. Only the superclass differs; the null and missing-seed checks are
     * identical.
     */
    private final class TagsFragmentSubcomponentBuilder extends TagsFragmentSubcomponent.TagsFragmentSubcomponentBuilder {
      private TagsFragment fragment;

      @Override
      public TagsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagsFragment.class);
        return new TagsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Despite the preview name, this component injects TagsListFragment, the key its builder is
     * registered under. It uses TagsPreviewFragmentMembersInjector to set that fragment's view
     * model factory.
     */
    private final class TagsPreviewFragmentSubcomponentImpl implements TagsPreviewFragmentSubcomponent {
      private TagsPreviewFragmentSubcomponentImpl(TagsPreviewFragmentSubcomponentBuilder builder) {  }

      private TagsListFragment injectFragment(TagsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagsPreviewFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagsListFragment activity) {
        injectFragment(activity);
      }
    }

    /**
     * Requires a TagsListFragment, matching the map key rather than the component's name.
     */
    private final class TagsPreviewFragmentSubcomponentBuilder extends TagsPreviewFragmentSubcomponent.TagsPreviewFragmentSubcomponentBuilder {
      private TagsListFragment fragment;

      @Override
      public TagsPreviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagsListFragment.class);
        return new TagsPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagsListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects the pager fragment. Its factory contains TagsPreviewPagerViewModel, whose provider
     * was built with the shared SessionPagerRepository as well as the data manager.
     */
    private final class TagsPreviewPagerFragmentSubcomponentImpl implements TagsPreviewPagerFragmentSubcomponent {
      private TagsPreviewPagerFragmentSubcomponentImpl(TagsPreviewPagerFragmentSubcomponentBuilder builder) {  }

      private TagsPreviewPagerFragment injectFragment(TagsPreviewPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagsPreviewPagerFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagsPreviewPagerFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagsPreviewPagerFragmentSubcomponentBuilder extends TagsPreviewPagerFragmentSubcomponent.TagsPreviewPagerFragmentSubcomponentBuilder {
      private TagsPreviewPagerFragment fragment;

      @Override
      public TagsPreviewPagerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagsPreviewPagerFragment.class);
        return new TagsPreviewPagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagsPreviewPagerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Each injection builds a new dispatcher and a new factory for TagsFilesFragment. Separate
     * fragment instances share nothing except the cached providers behind those objects.
     */
    private final class TagsFilesFragmentSubcomponentImpl implements TagsFilesFragmentSubcomponent {
      private TagsFilesFragmentSubcomponentImpl(TagsFilesFragmentSubcomponentBuilder builder) {  }

      private TagsFilesFragment injectFragment(TagsFilesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagsFilesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagsFilesFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagsFilesFragmentSubcomponentBuilder extends TagsFilesFragmentSubcomponent.TagsFilesFragmentSubcomponentBuilder {
      private TagsFilesFragment fragment;

      @Override
      public TagsFilesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagsFilesFragment.class);
        return new TagsFilesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagsFilesFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects TagsAddToFileFragment in the usual two steps. Its factory is over the same
     * twenty-entry map as its sibling tag fragments.
     */
    private final class TagsAddToFileFragmentSubcomponentImpl implements TagsAddToFileFragmentSubcomponent {
      private TagsAddToFileFragmentSubcomponentImpl(TagsAddToFileFragmentSubcomponentBuilder builder) {  }

      private TagsAddToFileFragment injectFragment(TagsAddToFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagsAddToFileFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagsAddToFileFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagsAddToFileFragmentSubcomponentBuilder extends TagsAddToFileFragmentSubcomponent.TagsAddToFileFragmentSubcomponentBuilder {
      private TagsAddToFileFragment fragment;

      @Override
      public TagsAddToFileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagsAddToFileFragment.class);
        return new TagsAddToFileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagsAddToFileFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects NewFileTagFragment through NewFileTagFragmentMembersInjector, with the dispatcher
     * and factory taken from this activity's subcomponent.
     */
    private final class NewFileTagFragmentSubcomponentImpl implements NewFileTagFragmentSubcomponent {
      private NewFileTagFragmentSubcomponentImpl(NewFileTagFragmentSubcomponentBuilder builder) {  }

      private NewFileTagFragment injectFragment(NewFileTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        NewFileTagFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(NewFileTagFragment activity) {
        injectFragment(activity);
      }
    }

    private final class NewFileTagFragmentSubcomponentBuilder extends NewFileTagFragmentSubcomponent.NewFileTagFragmentSubcomponentBuilder {
      private NewFileTagFragment fragment;

      @Override
      public NewFileTagFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NewFileTagFragment.class);
        return new NewFileTagFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewFileTagFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The factory it sets holds both TagListViewModel classes under separate keys. The
     * taglistaction-package one resolves to the provider made from TagListActionsPresenterFactory.
     */
    private final class TagListActionsFragmentSubcomponentImpl implements TagListActionsFragmentSubcomponent {
      private TagListActionsFragmentSubcomponentImpl(
          TagListActionsFragmentSubcomponentBuilder builder) {  }

      private TagListActionsFragment injectFragment(TagListActionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagListActionsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagListActionsFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagListActionsFragmentSubcomponentBuilder extends TagListActionsFragmentSubcomponent.TagListActionsFragmentSubcomponentBuilder {
      private TagListActionsFragment fragment;

      @Override
      public TagListActionsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagListActionsFragment.class);
        return new TagListActionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagListActionsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects UploadedNoteFoldersFragment. Unlike the tag fragment builders, its builder extends a
     * plain Builder type nested in the subcomponent interface.
     */
    private final class UploadedNoteFoldersFragmentSubcomponentImpl implements UploadedNoteFoldersFragmentSubcomponent {
      private UploadedNoteFoldersFragmentSubcomponentImpl(
          UploadedNoteFoldersFragmentSubcomponentBuilder builder) {  }

      private UploadedNoteFoldersFragment injectFragment(UploadedNoteFoldersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        UploadedNoteFoldersFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(UploadedNoteFoldersFragment activity) {
        injectFragment(activity);
      }
    }

    private final class UploadedNoteFoldersFragmentSubcomponentBuilder extends UploadedNoteFoldersFragmentSubcomponent.Builder {
      private UploadedNoteFoldersFragment fragment;

      @Override
      public UploadedNoteFoldersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, UploadedNoteFoldersFragment.class);
        return new UploadedNoteFoldersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UploadedNoteFoldersFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Registered under the NoteListFragment key and injects that class through
     * NoteListMembersInjector. A NoteListFragment therefore always reaches this NoteHost-named
     * component.
     */
    private final class NoteHostSubcomponentImpl implements NoteHostSubcomponent {
      private NoteHostSubcomponentImpl(NoteHostSubcomponentBuilder builder) {  }

      private NoteListFragment injectFragment(NoteListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        NoteListMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(NoteListFragment activity) {
        injectFragment(activity);
      }
    }

    private final class NoteHostSubcomponentBuilder extends NoteHostSubcomponent.Builder {
      private NoteListFragment fragment;

      @Override
      public NoteHostSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NoteListFragment.class);
        return new NoteHostSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects NotesFragment. The factory it receives includes the activity-cached
     * NoteEditViewModel provider along with the rest of the twenty entries.
     */
    private final class NotesFragmentSubcomponentImpl implements NotesFragmentSubcomponent {
      private NotesFragmentSubcomponentImpl(NotesFragmentSubcomponentBuilder builder) {  }

      private NotesFragment injectFragment(NotesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        NotesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(NotesFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class NotesFragmentSubcomponentBuilder extends NotesFragmentSubcomponent.Builder {
      private NotesFragment fragment;

      @Override
      public NotesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NotesFragment.class);
        return new NotesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotesFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects FormedNoteFoldersFragment in the same two-step order, with no per-fragment state
     * kept.
     */
    private final class FormedNoteFoldersFragmentSubcomponentImpl implements FormedNoteFoldersFragmentSubcomponent {
      private FormedNoteFoldersFragmentSubcomponentImpl(
          FormedNoteFoldersFragmentSubcomponentBuilder builder) {  }

      private FormedNoteFoldersFragment injectFragment(FormedNoteFoldersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        FormedNoteFoldersFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(FormedNoteFoldersFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class FormedNoteFoldersFragmentSubcomponentBuilder extends FormedNoteFoldersFragmentSubcomponent.Builder {
      private FormedNoteFoldersFragment fragment;

      @Override
      public FormedNoteFoldersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, FormedNoteFoldersFragment.class);
        return new FormedNoteFoldersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormedNoteFoldersFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects NoteFragment. A NoteFragment nested under another fragment still resolves through
     * this activity's 38-entry map, since the dispatcher it is given comes from the enclosing
     * subcomponent.
     */
    private final class NoteFragmentSubcomponentImpl implements NoteFragmentSubcomponent {
      private NoteFragmentSubcomponentImpl(NoteFragmentSubcomponentBuilder builder) {  }

      private NoteFragment injectFragment(NoteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        NoteFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(NoteFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class NoteFragmentSubcomponentBuilder extends NoteFragmentSubcomponent.Builder {
      private NoteFragment fragment;

      @Override
      public NoteFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NoteFragment.class);
        return new NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Handles AllSketchFragment and sets its factory through SketchBaseFragment_MembersInjector
     * rather than an AllSketchFragment-named injector. SketchFragment below uses its own members
     * injector.
     */
    private final class SketchSubcomponentImpl implements SketchSubcomponent {
      private SketchSubcomponentImpl(SketchSubcomponentBuilder builder) {  }

      private AllSketchFragment injectFragment(AllSketchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SketchBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(AllSketchFragment activity) {
        injectFragment(activity);
      }
    }

    private final class SketchSubcomponentBuilder extends SketchSubcomponent.Builder {
      private AllSketchFragment fragment;

      @Override
      public SketchSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, AllSketchFragment.class);
        return new SketchSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AllSketchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SketchFragment through SketchFragment_MembersInjector. Its factory includes the
     * activity-cached SketchViewModel provider, built with the repository factory.
     */
    private final class SketchFragmentSubcomponentImpl implements SketchFragmentSubcomponent {
      private SketchFragmentSubcomponentImpl(SketchFragmentSubcomponentBuilder builder) {  }

      private SketchFragment injectFragment(SketchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SketchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SketchFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SketchFragmentSubcomponentBuilder extends SketchFragmentSubcomponent.Builder {
      private SketchFragment fragment;

      @Override
      public SketchFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SketchFragment.class);
        return new SketchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SketchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects NewNoteFragment with this activity's dispatcher and a fresh view model factory.
     */
    private final class NewNoteFragmentSubcomponentImpl implements NewNoteFragmentSubcomponent {
      private NewNoteFragmentSubcomponentImpl(NewNoteFragmentSubcomponentBuilder builder) {  }

      private NewNoteFragment injectFragment(NewNoteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        NewNoteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(NewNoteFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class NewNoteFragmentSubcomponentBuilder extends NewNoteFragmentSubcomponent.Builder {
      private NewNoteFragment fragment;

      @Override
      public NewNoteFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NewNoteFragment.class);
        return new NewNoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewNoteFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SupportFragment. Its factory includes SupportViewModel, cached for this
     * MainActivity's subcomponent.
     */
    private final class SupportFragmentSubcomponentImpl implements SupportFragmentSubcomponent {
      private SupportFragmentSubcomponentImpl(SupportFragmentSubcomponentBuilder builder) {  }

      private SupportFragment injectFragment(SupportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SupportFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SupportFragmentSubcomponentBuilder extends SupportFragmentSubcomponent.Builder {
      private SupportFragment fragment;

      @Override
      public SupportFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SupportFragment.class);
        return new SupportFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SupportFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects TagPreviewFragment. Its factory includes TagViewModel, whose provider also holds the
     * repository factory.
     */
    private final class TagPreviewFragmentSubcomponentImpl implements TagPreviewFragmentSubcomponent {
      private TagPreviewFragmentSubcomponentImpl(TagPreviewFragmentSubcomponentBuilder builder) {  }

      private TagPreviewFragment injectFragment(TagPreviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagPreviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagPreviewFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagPreviewFragmentSubcomponentBuilder extends TagPreviewFragmentSubcomponent.Builder {
      private TagPreviewFragment fragment;

      @Override
      public TagPreviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagPreviewFragment.class);
        return new TagPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagPreviewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects TagInformationFragment through TagInformationFragment_MembersInjector, with the same
     * dispatcher-then-factory order.
     */
    private final class TagInformationFragmentSubcomponentImpl implements TagInformationFragmentSubcomponent {
      private TagInformationFragmentSubcomponentImpl(
          TagInformationFragmentSubcomponentBuilder builder) {  }

      private TagInformationFragment injectFragment(TagInformationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagInformationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagInformationFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagInformationFragmentSubcomponentBuilder extends TagInformationFragmentSubcomponent.Builder {
      private TagInformationFragment fragment;

      @Override
      public TagInformationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagInformationFragment.class);
        return new TagInformationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagInformationFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects TagEditorFragment. The TagViewModel it can reach is cached per activity, so the
     * preview, information and editor fragments under one MainActivity draw on one provider.
     */
    private final class TagEditorFragmentSubcomponentImpl implements TagEditorFragmentSubcomponent {
      private TagEditorFragmentSubcomponentImpl(TagEditorFragmentSubcomponentBuilder builder) {  }

      private TagEditorFragment injectFragment(TagEditorFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TagEditorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(TagEditorFragment activity) {
        injectFragment(activity);
      }
    }

    private final class TagEditorFragmentSubcomponentBuilder extends TagEditorFragmentSubcomponent.Builder {
      private TagEditorFragment fragment;

      @Override
      public TagEditorFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, TagEditorFragment.class);
        return new TagEditorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TagEditorFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects MapFragment. MapViewModel's provider is cached per activity subcomponent, so every
     * MapFragment injected under one MainActivity reaches the same cached provider.
     */
    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {  }

      private MapFragment injectFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        MapFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(MapFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class MapFragmentSubcomponentBuilder extends MapFragmentSubcomponent.Builder {
      private MapFragment fragment;

      @Override
      public MapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, MapFragment.class);
        return new MapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * First of the seven components reached through a Factory-typed provider. Injection itself is
     * the usual two steps for SettingsFakeAccessFragment.
     */
    private final class SettingsFakeAccessFragmentSubcomponentImpl implements SettingsFakeAccessFragmentSubcomponent {
      private SettingsFakeAccessFragmentSubcomponentImpl(
          SettingsFakeAccessFragmentSubcomponentBuilder builder) {  }

      private SettingsFakeAccessFragment injectFragment(SettingsFakeAccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsFakeAccessFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsFakeAccessFragment fragment) {
        injectFragment(fragment);
      }
    }

    /**
     * Extends SettingsFakeAccessFragmentSubcomponent.Factory but is filled like a builder: seed
     * the fragment, then build() checks it is present.
     */
    private final class SettingsFakeAccessFragmentSubcomponentBuilder extends SettingsFakeAccessFragmentSubcomponent.Factory {
      private SettingsFakeAccessFragment fragment;

      @Override
      public SettingsFakeAccessFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsFakeAccessFragment.class);
        return new SettingsFakeAccessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFakeAccessFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsFakeChangePinFragment. Its factory includes the activity-cached
     * SettingsFakeAccessViewModel provider.
     */
    private final class SettingsFakeChangePinFragmentSubcomponentImpl implements SettingsFakeChangePinFragmentSubcomponent {
      private SettingsFakeChangePinFragmentSubcomponentImpl(
          SettingsFakeChangePinFragmentSubcomponentBuilder builder) {  }

      private SettingsFakeChangePinFragment injectFragment(SettingsFakeChangePinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsFakeChangePinFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsFakeChangePinFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsFakeChangePinFragmentSubcomponentBuilder extends SettingsFakeChangePinFragmentSubcomponent.Factory {
      private SettingsFakeChangePinFragment fragment;

      @Override
      public SettingsFakeChangePinFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsFakeChangePinFragment.class);
        return new SettingsFakeChangePinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFakeChangePinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsCameraFragment. Its factory includes CameraSettingsViewModel, distinct from
     * the root-cached CameraViewModel used by CameraFragment.
     */
    private final class SettingsCameraFragmentSubcomponentImpl implements SettingsCameraFragmentSubcomponent {
      private SettingsCameraFragmentSubcomponentImpl(SettingsCameraFragmentSubcomponentBuilder builder) {  }

      private SettingsCameraFragment injectFragment(SettingsCameraFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsCameraFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsCameraFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsCameraFragmentSubcomponentBuilder extends SettingsCameraFragmentSubcomponent.Factory {
      private SettingsCameraFragment fragment;

      @Override
      public SettingsCameraFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsCameraFragment.class);
        return new SettingsCameraFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsCameraFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsAccessFragment. Its factory resolves SettingsAccessViewModel to the provider
     * made from AccessViewModelFactory.
     */
    private final class SettingsAccessFragmentSubcomponentImpl implements SettingsAccessFragmentSubcomponent {
      private SettingsAccessFragmentSubcomponentImpl(SettingsAccessFragmentSubcomponentBuilder builder) {  }

      private SettingsAccessFragment injectFragment(SettingsAccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsAccessFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsAccessFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsAccessFragmentSubcomponentBuilder extends SettingsAccessFragmentSubcomponent.Factory {
      private SettingsAccessFragment fragment;

      @Override
      public SettingsAccessFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsAccessFragment.class);
        return new SettingsAccessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsAccessFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsAccessChangeAliasFragment in the usual order, with the dispatcher set before
     * the factory.
     */
    private final class SettingsAccessChangeAliasFragmentSubcomponentImpl implements SettingsAccessChangeAliasFragmentSubcomponent {
      private SettingsAccessChangeAliasFragmentSubcomponentImpl(
          SettingsAccessChangeAliasFragmentSubcomponentBuilder builder) {  }

      private SettingsAccessChangeAliasFragment injectFragment(
          SettingsAccessChangeAliasFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsAccessChangeAliasFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsAccessChangeAliasFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsAccessChangeAliasFragmentSubcomponentBuilder extends SettingsAccessChangeAliasFragmentSubcomponent.Factory {
      private SettingsAccessChangeAliasFragment fragment;

      @Override
      public SettingsAccessChangeAliasFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsAccessChangeAliasFragment.class);
        return new SettingsAccessChangeAliasFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsAccessChangeAliasFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Main-side path for SettingsChangePinFragment. The lock subcomponent registers the same class
     * with its own component, so the factory the fragment receives has twenty entries when
     * injected through this map and three when injected through the lock map.
     */
    private final class SettingsChangePinFragmentSubcomponentImpl implements SettingsChangePinFragmentSubcomponent {
      private SettingsChangePinFragmentSubcomponentImpl(
          SettingsChangePinFragmentSubcomponentBuilder builder) {  }

      private SettingsChangePinFragment injectFragment(SettingsChangePinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsChangePinFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsChangePinFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsChangePinFragmentSubcomponentBuilder extends SettingsChangePinFragmentSubcomponent.Factory {
      private SettingsChangePinFragment fragment;

      @Override
      public SettingsChangePinFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsChangePinFragment.class);
        return new SettingsChangePinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsChangePinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsChangePatternFragment with this activity's dispatcher and a fresh factory
     * over the twenty-entry map.
     */
    private final class SettingsChangePatternFragmentSubcomponentImpl implements SettingsChangePatternFragmentSubcomponent {
      private SettingsChangePatternFragmentSubcomponentImpl(
          SettingsChangePatternFragmentSubcomponentBuilder builder) {  }

      private SettingsChangePatternFragment injectFragment(SettingsChangePatternFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsChangePatternFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsChangePatternFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsChangePatternFragmentSubcomponentBuilder extends SettingsChangePatternFragmentSubcomponent.Factory {
      private SettingsChangePatternFragment fragment;

      @Override
      public SettingsChangePatternFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsChangePatternFragment.class);
        return new SettingsChangePatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsChangePatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsGeoStampFormatFragment, the key for this GeoStamp-named component, through
     * GeoStampFormatFragment_MembersInjector.
     */
    private final class GeoStampFormatFragmentSubcomponentImpl implements GeoStampFormatFragmentSubcomponent {
      private GeoStampFormatFragmentSubcomponentImpl(
          GeoStampFormatFragmentSubcomponentBuilder builder) {  }

      private SettingsGeoStampFormatFragment injectFragment(SettingsGeoStampFormatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        GeoStampFormatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsGeoStampFormatFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class GeoStampFormatFragmentSubcomponentBuilder extends GeoStampFormatFragmentSubcomponent.Builder {
      private SettingsGeoStampFormatFragment fragment;

      @Override
      public GeoStampFormatFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsGeoStampFormatFragment.class);
        return new GeoStampFormatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsGeoStampFormatFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsTimeStampFormatFragment through TimeStampFormatFragment_MembersInjector. Its
     * factory is the same shape as for the other settings fragments.
     */
    private final class TimeStampFormatFragmentSubcomponentImpl implements TimeStampFormatFragmentSubcomponent {
      private TimeStampFormatFragmentSubcomponentImpl(
          TimeStampFormatFragmentSubcomponentBuilder builder) {  }

      private SettingsTimeStampFormatFragment injectFragment(SettingsTimeStampFormatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TimeStampFormatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsTimeStampFormatFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class TimeStampFormatFragmentSubcomponentBuilder extends TimeStampFormatFragmentSubcomponent.Builder {
      private SettingsTimeStampFormatFragment fragment;

      @Override
      public TimeStampFormatFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsTimeStampFormatFragment.class);
        return new TimeStampFormatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsTimeStampFormatFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsAdditionalInfoFragment. Its factory includes InformationViewModel, whose
     * provider comes from AdditionalInfoPresenterFactory.
     */
    private final class AdditionalInfoFragmentSubcomponentImpl implements AdditionalInfoFragmentSubcomponent {
      private AdditionalInfoFragmentSubcomponentImpl(
          AdditionalInfoFragmentSubcomponentBuilder builder) {  }

      private SettingsAdditionalInfoFragment injectFragment(SettingsAdditionalInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        AdditionalInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsAdditionalInfoFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class AdditionalInfoFragmentSubcomponentBuilder extends AdditionalInfoFragmentSubcomponent.Builder {
      private SettingsAdditionalInfoFragment fragment;

      @Override
      public AdditionalInfoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsAdditionalInfoFragment.class);
        return new AdditionalInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsAdditionalInfoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsTemplateFragment through TemplateFragment_MembersInjector, in the same two
     * steps.
     */
    private final class TemplateFragmentSubcomponentImpl implements TemplateFragmentSubcomponent {
      private TemplateFragmentSubcomponentImpl(TemplateFragmentSubcomponentBuilder builder) {  }

      private SettingsTemplateFragment injectFragment(SettingsTemplateFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        TemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsTemplateFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class TemplateFragmentSubcomponentBuilder extends TemplateFragmentSubcomponent.Builder {
      private SettingsTemplateFragment fragment;

      @Override
      public TemplateFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsTemplateFragment.class);
        return new TemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsTemplateFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SettingsFragment. Its factory includes SettingsViewModel, cached for this activity's
     * subcomponent.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {  }

      private SettingsFragment injectFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
      private SettingsFragment fragment;

      @Override
      public SettingsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects ImportPhotosFragment. Its factory's ImportViewModel entry is the uncached import
     * factory.
     */
    private final class ImportPhotosFragmentSubcomponentImpl implements ImportPhotosFragmentSubcomponent {
      private ImportPhotosFragmentSubcomponentImpl(
          ImportPhotosFragmentSubcomponentBuilder builder) {  }

      private ImportPhotosFragment injectFragment(ImportPhotosFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        ImportPhotosFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(ImportPhotosFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class ImportPhotosFragmentSubcomponentBuilder extends ImportPhotosFragmentSubcomponent.Builder {
      private ImportPhotosFragment fragment;

      @Override
      public ImportPhotosFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ImportPhotosFragment.class);
        return new ImportPhotosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImportPhotosFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects ImportFoldersFragment. It shares the uncached ImportViewModel entry with
     * ImportPhotosFragment, so nothing in this subcomponent caches that view model for either.
     */
    private final class ImportFoldersFragmentSubcomponentImpl implements ImportFoldersFragmentSubcomponent {
      private ImportFoldersFragmentSubcomponentImpl(
          ImportFoldersFragmentSubcomponentBuilder builder) {  }

      private ImportFoldersFragment injectFragment(ImportFoldersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        ImportFoldersFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(ImportFoldersFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class ImportFoldersFragmentSubcomponentBuilder extends ImportFoldersFragmentSubcomponent.Builder {
      private ImportFoldersFragment fragment;

      @Override
      public ImportFoldersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ImportFoldersFragment.class);
        return new ImportFoldersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImportFoldersFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Last of the thirty-six fragment components. Its factory exposes the PhotoTagViewModel key,
     * whose provider was built from RecentlyDeletedPresenterFactory.
     */
    private final class RecentlyDeletedFragmentComponentImpl implements RecentlyDeletedFragmentComponent {
      private RecentlyDeletedFragmentComponentImpl(
          RecentlyDeletedFragmentComponentBuilder builder) {  }

      private RecentlyDeletedFragment injectFragment(RecentlyDeletedFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        RecentlyDeletedFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(RecentlyDeletedFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class RecentlyDeletedFragmentComponentBuilder extends RecentlyDeletedFragmentComponent.Builder {
      private RecentlyDeletedFragment fragment;

      @Override
      public RecentlyDeletedFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, RecentlyDeletedFragment.class);
        return new RecentlyDeletedFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RecentlyDeletedFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder behind the LockScreenActivity key, created fresh on each get() of the root provider.
   * It applies the same seed-then-build null checks as the main activity builder.
   */
  private final class LockScreenSubcomponentBuilder extends LockScreenSubcomponent.Builder {
    private LockScreenActivity activity;

    @Override
    public LockScreenSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, LockScreenActivity.class);
      return new LockScreenSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LockScreenActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Smaller activity subcomponent: two fragment builder providers and one view model provider of
   * its own. Its map reuses the root-cached navigation and lock view model providers, the same
   * ones MainActivity's map holds.
   */
  private final class LockScreenSubcomponentImpl implements LockScreenSubcomponent {
    /**
     * Returns a new LockFragment builder on each get().
     */
    private Provider<LockFragmentComponent.Builder> lockFragmentComponentBuilderProvider;

    private Provider<SettingsChangePinFragmentComponent.Builder> settingsChangePinFragmentComponentBuilderProvider;

    /**
     * LockViewModel provider cached per lock subcomponent. No other map in this file has this key.
     */
    private Provider<LockViewModel> pinLockViewModelProvider;

    private LockScreenSubcomponentImpl(LockScreenSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final LockScreenSubcomponentBuilder builder) {
      this.lockFragmentComponentBuilderProvider = new Provider<LockFragmentComponent.Builder>() {
        @Override
        public LockFragmentComponent.Builder get() {
          return new LockFragmentComponentBuilder();
        }
      };
      this.settingsChangePinFragmentComponentBuilderProvider = new Provider<SettingsChangePinFragmentComponent.Builder>() {
        @Override
        public SettingsChangePinFragmentComponent.Builder get() {
          return new SettingsChangePinFragmentComponentBuilder();
        }
      };
      // PinViewModelFactory takes only the data manager. DoubleCheck means every get() within one
      // lock subcomponent, whether from LockFragment or the lock-side SettingsChangePinFragment,
      // returns the same LockViewModel.
      this.pinLockViewModelProvider = DoubleCheck.provider(PinViewModelFactory.create(dataManagerProvider));
    }

    @Override
    public void inject(LockScreenActivity activity) {
      injectLockScreenActivity(activity);
    }

    /**
     * Same order as MainActivity's injection: fragment injector, then the view
     * model factory, all built from this subcomponent's maps.
     */
    private LockScreenActivity injectLockScreenActivity(LockScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
      LockScreenActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Three entries only. The main-side camera, tag, settings and other view models are absent, so
     * nothing injected through this subcomponent can get them from its factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainNavigationViewModel.class, (Provider) mainViewModelProvider)
          .put(LockNavigationViewModel.class, (Provider) lockViewModelProvider)
          .put(LockViewModel.class, (Provider) pinLockViewModelProvider)
          .build();
    }

    /**
     * A fresh factory per call over the three-entry map, as on the main side.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Set on LockScreenActivity and on both lock fragments. It resolves through the four-entry map
     * below.
     */
    private DispatchingAndroidInjector<Object> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Four keys: both activities, pointing to the root builder providers, plus LockFragment and
     * SettingsChangePinFragment. SettingsChangePinFragment is also a key in the main map, bound
     * there to a different component; which one runs depends on which dispatching injector is
     * asked to inject it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(MainActivity.class, (Provider) activityBuilderProvider)
          .put(LockScreenActivity.class, (Provider) lockScreenBuilderProvider)
          .put(LockFragment.class, (Provider) lockFragmentComponentBuilderProvider)
          .put(SettingsChangePinFragment.class, (Provider) settingsChangePinFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Injects LockFragment with the lock-side dispatcher and a factory over the three-entry map,
     * where LockViewModel is available.
     */
    private final class LockFragmentComponentImpl implements LockFragmentComponent {
      private LockFragmentComponentImpl(LockFragmentComponentBuilder builder) {  }

      private LockFragment injectFragment(LockFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        LockFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(LockFragment activity) {
        injectFragment(activity);
      }
    }

    /**
     * Same null and missing-seed checks as every other fragment builder.
     */
    private final class LockFragmentComponentBuilder extends LockFragmentComponent.Builder {
      private LockFragment fragment;

      @Override
      public LockFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, LockFragment.class);
        return new LockFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(LockFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Lock-side component for SettingsChangePinFragment. It calls the same
     * SettingsChangePinFragmentMembersInjector as the main-side component, but passes lock-scoped
     * values: the four-entry dispatcher and a factory over three view models.
     */
    private final class SettingsChangePinFragmentComponentImpl implements SettingsChangePinFragmentComponent {
      private SettingsChangePinFragmentComponentImpl(
          SettingsChangePinFragmentComponentBuilder builder) {  }

      private SettingsChangePinFragment injectFragment(SettingsChangePinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjector());
        SettingsChangePinFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(SettingsChangePinFragment activity) {
        injectFragment(activity);
      }
    }

    /**
     * Extends SettingsChangePinFragmentComponent.Builder, a different type from the main side's
     * SettingsChangePinFragmentSubcomponent.Factory, though it is filled and checked the same way.
     */
    private final class SettingsChangePinFragmentComponentBuilder extends SettingsChangePinFragmentComponent.Builder {
      private SettingsChangePinFragment fragment;

      @Override
      public SettingsChangePinFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingsChangePinFragment.class);
        return new SettingsChangePinFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsChangePinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }
}

/*
 * Dagger-android injector contract for NewFileTagFragment, with a nested builder that Dagger
 * implements to create it.
 */
package corp.gps.gpsphoto.ui.main.tags;

public interface NewFileTagFragmentSubcomponent extends dagger.android.AndroidInjector<NewFileTagFragment> {

  abstract class NewFileTagFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<NewFileTagFragment> {}
}

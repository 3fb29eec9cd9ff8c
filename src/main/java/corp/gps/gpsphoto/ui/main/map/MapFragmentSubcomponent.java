/*
 * Declares an AndroidInjector for MapFragment, with an empty abstract Builder.
 */
package corp.gps.gpsphoto.ui.main.map;

import dagger.android.AndroidInjector;

public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
  abstract class Builder extends AndroidInjector.Builder<MapFragment> {
  }
}

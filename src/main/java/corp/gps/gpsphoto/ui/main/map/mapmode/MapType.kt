/*
 * Three map display styles: scheme, satellite and hybrid.
 */
package corp.gps.gpsphoto.ui.main.map.mapmode

enum class MapType {
    SCHEME,
    SATELLITE,
    HYBRID
}

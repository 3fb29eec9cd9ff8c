package corp.gps.gpsphoto.ui.main.settings.camera.enums

import g.b.n.b_2
import g.b.r.d_2

/**
 * Each mode holds a function that picks one b_2 from a collection of them.
 */
enum class CameraMode(val filter: (Iterable<b_2>) -> b_2) {
    AUTO(d_2.a()),
    FLASH_ON(d_2.c()),
    FLASH_OFF(d_2.b())
}

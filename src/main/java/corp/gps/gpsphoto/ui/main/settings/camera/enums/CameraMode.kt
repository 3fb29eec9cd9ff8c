package corp.gps.gpsphoto.ui.main.settings.camera.enums

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on

/**
 * Each mode holds a function that picks one Flash from a collection of them.
 */
enum class CameraMode(val filter: (Iterable<Flash>) -> Flash?) {
    AUTO(autoFlash()),
    FLASH_ON(on()),
    FLASH_OFF(off())
}

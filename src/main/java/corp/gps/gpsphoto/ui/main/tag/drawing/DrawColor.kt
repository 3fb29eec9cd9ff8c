/*
 * Lists the colors offered for drawing, each entry holding an Android color resource id.
 */
package corp.gps.gpsphoto.ui.main.tag.drawing

import corp.gps.gpsphoto.R

enum class DrawColor(val colorRes: Int) {
    PINK(R.color.draw_pink),
    BLUE(R.color.draw_blue),
    LIGHT_BLUE(R.color.draw_light_blue),
    GREEN(R.color.draw_green),
    YELLOW(R.color.draw_yellow),
    ORANGE(R.color.draw_orange),
    RED(R.color.draw_red)
}

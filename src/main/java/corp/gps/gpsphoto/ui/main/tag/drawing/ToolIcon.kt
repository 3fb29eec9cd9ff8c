/*
 * Lists the drawing tools, each entry holding a list with exactly one drawable resource id.
 */
package corp.gps.gpsphoto.ui.main.tag.drawing

import corp.gps.gpsphoto.R

enum class ToolIcon(val icons: List<Int>) {
    STAMP(listOf(R.drawable.bg_tool_stamp)),
    FIGURE(listOf(R.drawable.bg_tool_figure)),
    PENCIL(listOf(R.drawable.bg_tool_pencil)),
    TEXT(listOf(R.drawable.bg_tool_text)),
    ARROW(listOf(R.drawable.bg_tool_arrow))
}

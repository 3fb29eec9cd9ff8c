/*
 * Checks, for nine views, that the id read through ViewIds equals the R.id constant of the same
 * name, so a lookup through either one finds the same view.
 */
package app.binding

import corp.gps.gpsphoto.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewIdsTest {

    @Test
    fun idsReadThroughViewIdsMatchTheResources() {
        assertEquals(R.id.drawer_layout, ViewIds.drawer_layout)
        assertEquals(R.id.navigationView, ViewIds.navigationView)
        assertEquals(R.id.take_picture, ViewIds.take_picture)
        assertEquals(R.id.pin_view, ViewIds.pin_view)
        assertEquals(R.id.indicator_dots, ViewIds.indicator_dots)
        assertEquals(R.id.pattern_lock_view, ViewIds.pattern_lock_view)
        assertEquals(R.id.preview, ViewIds.preview)
        assertEquals(R.id.root, ViewIds.root)
        assertEquals(R.id.view_pager, ViewIds.view_pager)
    }
}

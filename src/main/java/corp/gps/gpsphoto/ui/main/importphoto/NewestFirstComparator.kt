/*
 * Orders file paths by last-modified time, newest first; missing files report 0 from lastModified
 * and sort last.
 */
package corp.gps.gpsphoto.ui.main.importphoto

import java.io.File
import java.util.Comparator

object NewestFirstComparator : Comparator<String> {
    override fun compare(f1: String?, f2: String?): Int {
        val l2 = File(f2).lastModified()
        val l1 = File(f1).lastModified()
        return when {
            l2 < l1 -> -1
            l2 == l1 -> 0
            else -> 1
        }
    }
}

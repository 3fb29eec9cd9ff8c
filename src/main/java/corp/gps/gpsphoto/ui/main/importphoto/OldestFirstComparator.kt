/*
 * Orders file paths by last-modified time, oldest first; missing files report 0 from lastModified
 * and sort first.
 */
package corp.gps.gpsphoto.ui.main.importphoto

import java.io.File
import java.util.Comparator

object OldestFirstComparator : Comparator<String> {
    override fun compare(f1: String?, f2: String?): Int {
        val l1 = File(f1).lastModified()
        val l2 = File(f2).lastModified()
        return when {
            l1 < l2 -> -1
            l1 == l2 -> 0
            else -> 1
        }
    }
}

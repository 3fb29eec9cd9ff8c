/*
 * Supplies a two-page pager, with the sketch list on page 0 and the map on page 1, and only the
 * visible page reaches the resumed state.
 */
package corp.gps.gpsphoto.ui.main.sketch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import corp.gps.gpsphoto.ui.main.map.MapFragment

class SketchPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Any index other than 1 falls back to a new list fragment.
     */
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> AllSketchFragment.newInstance()
            1 -> MapFragment.newInstance()
            else -> AllSketchFragment.newInstance()
        }
    }

    /**
     * Titles exist for positions 0 and 1; any other position gets null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Списком"
            1 -> "На карте"
            else -> null
        }
    }
}

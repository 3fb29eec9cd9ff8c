/*
 * Supplies the two tabs of a tags pager: a list page and a map page. Only the current page is
 * resumed, because of the behavior flag passed to FragmentPagerAdapter.
 */
package corp.gps.gpsphoto.ui.main.tags

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import corp.gps.gpsphoto.ui.main.map.MapFragment

class TagsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment
    {
        return when (position) {
            0 -> TagsListFragment.create()
            // Any position other than 0 or 1 falls back to the list fragment.
            1 -> MapFragment.newInstance()
            else -> TagsListFragment.create()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Списком"
            // Positions outside 0 and 1 get no title.
            1 -> "На карте"
            else -> null
        }
    }

}

/*
 * Serves two fixed pages, the note list at position 0 and the map at 1, each with a hard-coded
 * title. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package corp.gps.gpsphoto.ui.main.notes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import corp.gps.gpsphoto.ui.main.map.MapFragment

class NotesPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(
        fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NoteListFragment.newInstance()
            1 -> MapFragment.newInstance()
            else -> NoteListFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Списком"
            1 -> "На карте"
            else -> null
        }
    }
}

package corp.gps.gpsphoto.ui.main.tags.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import corp.gps.gpsphoto.R
import app.binding.ViewIds
import app.tag.model.Tag
import app.binding3.loadImage

/**
 * Class that contain adapter for views pager. That class help us display tag images to user.
 */
class TagsPreviewPagerAdapter(
    /**
     * Activity that is context for our adapter.
     */
    private val activity: AppCompatActivity,

    /**
     * List of images on that adapter will contains pages
     * with shown image to user.
     */
    private val images: ArrayList<Tag> = arrayListOf()
) : PagerAdapter() {

    /**
     * A page is identified by its root ConstraintLayout, the same object that instantiateItem
     * returns and destroyItem removes.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return images.count()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A fresh page is inflated for each position, so images must hold an entry at that index.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_pager, container, false)

        /**
         * Show image that will be preview.
         */
        loadImage(activity, view.findViewById<AppCompatImageView>(ViewIds.preview), images[position].photoPath, centerCrop = false)

        container.addView(view.findViewById<ConstraintLayout>(ViewIds.root))
        return view.findViewById<ConstraintLayout>(ViewIds.root)
    }

    /**
     * Public method for update internal items based on array list of tag.
     *
     * @param items that will be inside adapter.
     */
    fun updateItems(items: ArrayList<Tag>) {
        // The adapter keeps its own list, so later changes to the caller's list do not reach it
        // until the next update.
        images.clear()
        images.addAll(items)

        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so a
        // removed tag never leaves a stale page behind.
        return POSITION_NONE
    }
}

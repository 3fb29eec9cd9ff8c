/*
 * Pushes values, mostly from LiveData, into Android views: images, text, enabled, selected and
 * visibility state, layout sizes, and RecyclerView, ViewPager and TabLayout setup. Most functions
 * first resolve the view's parent activity and do nothing if there is none. That activity is the
 * LifecycleOwner for every observe call, so updates stop once it is destroyed. Observers are never
 * removed here, so binding the same view again adds more observers that all write to it. Sizes are
 * given in dp and converted with dpToPx before they reach layout params.
 */
@file:JvmName("BindingAdaptersKt")

package app.binding3

import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.util.dpToPx
import app.binding.util.getParentActivity
import app.binding.util.setVisibility
import app.camera.model.CompassOrientation
import app.tag.model.MyLocation
import app.tag.model.Tag
import app.tag.model.TagFile
import app.tags.model.ItemHandler
import app.tags.model.SelectionMode
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.notes.NotesFragment
import corp.gps.gpsphoto.ui.main.notes.NotesPagerAdapter
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment
import corp.gps.gpsphoto.ui.main.sketch.SketchPagerAdapter
import corp.gps.gpsphoto.ui.main.tags.TagsFragment
import corp.gps.gpsphoto.ui.main.tags.TagsPagerAdapter
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListAction
import dagger.android.support.DaggerFragment
import java.io.File
import kotlin.math.roundToInt

/**
 * Takes the image from up to three sources. The tag and file observers reload on every emission,
 * while url is applied once right away, so whichever writes last wins. preview picks previewPath
 * over photoPath; round and grayScale are only passed on to loadImage.
 */
fun bindMutableTag(view: ImageView,
                   url: String?,
                   file: LiveData<File>?,
                   tag: LiveData<Tag>?,
                   preview: Boolean = true,
                   round: Int = 0,
                   grayScale: Boolean = false) {
    val activity = view.getParentActivity()
    activity?.let {
        if(tag != null){
            tag.observe(activity, Observer<Tag> {
                // A null Tag leaves url empty, and loadImage is still called with it.
                var url = ""
                it?.let {
                    url = if(preview) it.previewPath else it.photoPath
                }
                loadImage(activity, view, url, round, grayScale, preview)
            })

        }
        if(file != null) {
            file.observe(activity, Observer<File> {
                loadImage(activity, view, it.path, round, grayScale, preview)
            })
        }
        // A non-empty url loads at once and an empty one shows the bg_empty_folder placeholder. A
        // null url does nothing and leaves the image to the observers.
        if(url != null && !TextUtils.isEmpty(url)){
            loadImage(activity, view, url, round, grayScale, preview)
        }else if(url != null) {
            view.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_empty_folder))
        }
    }
}

/**
 * Sets an image resource, not a tint. The fixed id is applied first, and each LiveData emission
 * then replaces it.
 */
fun bindColor(imageView: ImageView, drawable: Int?, drawableMutable: LiveData<Int>?){
    val activity = imageView.getParentActivity()
    activity?.let {
        drawable?.let {
            imageView.setImageResource(drawable);
        }
        drawableMutable?.observe(activity, Observer<Int> {
            imageView.setImageResource(it)
        })
    }
}

/**
 * Without a parent activity the text is left unchanged.
 */
fun bindTextRes(view: TextView, stringRes: Int){
    val activity = view.getParentActivity()
    activity?.let {
        view.setText(stringRes)
    }
}

fun bindMutableEnabled(view: View, enabled: LiveData<Boolean>?){
    val activity = view.getParentActivity()
    activity?.let {
        enabled?.observe(it, Observer<Boolean>{
            // A null emission disables the view.
            view.isEnabled = it ?: false
        })
    }
}

/**
 * horizontal wins over rows. Otherwise rows 0 gives a vertical list, and any other value becomes
 * the grid's span count, so rows = 3 gives three columns.
 */
fun <T : RecyclerView.ViewHolder> bindRecyclerViewAdapter(recyclerView: RecyclerView, rows: Int, adapter: RecyclerView.Adapter<T>, horizontal: Boolean){
    if (horizontal)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false);
    else if(rows == 0)
        recyclerView.layoutManager =  LinearLayoutManager(recyclerView.context);
    else
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, rows);
    recyclerView.setHasFixedSize(true);
    recyclerView.adapter = adapter;
    // The adapter must implement ItemHandler or this cast throws. A cache size of 0 keeps
    // RecyclerView's default item cache.
    val handler = adapter as ItemHandler
    if(handler.getCacheSize() != 0){
        recyclerView.setItemViewCacheSize(handler.getCacheSize())
    }
}

/**
 * Sets both dimensions, given in dp, and needs the view to already have layout params.
 */
fun bindLayoutHeight(view: View, height: Int, width: Int){
    val layoutParams = view.layoutParams;
    layoutParams.height = (height).dpToPx()
    layoutParams.width = (width).dpToPx()
    view.layoutParams = layoutParams
}

/**
 * Both observers change the one params object captured here, so a width update keeps the last
 * height and vice versa.
 */
fun bindLayoutWidth(view: View, mutableWidth: LiveData<Int>, mutableHeight: LiveData<Int>){
    val activity = view.getParentActivity()
    activity?.let {
        val layoutParams = view.layoutParams;
        mutableWidth.observe(it, Observer<Int> {
            layoutParams.width = (it).dpToPx()
            view.layoutParams = layoutParams
        })
        mutableHeight.observe(it, Observer<Int> {
            layoutParams.height = (it).dpToPx()
            view.layoutParams = layoutParams
        })
    }
}

/**
 * The view is shown only while the current mode equals itemModVisibility.
 */
fun bindMutableVisibility(view: View, visibility: LiveData<SelectionMode>?, itemModVisibility: SelectionMode){
    val activity = view.getParentActivity()
    activity?.let {
        visibility?.observe(it, Observer<SelectionMode>{
            view.setVisibility(it == itemModVisibility);
        })
    }
}

/**
 * Both sources can drive the same view, and the latest emission from either decides.
 */
fun bindMutableVisibility(view: View, visibility: LiveData<Int>?, isVisible: LiveData<Boolean>?){
    val activity = view.getParentActivity()
    activity?.let {
        visibility?.observe(it, Observer<Int>{
            // A null emission falls back to 0, which is View.VISIBLE.
            view.visibility = it ?: 0
        })
        isVisible?.observe(it, Observer<Boolean>{
            // false maps to GONE, so the view also gives up its layout space.
            view.visibility = if(it) View.VISIBLE else View.GONE;
        })
    }
}

fun bindMutableAltitude(view: TextView, altitide: LiveData<Location>?){
    val activity = view.getParentActivity()
    activity?.let {
        altitide?.observe(it, Observer {
            // Altitude in metres is rounded to a whole number, so 123.6 shows as "124M".
            val text: String = it.altitude.roundToInt().toString() + "M"
            view.text = text;
        })
    }
}

fun bindMutableAccuracy(view: TextView, accuracy: LiveData<Location>?){
    val activity = view.getParentActivity()
    activity?.let {
        accuracy?.observe(it, Observer {
            // Accuracy is rounded the same way, so 4.4 shows as "4M".
            val text: String = it.accuracy.roundToInt().toString() + "M"
            view.text = text;
        })
    }
}

/**
 * Each of the three sources overwrites the text when it emits, and the last write wins. A null
 * name clears the text, and an action shows the string resource its getLabelRes returns.
 */
fun bindMutableText(view: TextView, name: LiveData<String>?, remoteName: LiveData<TagFile>?, populateName: LiveData<TagListAction>?){
    val activity = view.getParentActivity();
    activity?.let {
        name?.observe(activity, Observer<String> {
            view.text = if (it == null) "" else it
        })
        remoteName?.observe(activity, Observer<TagFile> {
            view.text = it.name
        })
        populateName?.observe(activity, Observer<TagListAction> {
            view.text = activity.getText(it.getLabelRes())
        })
    }
}

fun bindMutableLocation(view: TextView, location: LiveData<Location>?, myLocation: LiveData<MyLocation>?){
    val activity = view.getParentActivity();
    activity?.let {
        location?.observe(activity, Observer {
            // Latitude and longitude are formatted separately and joined with ", ".
            val text: String = FormatUtils.getLocationStringFromDouble(it.latitude) + ", " + FormatUtils.getLocationStringFromDouble(it.longitude)
            view.text = text;
        })
        myLocation?.observe(activity, Observer {
            val text: String = FormatUtils.getLocationStringFromDouble(it.lat) + ", " + FormatUtils.getLocationStringFromDouble(it.lng)
            view.text = text;
        })
    }
}

fun bindMutableOrientation(view: TextView, location: LiveData<CompassOrientation>?){
    val activity = view.getParentActivity();
    activity?.let {
        location?.observe(activity, Observer {
            // polesDirection, in degrees, is turned into direction text by FormatUtils.
            view.text = FormatUtils.getDirectionFromDegrees(it.polesDirection);
        })
    }
}

fun bindOnPhotoAction(imageView: ImageView, arrowLive: LiveData<Boolean>?){
    val activity = imageView.getParentActivity();
    activity?.let {
        arrowLive?.observe(activity, Observer{
            if (it) {
                imageView.setImageResource(R.drawable.ic_camera_arrow);
            } else {
                imageView.setImageResource(R.drawable.ic_camera_arrow_disable);
            }
        })
    }
}

/**
 * filterColor is a color resource id. It is resolved against the activity before being applied as
 * the color filter.
 */
fun bindImageFilter(imageView: ImageView, filterColor: Int){
    val activity = imageView.getParentActivity();
    activity?.let {
        imageView.setColorFilter(ContextCompat.getColor(activity, filterColor));
    }
}

// Picks the pager adapter that matches the hosting fragment's exact class.
fun bindViewPagerAdapter(view: ViewPager, fragment: DaggerFragment) {
    // A subclass of a listed fragment does not match, and an unmatched fragment leaves the pager's
    // adapter unset.
    when(fragment.javaClass) {
        TagsFragment::class.java -> view.adapter = TagsPagerAdapter(fragment.childFragmentManager)
        SketchFragment::class.java -> view.adapter = SketchPagerAdapter(fragment.childFragmentManager)
        NotesFragment::class.java -> view.adapter = NotesPagerAdapter(fragment.childFragmentManager)
    }
}

fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager, swipe: View.OnTouchListener?){
    // With autoRefresh true, the tabs are rebuilt whenever the pager's adapter changes.
    view.setupWithViewPager(pagerView, true)
    swipe?.let {
        // The tab strip is the TabLayout's first child; the listener goes on its second tab.
        val tabStrip = view.getChildAt(0)
        // The pager needs at least two tabs, because the listener is attached to the tab at index
        // 1.
        val viewTab = (tabStrip as LinearLayout).getChildAt(1)
        viewTab.setOnTouchListener(swipe);
    }
}

fun setBorder(img: RoundedImageView, show: Boolean, borderSize: Int) {
    // borderSize is in dp; a hidden border gets width 0.
    img.setBorderWidth(if (show) (borderSize).dpToPx().toFloat() else 0F)
}

fun bindIsVisibility(view: View, isVisible: Boolean){
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if(isVisible) View.VISIBLE else View.GONE;
}

// Binds the enabled state to every child, descending into nested layouts.
fun bindAvailability(layout: ViewGroup, enabled: LiveData<Boolean>){
    val activity = layout.getParentActivity()
    activity?.let {
        // Children are bound even if the LiveData holds no value yet, and follow it once a value
        // arrives.
        val childCount = layout.childCount
        // Each child registers its own observer on the same LiveData, and the group passed in is
        // not itself bound.
        for (i in 0 until childCount) {
            val view = layout.getChildAt(i)
            enabled.observe(activity, Observer {
                // A null value disables the child.
                view.isEnabled = it ?: false
            })
            if (view is ViewGroup) {
                bindAvailability(view, enabled)
            }
        }
    }
}

fun bindSelected(view: View, selected: Boolean?, selectedMutable: LiveData<Boolean>?){
    val activity = view.getParentActivity()
    activity?.let {
        // The fixed value is applied first; later LiveData emissions override it, and a null
        // emission deselects the view.
        selected?.let {
            view.isSelected = it
        }
        selectedMutable?.observe(activity, Observer<Boolean> {
            view.isSelected = it ?: false
        })
    }
}

// The view is usable only once its source is ready.
fun bindState(view: View, isReady: Boolean){
    view.isEnabled = isReady
}

fun bindCurrentTab(view: TabLayout, currentTab: LiveData<Int>?, tab: Int?){
    val activity = view.getParentActivity()
    activity?.let {
        tab?.let {
            // An index with no tab makes getTabAt return null, so nothing is selected.
            view.getTabAt(it)?.select()
        }
        currentTab?.observe(activity, Observer<Int> {
            // A null emission selects the first tab.
            view.getTabAt(it ?: 0)?.select()
        })
    }
}

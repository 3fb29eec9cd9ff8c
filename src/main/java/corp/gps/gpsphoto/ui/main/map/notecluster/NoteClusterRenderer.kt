/*
 * Draws each note marker as a custom icon built from one inflated layout: the first sketch's
 * preview image plus the number of sketches. The single view and IconGenerator are shared by all
 * items, so each render overwrites the image and count before makeIcon captures them. Clusters
 * keep the default drawing, colored with one fixed green.
 */
package corp.gps.gpsphoto.ui.main.map.notecluster

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.makeramen.roundedimageview.RoundedImageView
import corp.gps.gpsphoto.R
import java.io.File

class NoteClusterRenderer<T : ClusterItem>(
    private val context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<T>,
    private var titleVisible: Boolean = false
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    private val iconGenerator = IconGenerator(context)
    private val imageView: RoundedImageView
    private val countView: AppCompatTextView

    /**
     * Inflated without a parent so only the IconGenerator holds the view; clearing the background
     * leaves just the layout's own drawing.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cluster_image, null)
        imageView = view.findViewById(R.id.marker_image)
        countView = view.findViewById(R.id.cluster_count)
        iconGenerator.setStyle(IconGenerator.STYLE_GREEN)
        iconGenerator.setContentView(view)
        iconGenerator.setBackground(null)
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        val clusterItem = item as NoteClusterItem
        // With no sketches the options are left as they are before the base call.
        if (clusterItem.allSketch.isNotEmpty()) {
            val file = File(clusterItem.allSketch[0].previewPath)
            val previewBitmap = BitmapFactory.decodeFile(file.absolutePath)
            // Example: a note with three sketch tags shows the count 3.
            countView.text = clusterItem.allSketch.size.toString()
            imageView.setImageBitmap(previewBitmap)
            val icon = iconGenerator.makeIcon()
            // draggable follows titleVisible, so markers can be dragged only when the renderer was
            // built with true.
            markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(icon))
                ?.title(item.title)
                ?.draggable(titleVisible)
        }
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    /**
     * Every cluster size gets the same color.
     */
    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.colorSecondaryGreen)
    }
}

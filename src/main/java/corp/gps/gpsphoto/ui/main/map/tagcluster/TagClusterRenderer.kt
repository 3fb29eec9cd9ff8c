/*
 * Draws each tag marker as an icon showing the tag's preview image, made by one shared
 * IconGenerator whose inflated layout is refilled for every item before makeIcon captures it.
 * Unlike the note renderer, the count text is hidden and the generator keeps its green style
 * background. Clusters keep the default drawing, colored with one fixed green.
 */
package corp.gps.gpsphoto.ui.main.map.tagcluster

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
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

class TagClusterRenderer<T : ClusterItem>(
    private val context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<T>,
    private var titleVisible: Boolean = false
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    private val iconGenerator = IconGenerator(context)
    private val imageView: RoundedImageView
    private val countView: AppCompatTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cluster_image, null)
        imageView = view.findViewById(R.id.marker_image)
        countView = view.findViewById(R.id.cluster_count)
        iconGenerator.setStyle(IconGenerator.STYLE_GREEN)
        iconGenerator.setContentView(view)
        // Hidden once here, because each item wraps a single tag and so has no count to show.
        countView.visibility = View.GONE
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        // Every item given to this renderer must be a TagClusterItem; any other ClusterItem type
        // makes this cast throw ClassCastException.
        val clusterItem = item as TagClusterItem
        val file = File(clusterItem.tag.previewPath)
        val previewBitmap = BitmapFactory.decodeFile(file.absolutePath)
        imageView.setImageBitmap(previewBitmap)
        val icon = iconGenerator.makeIcon()
        // draggable follows titleVisible, so markers can be dragged only when the renderer was
        // built with true.
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(icon))
            ?.title(item.title)
            ?.draggable(titleVisible)
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.colorSecondaryGreen)
    }
}

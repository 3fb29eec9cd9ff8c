/*
 * Shows a Google map inside a child SupportMapFragment and fills a ClusterManager with tag, sketch
 * or note markers, chosen by the mode held in MapViewModel. onCreateView inflates the binding and
 * fetches the activity-scoped view models, and onViewCreated starts the asynchronous map load. The
 * map callback then sets up the map and calls one init function for the current mode. The map and
 * clusterManager fields are set only inside that callback, so the zoom, locate and map-type
 * handlers must not run before it. The list modes save the camera in MapViewModel before they open
 * a preview, so that returning to the map restores the same view.
 */
package corp.gps.gpsphoto.ui.main.map

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import corp.gps.gpsphoto.R
import app.binding2.MapBinding as FragmentMapBinding
import app.note.model.Note
import app.tag.model.Tag
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum
import corp.gps.gpsphoto.ui.main.map.mapmode.MapType
import corp.gps.gpsphoto.ui.main.map.notecluster.NoteClusterItem
import corp.gps.gpsphoto.ui.main.map.notecluster.NoteClusterRenderer
import corp.gps.gpsphoto.ui.main.map.tagcluster.TagClusterItem
import corp.gps.gpsphoto.ui.main.map.tagcluster.TagClusterRenderer
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel
import app.binding.util.getLatLng
import corp.gps.gpsphoto.utils.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MapFragment : DaggerFragment() {

    private lateinit var binding: FragmentMapBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Child map fragment: the instance the child fragment manager restored, or a new one added by
     * initMapFragment.
     */
    lateinit var fragment: SupportMapFragment

    private lateinit var navigationViewModel: MainNavigationViewModel
    private lateinit var viewModel: MapViewModel
    private lateinit var tagViewModel: TagViewModel
    private lateinit var tagsViewModel: TagListViewModel
    private lateinit var sketchViewModel: SketchViewModel
    private lateinit var noteViewModel: NoteEditViewModel

    private lateinit var map: GoogleMap
    /**
     * Typed over ClusterItem so one manager can hold both NoteClusterItem and TagClusterItem; each
     * mode's click listener casts back to the type it added.
     */
    private lateinit var clusterManager: ClusterManager<ClusterItem>
    /**
     * Map-type option that is drawn as selected. configureSelected starts it on the scheme view,
     * which matches the MAP_TYPE_NORMAL set in the map callback.
     */
    private lateinit var currentSelectedView: AppCompatTextView

    companion object {
        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    /**
     * On return from a preview, flagEnabled is set, so the saved target and zoom are restored and
     * the flag is cleared so that this happens once. Otherwise the camera centres on the device's
     * best last known fix at zoom 14, or stays put if there is none. With minClusterSize 4, groups
     * of three or fewer items show as single markers.
     */
    private fun initSketchMode() {
        if (viewModel.flagEnabled) {
            viewModel.flagEnabled = false
            locateMe(viewModel.cameraPosition.target, viewModel.cameraPosition.zoom)
        } else locateMe(getMyLocation()?.getLatLng())
        addClusterSketchItems()
        clusterManager.renderer = TagClusterRenderer(requireContext(), map, clusterManager).apply {
            minClusterSize = 4
        }
        // Saves the camera and raises the flag before navigating, so the next initSketchMode
        // restores this view; returning true consumes the click.
        clusterManager.setOnClusterItemClickListener {
            viewModel.flagEnabled = true
            viewModel.cameraPosition = map.cameraPosition
            tagViewModel.tag = (it as TagClusterItem).tag
            navigationViewModel.navigateToSketchTagPreview()
            true
        }
    }

    /**
     * Shows only the selected tag, centred on its location, and sets no click listener.
     */
    private fun initTagMode() {
        viewModel.setTitle(tagViewModel.tag.name)
        locateMe(tagViewModel.tag.location.getLatLng())
        addClusterTag(tagViewModel.tag)
        clusterManager.renderer = TagClusterRenderer(requireContext(), map, clusterManager).apply {
            minClusterSize = 4
        }
    }

    /**
     * Same restore-or-locate flow as sketch mode, but over the loaded tag list and with navigation
     * to the tags preview.
     */
    private fun initTagsMode() {
        if (viewModel.flagEnabled) {
            viewModel.flagEnabled = false
            locateMe(viewModel.cameraPosition.target, viewModel.cameraPosition.zoom)
        } else locateMe(getMyLocation()?.getLatLng())
        addClusterTagItems()
        clusterManager.renderer = TagClusterRenderer(requireContext(), map, clusterManager).apply {
            minClusterSize = 4
        }
        clusterManager.setOnClusterItemClickListener {
            viewModel.flagEnabled = true
            viewModel.cameraPosition = map.cameraPosition
            tagViewModel.tag = (it as TagClusterItem).tag
            navigationViewModel.navigateToTagsTagPreview()
            true
        }
    }

    /**
     * Every view model comes from the activity's store, so these instances are shared with other
     * screens of the same activity. The binding gets the fragment itself, so layout expressions
     * can reach its public methods.
     */
    private fun initiateViewModels() {
        navigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainNavigationViewModel::class.java)
        tagViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagViewModel::class.java)
        tagsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TagListViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        sketchViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SketchViewModel::class.java)
        noteViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NoteEditViewModel::class.java)
        binding.viewModel = navigationViewModel
        binding.mapViewModel = viewModel
        binding.fragment = this
    }

    /**
     * A notes list that is not loaded yet (no folder opened) adds no markers.
     */
    private fun addClusterNoteItems() = noteViewModel.notesList.value?.forEach {
        addClusterNote(it)
    }

    /**
     * Reads the current value once without observing it; a null value adds nothing, and later
     * changes do not reach the map.
     */
    private fun addClusterSketchItems() {
        sketchViewModel.getSketches().value?.forEach {
            addClusterTag(it)
        }
    }

    private fun addClusterTagItems() {
        tagsViewModel.tagList.value?.forEach {
            addClusterTag(it)
        }
    }

    /**
     * Toggles a green tint on the layer icon: no filter adds it, and an existing one clears it.
     * onLayerClick pairs it with toggleInfoVisible, and onPause resets both together.
     */
    private fun applyFilter() {
        if (view!!.findViewById<AppCompatImageView>(R.id.layer_iv).colorFilter == null) {
            view!!.findViewById<AppCompatImageView>(R.id.layer_iv)
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorSecondaryGreen))
        } else {
            view!!.findViewById<AppCompatImageView>(R.id.layer_iv).clearColorFilter()
        }
    }

    private fun configureSelected() {
        currentSelectedView = view!!.findViewById(R.id.map_scheme_view)
        currentSelectedView.isSelected = true
    }

    /**
     * Asks each enabled provider for its last known fix, skips providers with none, and keeps the
     * fix with the smallest accuracy radius. Example: gps at 12 m and network at 40 m gives the
     * gps fix. Returns null when no provider has a fix, and locateMe then leaves the camera
     * unchanged.
     */
    @SuppressLint("MissingPermission")
    private fun getMyLocation(): Location? {
        val mLocationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java)
        val providers: List<String> = mLocationManager?.getProviders(true)!!
        var bestLocation: Location? = null
        for (provider in providers) {
            val l: Location? = mLocationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l!!.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    /**
     * Requires currentNoteName, currentLocation and a non-empty selectedList; the !! and [0] throw
     * otherwise. Only the first selected sketch is added, and a finished drag writes the marker's
     * new position to sketchViewModel.
     */
    private fun initChangeNoteLocationMod() {
        viewModel.setTitle(sketchViewModel.currentNoteName.value!!)
        locateMe(sketchViewModel.currentLocation.value?.getLatLng()!!)
        // The cluster manager's markers hear their drags through its marker collection.
        clusterManager.markerCollection.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(p0: Marker) {
            }

            override fun onMarkerDrag(p0: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                sketchViewModel.setLocation(marker.position)
            }
        })
        addClusterTag(sketchViewModel.selectedList.value!![0])
        // minClusterSize 10 keeps the single draggable item from being drawn as a cluster.
        clusterManager.renderer = TagClusterRenderer(requireContext(), map, clusterManager, true).apply {
            minClusterSize = 10
        }
    }

    /**
     * Puts the current tag on the map and saves the position where a drag ends back into
     * tagViewModel through setLocation.
     */
    private fun initChangeTagLocationMod() {
        viewModel.setTitle(tagViewModel.tag.name)
        locateMe(tagViewModel.tag.location.getLatLng())
        // The cluster manager's markers hear their drags through its marker collection.
        clusterManager.markerCollection.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(p0: Marker) {
            }

            override fun onMarkerDrag(p0: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                tagViewModel.setLocation(marker.position)
            }
        })
        addClusterTag(tagViewModel.tag)
        clusterManager.renderer = TagClusterRenderer(requireContext(), map, clusterManager, true).apply {
            minClusterSize = 10
        }
    }

    @SuppressLint("MissingPermission")
    private fun initMapFragment() {
        val restored = childFragmentManager.findFragmentById(R.id.google_map_fragment) as? SupportMapFragment
        fragment = restored ?: SupportMapFragment.newInstance()
        if (restored == null) childFragmentManager.beginTransaction().apply {
            add(R.id.google_map_fragment, fragment)
            commit()
        }
        fragment.getMapAsync { googleMap ->
            clusterManager = ClusterManager(requireContext(), googleMap)
            map = googleMap
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.setMinZoomPreference(4.0f)
            map.setMaxZoomPreference(20.0f)
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = false
            map.setOnMarkerClickListener(clusterManager)
            // Lets the cluster manager recompute its clusters after each pan or zoom ends.
            map.setOnCameraIdleListener {
                clusterManager.onCameraIdle()
            }

            // A null or unlisted mode leaves an empty map.
            when (viewModel.mod.value) {
                MapModEnum.TAGS_MOD -> initTagsMode()
                MapModEnum.TAG_MOD -> initTagMode()
                MapModEnum.NOTES_MOD -> initNotesMode()
                MapModEnum.NOTE_MOD -> initNoteMode()
                MapModEnum.SKETCH_MOD -> initSketchMode()
                MapModEnum.CHANGE_TAG_LOCATION_MOD -> initChangeTagLocationMod()
                MapModEnum.CHANGE_NOTE_LOCATION_MOD -> initChangeNoteLocationMod()
                else -> {
                }
            }
        }
    }

    /**
     * Requires currentNote and allNoteSketch to be loaded. It uses the preloaded sketches instead
     * of calling loadSketches as addClusterNote does.
     */
    private fun initNoteMode() {
        viewModel.setTitle(noteViewModel.currentNote.value!!.name)
        locateMe(noteViewModel.currentNote.value!!.location.getLatLng())
        addClusterNoteWithSketch(noteViewModel.currentNote.value!!, noteViewModel.allNoteSketch.value!!)
        clusterManager.renderer = NoteClusterRenderer(requireContext(), map, clusterManager).apply {
            minClusterSize = 4
        }
    }

    /**
     * Follows the same restore-or-locate flow as the other list modes; a click opens the tapped
     * note in noteViewModel before navigating to it.
     */
    private fun initNotesMode() {
        if (viewModel.flagEnabled) {
            viewModel.flagEnabled = false
            locateMe(viewModel.cameraPosition.target, viewModel.cameraPosition.zoom)
        } else locateMe(getMyLocation()?.getLatLng())
        addClusterNoteItems()
        clusterManager.renderer = NoteClusterRenderer(requireContext(), map, clusterManager).apply {
            minClusterSize = 4
        }
        clusterManager.setOnClusterItemClickListener {
            val clusterNote = it as NoteClusterItem
            viewModel.flagEnabled = true
            viewModel.cameraPosition = map.cameraPosition
            noteViewModel.openNote(clusterNote.note)
            navigationViewModel.navigateToNote()
            true
        }
    }

    /**
     * Hides the info panel and clears the icon tint together, so the two are back in step when the
     * fragment resumes.
     */
    override fun onPause() {
        super.onPause()
        viewModel.hideInfo()
        view?.findViewById<AppCompatImageView>(R.id.layer_iv)?.clearColorFilter()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(requireContext(), requireActivity().currentFocus)
    }

    fun locateMeClick() {
        locateMe(getMyLocation()?.getLatLng())
    }

    /**
     * Requests one level less than the current zoom; the minimum preference of 4 keeps the camera
     * from going below that.
     */
    fun minusZoom() {
        map.animateCamera(CameraUpdateFactory.zoomTo(map.cameraPosition.zoom - 1))
    }

    fun onLayerClick() {
        viewModel.toggleInfoVisible()
        applyFilter()
    }

    /**
     * Requests one level more, and the maximum preference of 20 caps it: at 20, a request for 21
     * stays at 20.
     */
    fun plusZoom() {
        map.animateCamera(CameraUpdateFactory.zoomTo(map.cameraPosition.zoom + 1))
    }

    /**
     * The new view must be an AppCompatTextView, or the cast throws.
     */
    private fun changeSelection(view: View) {
        currentSelectedView.isSelected = false
        currentSelectedView = view as AppCompatTextView
        currentSelectedView.isSelected = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_map, container, false)
        initiateViewModels()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSelected()
        initMapFragment()
    }

    /**
     * Loads this note's sketches through noteViewModel for each note added.
     */
    fun addClusterNote(note: Note) {
        addClusterNoteWithSketch(note, noteViewModel.loadSketches(note))
    }

    private fun addClusterNoteWithSketch(note: Note, allSketchNote: List<Tag>) {
        clusterManager.addItem(NoteClusterItem(note, allSketchNote))
    }

    private fun addClusterTag(item: Tag) {
        clusterManager.addItem(TagClusterItem(item))
    }

    /**
     * A null position leaves the camera unchanged. moveCamera jumps without animation, unlike the
     * zoom buttons; the default zoom is 14.
     */
    private fun locateMe(latLng: LatLng?, zoom: Float = 14f) {
        if (latLng != null) {
            val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            map.moveCamera(update)
        }
    }

    /**
     * Switches the tiles, then moves the selection highlight to the tapped option view.
     */
    fun changeMapView(view: View, mapViewType: MapType) {
        when (mapViewType) {
            MapType.SATELLITE -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            MapType.HYBRID -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
            MapType.SCHEME -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        changeSelection(view)
    }

}

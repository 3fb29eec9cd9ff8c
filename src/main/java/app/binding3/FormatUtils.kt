/*
 * Turns coordinates, epoch times and compass headings into display text, groups notes under the
 * local midnight of their creation day, looks up a street address for a point, and builds Note and
 * Tag model objects. formatFolder depends on resetDay for its day keys, and both getTag builders
 * use simpleDataFormat for their title text. The address lookup is wrapped in an RxJava Single, so
 * the Geocoder call runs only when that Single is subscribed, on whatever scheduler the caller
 * chooses.
 */
package app.binding3

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.LongSparseArray
import app.binding.util.getLatLng
import app.binding.util.getMyLocation
import app.camera.model.CompassOrientation
import app.note.model.Note
import app.tag.model.MyLocation
import app.tag.model.Tag
import com.google.android.gms.maps.model.LatLng
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

object FormatUtils {

    fun getLocationStringFromDouble(d: Double): String {
        // The English locale gives a dot as the decimal separator whatever the device locale is,
        // and the pattern keeps at most five fraction digits with no grouping, so 55.7512345
        // becomes "55.75123" and 10.5 stays "10.5".
        val format = NumberFormat.getNumberInstance(Locale("en", "UK")) as DecimalFormat
        format.applyPattern("###.#####")
        return format.format(d)
    }

    fun simpleDataFormat(time: Long,
                         timeFormat: DateFormats = DateFormats.SIMPLE_DATE_FORMAT,
                         additional: String = ""): String {
        val date = Date(time)
        // A time of -1 stands for now, and the ru locale sets the language of any month or day
        // names in the pattern; additional is put in front of the formatted text unchanged.
        return additional + SimpleDateFormat(timeFormat.pattern, Locale("ru")).format(if (time == -1L) {
            Date(System.currentTimeMillis())
        } else {
            date
        })
    }

    /**
     * Clears the time of day in the device's default time zone, so every instant within one local
     * day maps to the same midnight value.
     */
    fun resetDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Compass point (Russian abbreviations) followed by the rounded degrees
    fun getDirectionFromDegrees(degrees: Float): String {
        val direction = arrayOf("С", "СВ", "В", "ЮВ", "Ю", "ЮЗ", "З", "СЗ", "С")
        // The 22.5° shift and the extra 1 in the index centre each 45° sector on its compass
        // point. For 0°, -22.5/45 floors to -1, giving index 0; for 90°, 67.5/45 floors to 1,
        // giving index 2; for 350°, 327.5/45 floors to 7, giving index 8, the repeated north
        // entry. The index stays between 0 and 8 only for headings from 0 up to 360.
        val degree = (degrees - 22.5) % 360
        return direction[floor(degree / 45).toInt() + 1] + " " + degrees.roundToInt() + "°"
    }

    fun getNote(name: String,
                header: String,
                timeStamp: String,
                location: MyLocation,
                address: String?,
                description: String,
                infoList: List<String>): Note {
        // The note's date is stamped with the current time, and formatFolder later groups notes by
        // that value.
        return Note(
                name = name,
                header = header,
                location = location,
                date = System.currentTimeMillis(),
                timestamp = timeStamp,
                description = description,
                dataList = infoList,
                address = address
        )
    }

    /**
     * Each note goes into the list stored under resetDay of its date, so notes created on the same
     * local day share one list and keep their input order; LongSparseArray keeps its keys in
     * ascending order, so days come out earliest first.
     */
    fun formatFolder(notes: List<Note>): LongSparseArray<ArrayList<Note>> {
        val arrayfoldersMap = LongSparseArray<ArrayList<Note>>()
        for (folder in notes) {
            val titleInMillis = resetDay(folder.date)
            val titleFolderList = arrayfoldersMap[titleInMillis]
            if (titleFolderList != null) {
                titleFolderList.add(folder)
                arrayfoldersMap.put(titleInMillis, titleFolderList)
            } else {
                val folders = ArrayList<Note>()
                folders.add(folder)
                arrayfoldersMap.put(titleInMillis, folders)
            }
        }
        return arrayfoldersMap
    }

    /**
     * A null Location stays null here, and the lookup then fails with an error.
     */
    fun getAddress(context: Context, location: Location?): Single<String> = getAddress(context, location?.let { it.getLatLng() })

    fun getAddress(context: Context, lng: LatLng?): Single<String> {
        return Single.create(AddressLookup(lng, context))
    }

    /**
     * Asks the Geocoder for at most one result in the device locale and emits the first address
     * line of that result. An IOException from the lookup becomes the Single's error, and a null
     * point fails with an error before the Geocoder is created.
     */
    private class AddressLookup(private val lng: LatLng?, private val context: Context) : SingleOnSubscribe<String> {

        @Throws(Exception::class)
        override fun subscribe(e: SingleEmitter<String>) {
            if (lng != null) {
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    val addresses = geocoder.getFromLocation(lng.latitude, lng.longitude, 1)
                    e.onSuccess(addresses[0].getAddressLine(0))
                } catch (ex: IOException) {
                    e.onError(ex)
                }
            } else {
                e.onError(Throwable("Your location settings is turned off"))
            }
        }

    }

    fun getTag(location: Location?,
               compass: CompassOrientation?,
               photo: File,
               previewPhoto: File,
               address: String,
               createdDate: Long): Tag {
        // The title text and the stored time both come from createdDate. A missing location
        // becomes an empty MyLocation and a missing compass becomes a 0 heading.
        return Tag(
                simpleDataFormat(createdDate, DateFormats.SIMPLE_DATE_FORMAT_WITH_TIME),
                createdDate,
                location?.let { it.getMyLocation() } ?: MyLocation(),
                false,
                address,
                "",
                0L,
                false,
                previewPhoto.path,
                photo.path,
                compass?.polesDirection ?: 0f
        )
    }

    fun getTag(myLocation: MyLocation,
               compass: CompassOrientation?,
               photo: File,
               previewPhoto: File,
               address: String,
               createdDate: Long?): Tag {
        // A null or -1 createdDate means now, but only for the title text, because the next time
        // field is always the current time.
        val fileName = createdDate?.takeIf { it != -1L } ?: System.currentTimeMillis()
        return Tag(
                simpleDataFormat(fileName, DateFormats.SIMPLE_DATE_FORMAT_WITH_TIME),
                System.currentTimeMillis(),
                myLocation,
                false,
                address,
                "",
                0L,
                false,
                previewPhoto.path,
                photo.path,
                compass?.polesDirection ?: 0f
        )
    }

}

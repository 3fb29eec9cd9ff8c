/*
 * Binds Tag fields to ImageViews, TextViews and a photo editor view through data binding
 * attributes. Most text adapters accept both a fixed Tag and a MutableLiveData<Tag>, and either
 * may be absent. The LiveData is observed with the parent activity as lifecycle owner, and then
 * the fixed Tag, if present, is written right away. Nothing is bound when no parent activity is
 * found. The time adapter differs: it writes once and falls back to defaults for missing values.
 */
@file:JvmName("TagBindingsKt")

package app.ui.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.tag.model.Tag
import app.binding3.FormatUtils
import app.binding3.loadImage
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import app.binding.util.getParentActivity
import corp.gps.gpsphoto.utils.editor.PhotoEditorView
import kotlin.math.roundToInt

// Loads either the preview or the full photo of the tag into the view.
@BindingAdapter("tagPhoto", "showPhotoPreview", requireAll = true)
fun bindTagImage(view: ImageView, tag: Tag, showPreview: Boolean) {
    val activity = view.getParentActivity()
    if (activity != null) {
        // requireAll means the tag and the flag are always supplied together; the flag only
        // chooses between the preview path and the full photo path, and the other loader arguments
        // are identical.
        if (showPreview) {
            loadImage(activity, view, tag.previewPath, 0, false)
        } else {
            loadImage(activity, view, tag.photoPath, 0, false)
        }
    }
}

@BindingAdapter("tagName", "mutableTag", requireAll = false)
fun bindTagName(view: TextView, tag: Tag?, mutableTag: MutableLiveData<Tag>?) {
    val activity = view.getParentActivity()
    // When both a fixed tag and a LiveData are given, both write the same text, so the value shown
    // is whichever write happens last.
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            view.text = it.name
        })
        tag?.let {
            view.text = it.name
        }
    }
}

@BindingAdapter("tagAltitude", "mutableTag", requireAll = false)
fun bindTagAltitude(view: TextView, tag: Tag?, mutableTag: MutableLiveData<Tag>?) {
    val activity = view.getParentActivity()
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            // roundToInt rounds half up, so an altitude of 12.5 shows as 13M; a NaN altitude makes
            // roundToInt throw.
            view.text = "${it.location.altitude.roundToInt()}M"
        })
        tag?.let {
            view.text = "${it.location.altitude.roundToInt()}M"
        }
    }
}

@BindingAdapter("tagAccuracy", "mutableTag", requireAll = false)
fun bindTagAccuracy(view: TextView, tag: Tag?, mutableTag: MutableLiveData<Tag>?) {
    val activity = view.getParentActivity()
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            view.text = "${it.location.accuracy.roundToInt()}M"
        })
        tag?.let {
            // Accuracy uses the same rounding and metre suffix as altitude, so 4.4 gives 4M.
            view.text = "${it.location.accuracy.roundToInt()}M"
        }
    }
}

@BindingAdapter("tagLocation", "mutableTag", requireAll = false)
fun bindTagLocation(view: TextView, tag: Tag?, mutableTag: MutableLiveData<Tag>?) {
    val activity = view.getParentActivity()
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            view.text =
                "${FormatUtils.getLocationStringFromDouble(it.location.lat)}, " +
                        "${FormatUtils.getLocationStringFromDouble(it.location.lng)}"
        })
        tag?.let {
            view.text =
                "${FormatUtils.getLocationStringFromDouble(it.location.lat)}, " +
                        "${FormatUtils.getLocationStringFromDouble(it.location.lng)}"
        }
    }
}

@BindingAdapter("tagOrientation", "mutableTag", requireAll = false)
fun bindTagOrientation(view: TextView, tag: Tag?, mutableTag: MutableLiveData<Tag>?) {
    val activity = view.getParentActivity()
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            view.text = FormatUtils.getDirectionFromDegrees(it.polesDirection)
        })
        tag?.let {
            view.text = FormatUtils.getDirectionFromDegrees(it.polesDirection)
        }
    }
}

@BindingAdapter("tagAddress", "mutableTag", requireAll = false)
fun bindTagAddress(
    view: TextView,
    tag: Tag?,
    mutableTag: MutableLiveData<Tag>?
) {
    val activity = view.getParentActivity()
    if (activity != null) {
        mutableTag?.observe(activity, Observer {
            view.text = it.address
        })
        tag?.let {
            view.text = it.address
        }
    }
}

/**
 * The tag's creation time in the selected format. Both attributes must be present, but either
 * value may still be null.
 */
@BindingAdapter("tagTimeFormatedDate", "selectedFormat", requireAll = true)
fun bindTagTime(
    view: TextView,
    tag: Tag?,
    timeFormatsEnum: DateFormats?
) {
    val activity = view.getParentActivity()
    if (activity != null) {
        // A null tag falls back to the current time and a null format falls back to the short date
        // format, so text is always set when an activity exists. This value is not observed and
        // does not update later.
        view.text = FormatUtils.simpleDataFormat(
            tag?.createdDate ?: System.currentTimeMillis(),
            timeFormatsEnum ?: DateFormats.DATE_SHORT_FORMAT
        )
    }
}

@BindingAdapter("imageToEdit")
fun bindPhotoToEdit(view: PhotoEditorView, imageTag: LiveData<Tag>?) {
    val activity = view.getParentActivity()
    if (activity != null && imageTag != null) {
        // Each emitted Tag reloads its full photo path into the editor's source view, not into the
        // editor view itself.
        imageTag.observe(activity, Observer {
            loadImage(
                activity,
                view.source,
                it.photoPath,
                0,
                true
            )
        })
    }
}

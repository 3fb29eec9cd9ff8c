/*
 * Connects TextViews in layouts to a LiveData-held Note through data binding attributes. Each
 * adapter looks up the view's parent activity. Only when both that activity and the LiveData are
 * non-null does it observe the LiveData, with the activity as lifecycle owner, so every new Note
 * value rewrites the text. Otherwise the view is left unchanged.
 */
@file:JvmName("NoteBindingsKt")

package app.ui.binding

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.note.model.Note
import app.binding3.FormatUtils
import app.binding.util.getParentActivity

@BindingAdapter("noteTitle")
fun bindNoteTitle(view: TextView, note: MutableLiveData<Note>?) {
    // The activity serves as the lifecycle owner, so the observer stops receiving values once that
    // activity is destroyed.
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        note.observe(activity, Observer {
            view.text = it.name
        })
    }
}

@BindingAdapter("noteHeader")
fun bindNoteHeader(view: TextView, note: MutableLiveData<Note>?) {
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        note.observe(activity, Observer {
            view.text = it.header
        })
    }
}

@BindingAdapter("noteDescription")
fun bindNoteDescription(view: TextView, note: MutableLiveData<Note>?) {
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        note.observe(activity, Observer {
            view.text = it.description
        })
    }
}

@BindingAdapter("noteData")
fun bindNoteDate(view: TextView, note: MutableLiveData<Note>?) {
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        // Shows the timestamp field as it is stored, with no date formatting applied.
        note.observe(activity, Observer {
            view.text = it.timestamp
        })
    }
}

@BindingAdapter("noteAddress")
fun bindNoteAddress(view: TextView, note: MutableLiveData<Note>?) {
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        note.observe(activity, Observer {
            view.text = it.address
        })
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter("noteLocation")
fun bindNoteLocation(view: TextView, note: MutableLiveData<Note>?) {
    val activity = view.getParentActivity()
    if (activity != null && note != null) {
        note.observe(activity, Observer {
            // Latitude comes first, then longitude, each passed through the same formatter and
            // joined by a comma and a space.
            view.text = "${FormatUtils.getLocationStringFromDouble(it.location.lat)}, ${FormatUtils.getLocationStringFromDouble(it.location.lng)}"
        })
    }
}

/*
 * Shows a NoteTemplate's name or header in a TextView, observing whichever of the two LiveData
 * attributes is supplied, with the parent activity as lifecycle owner.
 */
@file:JvmName("TemplateBindingsKt")

package app.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.note.model.NoteTemplate
import app.binding.util.getParentActivity

@BindingAdapter("mutableTemplateName", "mutableTemplateHeader", requireAll = false)
fun bindMutableTemplate(
    view: TextView,
    name: MutableLiveData<NoteTemplate>?,
    header: MutableLiveData<NoteTemplate>?
) {
    val activity = view.getParentActivity()
    if (activity != null) {
        name?.observe(activity, Observer {
            view.text = it.name
        })
        // Both observers write the same text, so when both are supplied the latest emission wins.
        header?.observe(activity, Observer {
            view.text = it.header
        })
    }
}

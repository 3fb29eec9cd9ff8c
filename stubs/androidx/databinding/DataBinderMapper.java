// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served): turns a
// layout id and its inflated root into the binding class written for that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as {@code layout/<name>_0}, or 0. */
    public abstract int getLayoutId(String tag);

    /** Variable names are not kept here. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the libraries this one builds on; asked when this one has no binding for a layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

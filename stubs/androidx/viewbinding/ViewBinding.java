// Stand-in for androidx.viewbinding's ViewBinding (not served): a generated class that holds a layout's views.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

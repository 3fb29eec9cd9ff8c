/*
 * Abstract binding base whose constructor only passes the binding component, root view and local
 * field count on to ViewDataBinding; it holds no view fields and declares no variables.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoLabelBinding extends ViewDataBinding {

	protected BaseTwoLabelBinding(Object bindingComponent, View root, int localFieldCount
		, AppCompatTextView titleText
		, AppCompatTextView subtitleText
		, AppCompatEditText inputText
		, View divider
		) {
		super(bindingComponent, root, localFieldCount);
	}

}

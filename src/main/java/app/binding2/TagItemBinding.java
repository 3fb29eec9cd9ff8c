/*
 * Abstract base for a tag item layout binding. It exposes four text views and the root constraint
 * layout as public final fields, and leaves setTagModel to a concrete binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagItemBinding extends ViewDataBinding {

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final ConstraintLayout constraintRoot;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    protected TagViewModel mTagModel;

    /**
     * The parameters map in order to textView1, textView2, constraintRoot, textView3 and
     * textView4, so the root layout comes third.
     */
    protected TagItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText, ConstraintLayout rootLayout, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = firstText;
        this.textView2 = secondText;
        this.constraintRoot = rootLayout;
        this.textView3 = thirdText;
        this.textView4 = fourthText;
    }

    public abstract void setTagModel(@Nullable TagViewModel TagModel);
}

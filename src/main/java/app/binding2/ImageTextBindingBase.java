/*
 * Exposes an access setting row's title text, root layout, icon and image as public fields. It
 * also holds the row's AccessSettingItem and AccessModeAdapter in protected fields that start
 * null.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tags.model.AccessModeAdapter;
import app.ui.rowmodel.AccessSettingItem;

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class ImageTextBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final AppCompatImageView mIconView;
    @NonNull
    public final ImageView mImageView;
    @Nullable
    protected AccessSettingItem mViewModel;

    @Nullable
    protected AccessModeAdapter mDataModel;

    /**
     * Parameters map in order: textView to mTitleText, viewRoot to mRootLayout, titleIcon to
     * mIconView and imageView2 to mImageView. Each field is final, so it is set only here.
     */
    protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView textView
            , @NonNull ConstraintLayout viewRoot
            , @NonNull AppCompatImageView titleIcon
            , @NonNull ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = textView;
        this.mRootLayout = viewRoot;
        this.mIconView = titleIcon;
        this.mImageView = imageView2;
    }
}

/*
 * Abstract data-binding base for the tag editor screen: it exposes eleven of its thirteen
 * constructor views, among them the included editor binding, the photo editor view and the color,
 * size and tool pickers, and it holds three nullable variables. Getters return the protected
 * fields, while the setters that write them are abstract, so a concrete subclass decides how a
 * change is rebound.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagEditorFragmentBinding extends ViewDataBinding {

    // fields
    public final TagEditorBinding2 editorInclude;
    public final androidx.recyclerview.widget.RecyclerView colorPicker;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout selectToolLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout geoInfoContainer;
    public final corp.gps.gpsphoto.utils.editor.PhotoEditorView photoEditor;
    public final androidx.constraintlayout.widget.ConstraintLayout colorLayout;
    public final androidx.recyclerview.widget.RecyclerView sizePicker;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView timesText;
    public final androidx.recyclerview.widget.RecyclerView toolPicker;
    // variables
    @Nullable
    protected MainNavigationViewModel viewModel;
    @Nullable
    protected TagEditorFragment fragment;
    @Nullable
    protected TagViewModel tagViewModel;

    /**
     * previewImage and previewLayout are accepted but not kept as fields, so code can reach them
     * only through the root view.
     */
    protected TagEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
, TagEditorBinding2 editorInclude
, com.makeramen.roundedimageview.RoundedImageView previewImage
, androidx.recyclerview.widget.RecyclerView colorPicker
, androidx.constraintlayout.widget.ConstraintLayout contentLayout
, androidx.constraintlayout.widget.ConstraintLayout selectToolLayout
, androidx.constraintlayout.widget.ConstraintLayout geoInfoContainer
, androidx.constraintlayout.widget.ConstraintLayout previewLayout
, corp.gps.gpsphoto.utils.editor.PhotoEditorView photoEditor
, androidx.constraintlayout.widget.ConstraintLayout colorLayout
, androidx.recyclerview.widget.RecyclerView sizePicker
, androidx.appcompat.widget.AppCompatTextView nameText
, androidx.appcompat.widget.AppCompatTextView timesText
, androidx.recyclerview.widget.RecyclerView toolPicker
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorInclude = editorInclude;
        // Marks the included TagEditorBinding2 as contained in this binding, in the same way the
        // other screens treat their included layouts.
        setContainedBinding(this.editorInclude);
        this.colorPicker = colorPicker;
        this.contentLayout = contentLayout;
        this.selectToolLayout = selectToolLayout;
        this.geoInfoContainer = geoInfoContainer;
        this.photoEditor = photoEditor;
        this.colorLayout = colorLayout;
        this.sizePicker = sizePicker;
        this.nameText = nameText;
        this.timesText = timesText;
        this.toolPicker = toolPicker;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel) ;
    /**
     * Returns null until a subclass setter has stored a value.
     */
    public MainNavigationViewModel getViewModel() {
        return viewModel;
    }
    /**
     * The fragment and tag view model getters likewise return whatever the matching setter last
     * stored, or null before that.
     */
    public abstract void setFragment(@Nullable TagEditorFragment Fragment) ;
    public TagEditorFragment getFragment() {
        return fragment;
    }
    public abstract void setTagViewModel(@Nullable TagViewModel TagViewModel) ;
    public TagViewModel getTagViewModel() {
        return tagViewModel;
    }
}

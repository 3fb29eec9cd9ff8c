/*
 * Abstract binding for a tag preview screen. It exposes toolbar, button bar, outline, icon and
 * text views, plus slots for the main model, tag model and fragment. The toolbar and button bar
 * are nested bindings registered as contained bindings of this one. Setters are abstract, and the
 * getters only return the protected fields, which stay null unless a subclass setter stores a
 * value.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;
import corp.gps.gpsphoto.utils.editor.text.OutlineTextView;

public abstract class TagPreviewBinding extends ViewDataBinding {
  public final TagPreviewBinding3 toolbar;

  public final ConstraintLayout layoutContent;

  public final TagItemBinding buttonBar;

  public final ConstraintLayout layoutOutline;

  public final OutlineTextView outlineText;

  public final AppCompatImageView imageIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected MainNavigationViewModel mainViewModel;

  protected TagViewModel tagViewModel;

  protected TagPreviewFragment fragment;

  protected TagPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagPreviewBinding3 toolbar, ConstraintLayout root, TagItemBinding buttonBarVertical,
      ConstraintLayout layoutOutline, OutlineTextView titleOutline, AppCompatImageView imageIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    // Parameter and field names differ: root becomes layoutContent, buttonBarVertical becomes
    // buttonBar and titleOutline becomes outlineText.
    this.layoutContent = root;
    this.buttonBar = buttonBarVertical;
    setContainedBinding(this.buttonBar);
    this.layoutOutline = layoutOutline;
    this.outlineText = titleOutline;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setTagViewModel(TagViewModel tagViewModel);
  public TagViewModel getTagViewModel() {
    return tagViewModel;
  }

  public abstract void setFragment(TagPreviewFragment fragment);
  public TagPreviewFragment getFragment() {
    return fragment;
  }
}

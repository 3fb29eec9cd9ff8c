/*
 * Concrete binding for the tag preview pager screen: two included layouts become nested bindings
 * next to a view pager, a content container, an outlined text and two text views. Three variables
 * (fragment, main view model, pager view model) own bits 0x10, 0x20 and 0x40, onFieldChange maps
 * slots 0–3 to bits 0x1–0x8, and full invalidation uses 0x80. executeBindings passes the variables
 * to the nested bindings, sets content visibility from the pro-required LiveData, fills the title
 * and time from the current tag, attaches the back click on the outlined text, and finally runs
 * both nested bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;
import corp.gps.gpsphoto.utils.editor.text.OutlineTextView;
import corp.gps.gpsphoto.utils.view.HeightWrappingViewPager;

public class TagsPreviewPagerBinding2 extends TagsPreviewPagerBinding
    implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray viewsWithIds;

  static {
    // Eight slots match the eight mapped views; the root at index 0 includes the first layout at
    // binding index 5, and the view at index 1 includes the second at index 6.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0, new String[]{"action_bar_pager_preview"}, new int[]{5},
        new int[]{R.layout.action_bar_pager_preview});
    INCLUDES.setIncludes(1, new String[]{"container_geo_information_for_pager"}, new int[]{6},
        new int[]{R.layout.container_geo_information_for_pager});
    viewsWithIds = new SparseIntArray();
    // The view pager has an id but no expression, so listing it here places it at index 7.
    viewsWithIds.put(R.id.view_pager, 7);
  }

  /**
   * Bits: 0x1–0x8 for slots 0–3, 0x10 fragment, 0x20 main view model, 0x40 pager view model, 0x80
   * full rebind; -1 starts with everything pending.
   */
  private long dirtyFlags = -1L;
  private final android.view.View.OnClickListener callback;

  public TagsPreviewPagerBinding2(
      DataBindingComponent bindingComponent, View root) {
    // Indexes 0–4 come from tagged layout views, 5 and 6 are the included bindings and 7 is the
    // view pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 2, 1 and 4 select the fragment, main view model and pager view model; other ids return
    // false.
    if (2 == variableId) {
      setFragment((TagsPreviewPagerFragment) variable);
    } else if (1 == variableId) {
      setMainViewModel((MainNavigationViewModel) variable);
    } else if (4 == variableId) {
      setTagsPagerViewModel((TagsPreviewPagerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private TagsPreviewPagerBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    // The 4 reserves four observable slots, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (TagsPreviewPagerBinding3) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TagsPagerItemBinding) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (OutlineTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (HeightWrappingViewPager) bindings[7]
    );
    this.container.setTag(null);
    this.contentContainer.setTag(null);
    this.outlinedText.setTag(null);
    this.titleView.setTag(null);
    this.counterView.setTag(null);
    setRootTag(root);
    // Id 1 is the only callback, so onClick does not check callbackId.
    callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setFragment(TagsPreviewPagerFragment Fragment) {
    this.fragment = Fragment;
    synchronized (this) {
      // 0x10 lies only in mask 0x90, which passes the fragment to toolbarBinding; onClick reads
      // the field itself at click time.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {
    TagsPreviewPagerFragment fragment = this.fragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    // With no fragment set, the click is ignored.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

      fragment.onBackClick();
    }
  }

  @Override
  public void setMainViewModel(MainNavigationViewModel MainViewModel) {
    this.mainViewModel = MainViewModel;
    synchronized (this) {
      // 0x20 lies only in mask 0xa0, which forwards the main model to toolbarBinding.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setTagsPagerViewModel(TagsPreviewPagerViewModel TagsPagerViewModel) {
    this.tagsPagerViewModel = TagsPagerViewModel;
    synchronized (this) {
      // 0x40 is in masks 0xc0, 0xc2 and 0xc8, so a new pager view model is forwarded again and its
      // pro-required flag, format and current tag are reloaded.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts here too, so the parent reports true until both
    // are bound.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (pager.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites earlier bits with 0x80, which every mask in executeBindings contains, and
      // invalidates both nested bindings so they rebind as well.
      dirtyFlags = 0x80L;
    }
    toolbarBinding.invalidateAll();
    pager.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only slots 1 and 3 are registered in executeBindings, for the pro-required LiveData and
        // the current tag.
        return onChangeTitleState((TagsPreviewPagerBinding3) object, fieldId);
      case 1:
        return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeSelectedPage((TagsPagerItemBinding) object, fieldId);
      case 3:
        return onChangeTagsState((androidx.lifecycle.MutableLiveData<Tag>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleState(TagsPreviewPagerBinding3 TitleState, int fieldId) {
    // Field id 0 means the observed object changed as a whole; other ids return false and schedule
    // nothing.
    if (fieldId == 0) {
      synchronized (this) {
        // 0x1 is in none of the masks used by executeBindings, so this mark only keeps
        // hasPendingBindings true until the next pass clears it.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x2 lies in mask 0xc2, so only the content visibility is recomputed.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSelectedPage(TagsPagerItemBinding SelectedPage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Like 0x1, bit 0x4 matches no mask in executeBindings and only counts as pending work.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTagsState(androidx.lifecycle.MutableLiveData<Tag> TagsState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x8 lies in mask 0xc8, so the title and time are refreshed from the new tag.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and cleared under the lock so updates arriving during the pass set fresh
      // bits for the next one.
      this.dirtyFlags = 0;
    }
    TagsPreviewPagerFragment fragment = this.fragment;
    MainNavigationViewModel mainViewModel = this.mainViewModel;
    TagsPreviewPagerViewModel tagsPagerViewModel = this.tagsPagerViewModel;
    // tagsPagerViewModel.getProRequired()
    androidx.lifecycle.MutableLiveData<Boolean> tagsPagerViewModelProRequired = null;
    // tagsPagerViewModel.getFormatSettings()
    DateFormats tagsPagerViewModelFormatSettings = null;
    // tagsPagerViewModel.getCurrentImage()
    androidx.lifecycle.MutableLiveData<Tag> tagsPagerViewModelCurrentImage = null;
    Tag tagsPagerViewModelCurrentImageValue = null;

    // For example, flags 0x40 alone give 0x90 & 0x40 = 0 and 0xa0 & 0x40 = 0 but 0xc2 & 0x40 =
    // 0x40 and 0xc8 & 0x40 = 0x40, so the view-model branches run while the fragment and main
    // model are not forwarded again.
    long dirtyFlagsAnd0x90L = dirtyFlags & 0x90L;
    long dirtyFlagsAnd0xa0L = dirtyFlags & 0xa0L;
    long dirtyFlagsAnd0xc2L = dirtyFlags & 0xc2L;
    long dirtyFlagsAnd0xc8L = dirtyFlags & 0xc8L;
    if (dirtyFlagsAnd0xc2L != 0) {

      if (tagsPagerViewModel != null) {

        tagsPagerViewModelProRequired = tagsPagerViewModel.getProRequired();
      }
      // Registering slot 1 even when null releases a LiveData held from a previous view model.
      updateLiveDataRegistration(1, tagsPagerViewModelProRequired);

      if (tagsPagerViewModelProRequired != null) {

        Boolean tagsPagerViewModelProRequiredValue = tagsPagerViewModelProRequired.getValue();
      }
    }
    if (dirtyFlagsAnd0xc8L != 0) {

      if (tagsPagerViewModel != null) {

        // The format is read only in this branch, so it refreshes on a new view model, a new
        // current tag or a full rebind.
        tagsPagerViewModelFormatSettings = tagsPagerViewModel.getFormatSettings();
        tagsPagerViewModelCurrentImage = tagsPagerViewModel.getCurrentImage();
      }
      // Slot 3 makes later value changes of the current tag set bit 0x8 through onChangeTagsState.
      updateLiveDataRegistration(3, tagsPagerViewModelCurrentImage);

      if (tagsPagerViewModelCurrentImage != null) {

        tagsPagerViewModelCurrentImageValue = tagsPagerViewModelCurrentImage.getValue();
      }
    }

    if (dirtyFlagsAnd0x90L != 0) {
      this.toolbarBinding.setFragment(fragment);
    }
    if (dirtyFlagsAnd0xa0L != 0) {
      this.toolbarBinding.setMainModel(mainViewModel);
    }
    // Mask 0xc0 holds no slot bit, so the pager view model is passed down only when replaced or on
    // a full rebind.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.toolbarBinding.setTagsPreviewViewModel(tagsPagerViewModel);
      this.pager.setTagsPagerViewModel(tagsPagerViewModel);
    }
    if (dirtyFlagsAnd0xc2L != 0) {

      // The LiveData itself is passed, so the adapter reads the pro-required flag; it is null when
      // no view model is set.
      BindingAdaptersKt.bindMutableVisibility(this.contentContainer, null, tagsPagerViewModelProRequired);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // Attached only on full invalidation; the callback reads the fragment at click time, so a
      // later fragment change needs no reattach.
      this.outlinedText.setOnClickListener(callback);
    }
    if (dirtyFlagsAnd0xc8L != 0) {

      // The name gets the LiveData while the time gets the unwrapped tag and the format; both get
      // null when no view model is set.
      TagBindingsKt.bindTagName(this.titleView, null, tagsPagerViewModelCurrentImage);
      TagBindingsKt.bindTagTime(this.counterView, tagsPagerViewModelCurrentImageValue, tagsPagerViewModelFormatSettings);
    }

    // The nested bindings run after their variables are set above, so they bind the new values in
    // the same pass.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.pager);
  }
}

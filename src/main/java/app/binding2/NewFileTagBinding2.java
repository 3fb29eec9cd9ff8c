/*
 * Binds a screen made of an included toolbar layout, a tag list, a chooser container and a second
 * clickable text view. The fragment supplies the list adapter and the chooser action. A
 * MainNavigationViewModel is passed down to the toolbar and handles clicks on the text view.
 * Setters set dirty bits and request a rebind. executeBindings reads and clears those bits,
 * updates the affected views and then runs the toolbar's own pending bindings. hasPendingBindings
 * and invalidateAll also cover the toolbar, so the screen and its include refresh together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import app.tags.model.TagAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.NewFileTagFragment;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;

public class NewFileTagBinding2 extends NewFileTagBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under root index 0 and lands in slot 4 of the nine-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0
                , new String[]{"action_bar_new_file_tag"}
                , new int[]{4}
                , new int[]{R.layout.action_bar_new_file_tag});
        sViewsWithIds = new SparseIntArray();
        // These views take slots 5 to 8. Slots 0 to 3 hold the root, the tag list and the two
        // clickable views.
        sViewsWithIds.put(R.id.top_description, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.bottom_chooser, 7);
        sViewsWithIds.put(R.id.next_text, 8);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView nextButton;
    private final ConstraintLayout chooserLayout;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener chooserClickListener;
    // values
    private long dirtyFlags = -1L;

    public NewFileTagBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, the navigation view model and the adapter; any other
        // id returns false.
        if (2 == variableId) {
            setFragment((NewFileTagFragment) variable);
        } else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setAdapter((TagListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from the view in slot 2 and navigates back through the view model. Source
        // 2 comes from the chooser container and asks the fragment to show its name dialog. A null
        // target makes the click do nothing.
        switch (sourceId) {
            case 1: {
                boolean ViewModelAndroidxDatabindingViewDataBindingJavaLangObjectNull = false;
                MainNavigationViewModel ViewModel = this.viewModel;

                ViewModelAndroidxDatabindingViewDataBindingJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelAndroidxDatabindingViewDataBindingJavaLangObjectNull) {
                    ViewModel.navigateBack();
                }
                break;
            }
            case 2: {
                boolean ContainingFragmentAndroidxDatabindingViewDataBindingJavaLangObjectNull = false;
                NewFileTagFragment ContainingFragment = this.fragment;

                ContainingFragmentAndroidxDatabindingViewDataBindingJavaLangObjectNull = (ContainingFragment) != (null);
                if (ContainingFragmentAndroidxDatabindingViewDataBindingJavaLangObjectNull) {
                    ContainingFragment.showEnterNameDialog();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings. A full refresh therefore redoes the
            // adapter, the toolbar's view model and both click listeners.
            dirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its next pass is complete too.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    private NewFileTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included toolbar binding, registered as id 0.
        super(bindingComponent, root, 1
                , (BaseMainBinding) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[6]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (TextView) bindings[2];
        this.nextButton.setTag(null);
        this.chooserLayout = (ConstraintLayout) bindings[3];
        this.chooserLayout.setTag(null);
        this.tagList.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new ClickHandler(this, 1);
        chooserClickListener = new ClickHandler(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setFragment(NewFileTagFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is in mask 0x12 only, so a new fragment re-reads the adapter without
            // touching the toolbar.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0x14, which forwards the view model to the toolbar. Clicks read
            // the field directly and need no rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((BaseMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(BaseMainBinding ToolbarInclude, int fieldId) {
        // Marks bit 0x1, which no mask in executeBindings tests. The include's own changes are
        // applied by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        NewFileTagFragment ContainingFragment = this.fragment;
        MainNavigationViewModel ViewModel = this.viewModel;
        TagAdapter ContainingComponentGetAdapterCreateNewFileTag = null;

        if ((dirtyFlagsCopy & 0x12L) != 0) {
            // A null fragment yields a null adapter, which is still passed to the binding adapter
            // below.
            ContainingComponentGetAdapterCreateNewFileTag = ContainingFragment == null ? null : ContainingFragment.getAdapterCreateNewFileTag();
        }
        if ((dirtyFlagsCopy & 0x14L) != 0) {
            this.toolbarInclude.setMainViewModel(ViewModel);
        }
        if ((dirtyFlagsCopy & 0x10L) != 0) {
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.chooserLayout.setOnClickListener(this.chooserClickListener);
        }
        if ((dirtyFlagsCopy & 0x12L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.tagList, 0, ContainingComponentGetAdapterCreateNewFileTag, false);
        }
        // Runs the include's pending bindings after this screen's, so the toolbar sees the view
        // model handed to it above.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public void setAdapter(TagListViewModel Adapter) {
    }
}

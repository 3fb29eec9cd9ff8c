/*
 * Binds the template settings screen to a SettingsTemplateFragment and an InformationViewModel.
 * The screen has four radio groups, a title and subtitle pair, a recycler list and four clickable
 * layouts. Setting either variable ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits once, re-registers and reads five LiveData values, checks
 * the matching radio buttons and fills the texts. Data flows back in two ways: each group's
 * inverse listener stores the checked id in the view model, while the fragment gets checked-change
 * callbacks through the four nested listener classes and layout clicks through ClickHandler.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.note.model.NoteTemplate;
import app.tags.model.TemplateInfoAdapter;
import app.ui.binding.TemplateBindingsKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

public class TemplateSettingsBinding extends TemplateBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 12 to 38 from layout ids; slot 0 is the container and slots 1 to 11 are the
     * views the bindings write to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_number, 12);
        sViewsWithIds.put(R.id.guideline_center, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.template_configuration_title, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.heading_title, 18);
        sViewsWithIds.put(R.id.guideline_center_2, 19);
        sViewsWithIds.put(R.id.arrow2, 20);
        sViewsWithIds.put(R.id.template_heading_yes, 21);
        sViewsWithIds.put(R.id.template_heading_no, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.template_time_stamp_title, 24);
        sViewsWithIds.put(R.id.time_stamp_yes, 25);
        sViewsWithIds.put(R.id.time_stamp_no, 26);
        sViewsWithIds.put(R.id.divider4, 27);
        sViewsWithIds.put(R.id.template_coordinate_title, 28);
        sViewsWithIds.put(R.id.coordinates_yes, 29);
        sViewsWithIds.put(R.id.coordinates_no, 30);
        sViewsWithIds.put(R.id.divider5, 31);
        sViewsWithIds.put(R.id.address_title, 32);
        sViewsWithIds.put(R.id.address_yes, 33);
        sViewsWithIds.put(R.id.address_no, 34);
        sViewsWithIds.put(R.id.divider6, 35);
        sViewsWithIds.put(R.id.create_text_template, 36);
        sViewsWithIds.put(R.id.arrow3, 37);
        sViewsWithIds.put(R.id.divider7, 38);
    }
    // views
    private final ConstraintLayout mContainerLayout;
    /**
     * Kept in this class because executeBindings gives it click callback 3.
     */
    private final ConstraintLayout mHeaderLayout;
    // listeners
    private TemplateSettingsBinding.CoordinatesListener mCoordinatesListener;
    private TemplateSettingsBinding.AddressListener mAddressListener;
    private TemplateSettingsBinding.TemplateHeadingListener mTemplateHeadingListener;
    private TemplateSettingsBinding.TimeStampListener mTimeStampListener;
    /**
     * The number each ClickHandler is built with is the sourceId that onClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    /**
     * Reads the checked button id of mTemplateGroup and stores it in the view model's address
     * choice, which is the LiveData observed in slot 0. If the view model or that LiveData is
     * null, the id is dropped.
     */
    private InverseBindingListener mOptionOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int optionsAddress = mTemplateGroup.getCheckedRadioButtonId();
            InformationViewModel infoViewModel = mInfoViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Integer> infoViewModelAddressChoice = null;
            viewModelJavaLangObjectNull = (infoViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                infoViewModelAddressChoice = infoViewModel.getAddressChoice();
                viewModelJavaLangObjectNull = (infoViewModelAddressChoice) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                infoViewModelAddressChoice.setValue(optionsAddress);
            }
        }
    };
    /**
     * Same pattern as above, from mSizeGroup into the coordinates choice observed in slot 3.
     */
    private InverseBindingListener mOptionThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int optionsCoordinates = mSizeGroup.getCheckedRadioButtonId();
            InformationViewModel infoViewModel = mInfoViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Integer> infoViewModelCoordinatesChoice = null;
            viewModelJavaLangObjectNull = (infoViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                infoViewModelCoordinatesChoice = infoViewModel.getCoordinatesChoice();
                viewModelJavaLangObjectNull = (infoViewModelCoordinatesChoice) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                infoViewModelCoordinatesChoice.setValue(optionsCoordinates);
            }
        }
    };
    /**
     * Same pattern, from mOrientationGroup into the template heading choice observed in slot 4.
     */
    private InverseBindingListener mOptionFourListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int optionsTemplateHeading = mOrientationGroup.getCheckedRadioButtonId();
            InformationViewModel infoViewModel = mInfoViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Integer> infoViewModelTemplateHeadingChoice = null;
            viewModelJavaLangObjectNull = (infoViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                infoViewModelTemplateHeadingChoice = infoViewModel.getTemplateHeadingChoice();
                viewModelJavaLangObjectNull = (infoViewModelTemplateHeadingChoice) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                infoViewModelTemplateHeadingChoice.setValue(optionsTemplateHeading);
            }
        }
    };
    /**
     * Same pattern, from mGroupOptions into the time stamp choice observed in slot 1.
     */
    private InverseBindingListener mOptionFiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int optionsTimeStamp = mGroupOptions.getCheckedRadioButtonId();
            InformationViewModel infoViewModel = mInfoViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Integer> infoViewModelTimeStampChoice = null;
            viewModelJavaLangObjectNull = (infoViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                infoViewModelTimeStampChoice = infoViewModel.getTimeStampChoice();
                viewModelJavaLangObjectNull = (infoViewModelTimeStampChoice) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                infoViewModelTimeStampChoice.setValue(optionsTimeStamp);
            }
        }
    };
    // state: 0x1-0x10 observed choices and details, 0x20 fragment, 0x80 info view model, 0x100 everything
    private long mDirtyFlags = -1L;
    public TemplateSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 39 slots: index 0 is the root, 1 to 11 are the views the bindings write to, and 12 to 38
        // are the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private TemplateSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (0 to 4) that updateLiveDataRegistration and
        // onFieldChange use. The base constructor must assign fields such as mTemplateGroup,
        // because the setTag calls below read them straight after.
        super(bindingComponent, root, 5
            , (RadioGroup) bindings[8]
            , (RadioButton) bindings[34]
            , (AppCompatTextView) bindings[32]
            , (RadioButton) bindings[33]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[37]
            , (ConstraintLayout) bindings[11]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[29]
            , (AppCompatTextView) bindings[36]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[23]
            , (View) bindings[27]
            , (View) bindings[31]
            , (View) bindings[35]
            , (View) bindings[38]
            , (Guideline) bindings[13]
            , (Guideline) bindings[19]
            , (RadioGroup) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[21]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[24]
            , (RecyclerView) bindings[9]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[25]
            );
        this.mTemplateGroup.setTag(null);
        this.mLayoutTemplate.setTag(null);
        this.mSizeGroup.setTag(null);
        this.mOrientationGroup.setTag(null);
        this.mContainerLayout = (ConstraintLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mHeaderLayout = (ConstraintLayout) bindings[10];
        this.mHeaderLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mLayoutTitle.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mLayoutSubtitle.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mGroupOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        // Sets 0x100, which every mask in executeBindings includes, so the first pass reads all
        // values and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because each check in executeBindings tests a mask that
                // contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 2 is the fragment, 1 the navigation view model and 4 the information view
        // model. Any other id returns false, meaning the variable is not part of this layout.
        if (2 == variableId) {
            setFragment((SettingsTemplateFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setInfoViewModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SettingsTemplateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 falls inside fragmentDirtyFlags' mask 0x120, so the next pass re-points the
            // radio listeners and re-fetches the adapter.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id, 2, that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
    }
    @Override
    public void setInfoViewModel(InformationViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // 0x80 is in every LiveData mask (0x181, 0x182, 0x184, 0x188, 0x190), so a new view
            // model makes the next pass re-register and re-read all five LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 address choice, 1 time
        // stamp choice, 2 current template, 3 coordinates choice and 4 template heading choice.
        // The method names use other labels, but the slot number decides which bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoViewModelOptionOne((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeInfoViewModelOptionTwo((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeInfoViewModelDetails((MutableLiveData<NoteTemplate>) object, fieldId);
            case 3 :
                return onChangeInfoViewModelOptionThree((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeInfoViewModelOptionFour((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoViewModelDetails(MutableLiveData<NoteTemplate> InfoViewModelDetails, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Returning true reports
        // the change as relevant so a rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 selects only the 0x184 branches, so just the title and subtitle are rebound.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeInfoViewModelOptionOne(MutableLiveData<Integer> InfoViewModelOptionOne, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 selects the 0x181 branches, which rewrite the checked button of mTemplateGroup.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeInfoViewModelOptionTwo(MutableLiveData<Integer> InfoViewModelOptionTwo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 selects the 0x182 branches, which rewrite mGroupOptions.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeInfoViewModelOptionThree(MutableLiveData<Integer> InfoViewModelOptionThree, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 selects the 0x188 branches, which rewrite mSizeGroup.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeInfoViewModelOptionFour(MutableLiveData<Integer> InfoViewModelOptionFour, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x10 selects the 0x190 branches, which rewrite mOrientationGroup.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsTemplateFragment fragment = mFragment;
        InformationViewModel infoViewModel = mInfoViewModel;
        // Non-zero when the fragment was set (0x20) or everything was invalidated (0x100).
        long fragmentDirtyFlags = 0x120L & dirtyFlags;
        TemplateSettingsBinding.CoordinatesListener coordinatesListener;
        TemplateSettingsBinding.AddressListener addressListener;
        TemplateSettingsBinding.TemplateHeadingListener templateHeadingListener;
        TemplateInfoAdapter templateInfoAdapter;
        TemplateSettingsBinding.TimeStampListener timeStampListener;

        // With a null fragment all four listeners and the adapter stay null and are still applied
        // below. For example, setFragment(null) sets 0x20, this else branch runs, and setListeners
        // then receives null callbacks.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            TemplateSettingsBinding.CoordinatesListener coordinates = mCoordinatesListener;
            if (coordinates == null) {
                coordinates = new TemplateSettingsBinding.CoordinatesListener();
                mCoordinatesListener = coordinates;
            }
            // withFragment returns the same cached instance, now pointing at the new fragment.
            coordinatesListener = coordinates.withFragment(fragment);
            TemplateSettingsBinding.AddressListener address = mAddressListener;
            if (address == null) {
                address = new TemplateSettingsBinding.AddressListener();
                mAddressListener = address;
            }
            addressListener = address.withFragment(fragment);
            TemplateSettingsBinding.TemplateHeadingListener templateHeading = mTemplateHeadingListener;
            if (templateHeading == null) {
                templateHeading = new TemplateSettingsBinding.TemplateHeadingListener();
                mTemplateHeadingListener = templateHeading;
            }
            templateHeadingListener = templateHeading.withFragment(fragment);
            templateInfoAdapter = fragment.getTemplateInfoAdapter();
            TemplateSettingsBinding.TimeStampListener timeStamp = mTimeStampListener;
            if (timeStamp == null) {
                timeStamp = new TemplateSettingsBinding.TimeStampListener();
                mTimeStampListener = timeStamp;
            }
            timeStampListener = timeStamp.withFragment(fragment);
        } else {
            timeStampListener = null;
            coordinatesListener = null;
            addressListener = null;
            templateHeadingListener = null;
            templateInfoAdapter = null;
        }

        int optionsAddressGetValue;
        int optionsTimeStampGetValue;
        MutableLiveData<NoteTemplate> infoViewModelDetails;
        int optionsCoordinatesGetValue;
        int optionsTemplateHeadingGetValue;
        // 0x19f is 0x100, 0x80 and bits 0x1 to 0x10 combined: a full invalidate, a new view model
        // or any observed LiveData change. Otherwise every value keeps its default and no LiveData
        // is touched.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> infoViewModelAddressChoice;
                if (infoViewModel != null) {
                    infoViewModelAddressChoice = infoViewModel.getAddressChoice();
                } else {
                    infoViewModelAddressChoice = null;
                }
                // Moves the slot 0 observation to the current LiveData; passing null stops
                // observing. safeUnbox turns a missing value into 0, so a LiveData holding null
                // passes 0 to setCheckedButton.
                updateLiveDataRegistration(0, infoViewModelAddressChoice);
                optionsAddressGetValue = ViewDataBinding.safeUnbox(infoViewModelAddressChoice != null ? infoViewModelAddressChoice.getValue() : null);
            } else {
                optionsAddressGetValue = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> infoViewModelTimeStampChoice;
                if (infoViewModel != null) {
                    infoViewModelTimeStampChoice = infoViewModel.getTimeStampChoice();
                } else {
                    infoViewModelTimeStampChoice = null;
                }
                updateLiveDataRegistration(1, infoViewModelTimeStampChoice);
                optionsTimeStampGetValue = ViewDataBinding.safeUnbox(infoViewModelTimeStampChoice != null ? infoViewModelTimeStampChoice.getValue() : null);
            } else {
                optionsTimeStampGetValue = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (infoViewModel != null) {
                    infoViewModelDetails = infoViewModel.getCurrentTemplate();
                } else {
                    infoViewModelDetails = null;
                }
                // Slot 2 observes the current template; the views below receive the LiveData
                // object, not the value read from it.
                updateLiveDataRegistration(2, infoViewModelDetails);
                if (infoViewModelDetails != null) {
                    NoteTemplate infoViewModelDetailsGetValue = infoViewModelDetails.getValue();
                }
            } else {
                infoViewModelDetails = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> infoViewModelCoordinatesChoice;
                if (infoViewModel != null) {
                    infoViewModelCoordinatesChoice = infoViewModel.getCoordinatesChoice();
                } else {
                    infoViewModelCoordinatesChoice = null;
                }
                updateLiveDataRegistration(3, infoViewModelCoordinatesChoice);
                optionsCoordinatesGetValue = ViewDataBinding.safeUnbox(infoViewModelCoordinatesChoice != null ? infoViewModelCoordinatesChoice.getValue() : null);
            } else {
                optionsCoordinatesGetValue = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> infoViewModelTemplateHeadingChoice;
                if (infoViewModel != null) {
                    infoViewModelTemplateHeadingChoice = infoViewModel.getTemplateHeadingChoice();
                } else {
                    infoViewModelTemplateHeadingChoice = null;
                }
                updateLiveDataRegistration(4, infoViewModelTemplateHeadingChoice);
                optionsTemplateHeadingGetValue = ViewDataBinding.safeUnbox(infoViewModelTemplateHeadingChoice != null ? infoViewModelTemplateHeadingChoice.getValue() : null);
            } else {
                optionsTemplateHeadingGetValue = 0;
            }
        } else {
            optionsCoordinatesGetValue = 0;
            optionsTemplateHeadingGetValue = 0;
            optionsTimeStampGetValue = 0;
            optionsAddressGetValue = 0;
            infoViewModelDetails = null;
        }

        // Each group's checked button is written only when its own bit, 0x80 or 0x100 is dirty.
        if ((dirtyFlags & 0x181L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mTemplateGroup, optionsAddressGetValue);
        }
        // Pairs each group's fragment callback with its inverse listener, so one selection both
        // notifies the fragment and updates the view model, and hands the fragment's adapter to
        // the recycler view.
        if (fragmentDirtyFlags != 0) {
            RadioGroupBindingAdapter.setListeners(this.mTemplateGroup, addressListener, mOptionOneListener);
            RadioGroupBindingAdapter.setListeners(this.mSizeGroup, coordinatesListener, mOptionThreeListener);
            RadioGroupBindingAdapter.setListeners(this.mOrientationGroup, templateHeadingListener, mOptionFourListener);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.mRecyclerView, 0, templateInfoAdapter, false);
            RadioGroupBindingAdapter.setListeners(this.mGroupOptions, timeStampListener, mOptionFiveListener);
        }
        // Click listeners go in only on a full invalidate, since the callbacks are final and never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mLayoutTemplate.setOnClickListener(mCallback4);
            this.mHeaderLayout.setOnClickListener(mCallback3);
            this.mLayoutTitle.setOnClickListener(mCallback2);
            this.mLayoutSubtitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mSizeGroup, optionsCoordinatesGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mOrientationGroup, optionsTemplateHeadingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The same LiveData goes to the title as the third argument and to the subtitle as the
            // second, with null in the other position.
            TemplateBindingsKt.bindMutableTemplate(this.mTitleText, null, infoViewModelDetails);
            TemplateBindingsKt.bindMutableTemplate(this.mSubtitleText, infoViewModelDetails, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mGroupOptions, optionsTimeStampGetValue);
        }
    }
    // listener callbacks
    @Override
    public final void onClick(int sourceId, View view) {
        // The fragment is read when the click happens, so clicks before a fragment is set do
        // nothing.
        switch (sourceId) {
                case 1: {
                        SettingsTemplateFragment fragment = mFragment;
                        if (fragment != null) {
                                fragment.onSubtitleClick();
                        }
                        break;
                }
                case 2: {
                        SettingsTemplateFragment fragment = mFragment;
                        if (fragment != null) {
                                fragment.onTitleClick();
                        }
                        break;
                }
                case 3: {
                        SettingsTemplateFragment fragment = mFragment;
                        if (fragment != null) {
                                fragment.onHeaderClick();
                        }
                        break;
                }
                case 4: {
                        SettingsTemplateFragment fragment = mFragment;
                        if (fragment != null) {
                                fragment.onTemplateClick();
                        }
                        break;
                }
        }
    }
    // Listener Stub Implementations
    public static class TimeStampListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * Set by withFragment; onCheckedChanged calls through it without a null check, so a null
         * fragment must never be installed.
         */
        private SettingsTemplateFragment fragment;

        public TemplateSettingsBinding.TimeStampListener withFragment(SettingsTemplateFragment Fragment) {
            this.fragment = Fragment;
            // Returning null for a null fragment means no listener with an empty target reaches
            // the radio group.
            return Fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1)
        {
            // Forwards the group and the newly checked id to the fragment.
            this.fragment.onTimeStampCheckedChanged(arg0, arg1);
        }
    }
    public static class TemplateHeadingListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsTemplateFragment fragment;

        public TemplateSettingsBinding.TemplateHeadingListener withFragment(SettingsTemplateFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1)
        {
            // Forwards heading group changes to the fragment.
            this.fragment.onTemplateHeadingCheckedChanged(arg0, arg1);
        }
    }
    public static class AddressListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsTemplateFragment fragment;

        public TemplateSettingsBinding.AddressListener withFragment(SettingsTemplateFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1)
        {
            // Forwards address group changes to the fragment.
            this.fragment.onAddressCheckedChanged(arg0, arg1);
        }
    }
    public static class CoordinatesListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsTemplateFragment fragment;

        public TemplateSettingsBinding.CoordinatesListener withFragment(SettingsTemplateFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1)
        {
            // Forwards coordinates group changes to the fragment.
            this.fragment.onCoordinatesCheckedChanged(arg0, arg1);
        }
    }
}

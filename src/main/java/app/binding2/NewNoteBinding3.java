/*
 * Binds a note-details form to seven LiveData fields of a sketch view model and to click handlers
 * on the hosting fragment. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind: 0x1 to 0x40 cover one LiveData slot each, 0x80 the fragment, 0x100 the view model and
 * 0x200 a full rebind. executeBindings swaps those bits out, re-registers only the LiveData whose
 * masks match, and pushes values into views through BindingAdaptersKt. Clicks reach the fragment
 * in two ways: six ClickHandler ids dispatched by onClick, and two reusable listener stubs that
 * hold the fragment directly.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import app.tag.model.MyLocation;
import app.tags.model.TemplateInfoAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public class NewNoteBinding3 extends NewNoteBinding2
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Places 32 layout views into binding slots 18 to 49 of the 50-slot array; these views are
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.name_container, 19);
        sViewsWithIds.put(R.id.guideline_center1, 20);
        sViewsWithIds.put(R.id.arrow1, 21);
        sViewsWithIds.put(R.id.divider_template, 22);
        sViewsWithIds.put(R.id.guideline_center_template, 23);
        sViewsWithIds.put(R.id.template_arrow, 24);
        sViewsWithIds.put(R.id.divider_header, 25);
        sViewsWithIds.put(R.id.header_container, 26);
        sViewsWithIds.put(R.id.guideline_center_header, 27);
        sViewsWithIds.put(R.id.header_arrow, 28);
        sViewsWithIds.put(R.id.divider_timestamp, 29);
        sViewsWithIds.put(R.id.time_stamp_container, 30);
        sViewsWithIds.put(R.id.guideline_center_timestamp, 31);
        sViewsWithIds.put(R.id.time_stamp_arrow, 32);
        sViewsWithIds.put(R.id.divider_coordinates, 33);
        sViewsWithIds.put(R.id.coordinates_container, 34);
        sViewsWithIds.put(R.id.guideline_center_coordinates, 35);
        sViewsWithIds.put(R.id.coordinates_arrow, 36);
        sViewsWithIds.put(R.id.divider_address, 37);
        sViewsWithIds.put(R.id.address_container, 38);
        sViewsWithIds.put(R.id.guideline_center_address, 39);
        sViewsWithIds.put(R.id.change_address_hint, 40);
        sViewsWithIds.put(R.id.address_arrow, 41);
        sViewsWithIds.put(R.id.divider_description, 42);
        sViewsWithIds.put(R.id.description_container, 43);
        sViewsWithIds.put(R.id.guideline_center_description, 44);
        sViewsWithIds.put(R.id.description_arrow, 45);
        sViewsWithIds.put(R.id.divider2, 46);
        sViewsWithIds.put(R.id.create_text_template, 47);
        sViewsWithIds.put(R.id.arrow3, 48);
        sViewsWithIds.put(R.id.divider7, 49);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout mEditCoordinatesRow;
    private final androidx.constraintlayout.widget.ConstraintLayout mEditAddressRow;
    private final androidx.appcompat.widget.AppCompatTextView mTitleText;
    private final androidx.constraintlayout.widget.ConstraintLayout mDescriptionRow;
    private final androidx.constraintlayout.widget.ConstraintLayout mTimeStampRow;
    private final androidx.appcompat.widget.AppCompatTextView mTimeStampText;
    private final androidx.constraintlayout.widget.ConstraintLayout mCoordinatesRow;
    private final androidx.appcompat.widget.AppCompatTextView mCoordinatesText;
    private final androidx.constraintlayout.widget.ConstraintLayout mAddressRow;
    private final androidx.appcompat.widget.AppCompatTextView mAddressText;
    private final androidx.constraintlayout.widget.ConstraintLayout mDescriptionContainer;
    private final androidx.appcompat.widget.AppCompatTextView mDescriptionText;
    private final androidx.constraintlayout.widget.ConstraintLayout mNameContainer;
    private final androidx.appcompat.widget.AppCompatTextView mNameText;
    /**
     * These stubs are created on first need in executeBindings and reused on later passes, each
     * re-pointed at the current fragment.
     */
    private NoteDetailClickListener mNoteDetailListener;
    private NoteFieldClickListener mNoteFieldListener;
    // listeners
    private final android.view.View.OnClickListener mAddressClickListener;
    private final android.view.View.OnClickListener mDescriptionClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final android.view.View.OnClickListener mAddedLineClickListener;
    private final android.view.View.OnClickListener mTimeStampClickListener;
    private final android.view.View.OnClickListener mTitleClickListener;
    /**
     * The value is -1 until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public NewNoteBinding3(DataBindingComponent bindingComponent, View root) {
        // There are 50 slots: 0 to 17 are the root and tagged views, and 18 to 49 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private NewNoteBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed field slots. It matches cases 0 to 6 in onFieldChange and
        // the updateLiveDataRegistration indexes in executeBindings.
        super(bindingComponent, root, 7
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                 , (android.view.View) bindings[18]
                 , (android.view.View) bindings[46]
                 , (android.view.View) bindings[49]
                 , (android.view.View) bindings[37]
                 , (android.view.View) bindings[33]
                 , (android.view.View) bindings[42]
                 , (android.view.View) bindings[25]
                 , (android.view.View) bindings[22]
                 , (android.view.View) bindings[29]
                 , (androidx.constraintlayout.widget.Guideline) bindings[20]
                 , (androidx.constraintlayout.widget.Guideline) bindings[39]
                 , (androidx.constraintlayout.widget.Guideline) bindings[35]
                 , (androidx.constraintlayout.widget.Guideline) bindings[44]
                 , (androidx.constraintlayout.widget.Guideline) bindings[27]
                 , (androidx.constraintlayout.widget.Guideline) bindings[23]
                 , (androidx.constraintlayout.widget.Guideline) bindings[31]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                 , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        );
        // Clears the tags that mapBindings used to locate each bound view, including the views
        // held by the superclass.
        this.titleText.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mEditCoordinatesRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mEditCoordinatesRow.setTag(null);
        this.mEditAddressRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mEditAddressRow.setTag(null);
        // mTitleText (slot 11) is a separate view from the superclass's titleText (slot 13).
        this.mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mDescriptionRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mDescriptionRow.setTag(null);
        this.mTimeStampRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mTimeStampRow.setTag(null);
        this.mTimeStampText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mTimeStampText.setTag(null);
        this.mCoordinatesRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mCoordinatesRow.setTag(null);
        this.mCoordinatesText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mCoordinatesText.setTag(null);
        this.mAddressRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mAddressRow.setTag(null);
        this.mAddressText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mAddressText.setTag(null);
        this.mDescriptionContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mDescriptionContainer.setTag(null);
        this.mDescriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mDescriptionText.setTag(null);
        this.mNameContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mNameContainer.setTag(null);
        this.mNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mNameText.setTag(null);
        this.noteLayout.setTag(null);
        this.templateRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mAddressClickListener = new ClickHandler(this, 4);
        mDescriptionClickListener = new ClickHandler(this, 5);
        mBackClickListener = new ClickHandler(this, 1);
        mAddedLineClickListener = new ClickHandler(this, 6);
        mTimeStampClickListener = new ClickHandler(this, 2);
        mTitleClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every mask that executeBindings tests, so assigning it alone
            // schedules the whole binding.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 match the notifyPropertyChanged ids in the setters; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment) variable);
        }
        else if (4 == variableId) {
            setSketchViewModel((corp.gps.gpsphoto.ui.main.sketch.SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(NewNoteFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x80 is tested only through the 0x280 mask, which rebinds the stub listeners and the
            // template adapter. The six ClickHandler listeners read mFragment at click time, so
            // they need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSketchViewModel(SketchViewModel sketchViewModel) {
        this.mSketchViewModel = sketchViewModel;
        synchronized (this) {
            // 0x100 is in every per-slot mask (0x301 to 0x340) and in 0x300. A new view model
            // therefore re-registers all seven LiveData slots, rebinds every text view and
            // recomputes template visibility, while leaving the fragment listeners untouched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is getTimestamp, 1
        // getTemplateName, 2 getAddress, 3 getCurrentNoteName, 4 getDescription, 5
        // getCurrentLocation (the only MyLocation LiveData) and 6 getHeader.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimestampLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoordinatesLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTimeStampLiveData((androidx.lifecycle.MutableLiveData<app.tag.model.MyLocation>) object, fieldId);
            case 6 :
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        // Each handler sets bit 1 << n for its slot n, so slot 0 sets 0x1 and slot 6 sets 0x40. It
        // does so only for the whole-object notification and returns true so that a rebind is
        // requested.
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DescriptionLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimestampLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TimestampLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoordinatesLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CoordinatesLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeStampLiveData(androidx.lifecycle.MutableLiveData<app.tag.model.MyLocation> TimeStampLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> NameLiveData, int fieldId) {
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        NewNoteFragment fragment = this.mFragment;
        SketchViewModel sketchViewModel = this.mSketchViewModel;
        // set when the fragment changed or everything is rebound
        long fragmentDirtyFlags = 0x280L & dirtyFlags;
        NoteDetailClickListener noteDetailVmFragmentChangeTimeStampClick;
        TemplateInfoAdapter adapterTemplateInfo;
        NoteFieldClickListener noteFieldVmFragmentChangeNoteLocationClick;
        // With no fragment, both stub listeners and the adapter stay null. The rows below then
        // lose their click listeners, and null is passed as the template adapter.
        if (fragmentDirtyFlags != 0L && fragment != null) {
            NoteDetailClickListener noteDetailListener = mNoteDetailListener;
            if (noteDetailListener == null) {
                noteDetailListener = new NoteDetailClickListener();
                mNoteDetailListener = noteDetailListener;
            }
            // setValue returns the stub itself for a non-null fragment; the same instance is kept
            // across passes, so only its fragment reference changes.
            noteDetailVmFragmentChangeTimeStampClick = noteDetailListener.setValue(fragment);
            adapterTemplateInfo = fragment.getAdapterTemplateInfo();
            NoteFieldClickListener noteFieldListener = mNoteFieldListener;
            if (noteFieldListener == null) {
                noteFieldListener = new NoteFieldClickListener();
                mNoteFieldListener = noteFieldListener;
            }
            noteFieldVmFragmentChangeNoteLocationClick = noteFieldListener.setValue(fragment);
        } else {
            noteFieldVmFragmentChangeNoteLocationClick = null;
            noteDetailVmFragmentChangeTimeStampClick = null;
            adapterTemplateInfo = null;
        }
        MutableLiveData<String> titleLiveData;
        MutableLiveData<String> descriptionLiveData;
        MutableLiveData<String> timestampLiveData;
        MutableLiveData<String> addressLiveData;
        MutableLiveData<String> coordinatesLiveData;
        MutableLiveData<MyLocation> timeStampLiveData;
        MutableLiveData<String> nameLiveData;
        boolean templateContainerIsVm1JInTemplateTrueTemplate;
        // 0x37f is every bit except 0x80, so a change to the fragment alone skips all LiveData
        // work and leaves these locals null.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // Each mask is 0x300 (view model or full rebind) plus one slot bit. For example, when
            // slot 0 emits it sets 0x1, and 0x1 & 0x301 = 0x1, so only this block and the
            // mNameText update run; the other six masks give 0.
            if ((dirtyFlags & 0x301L) != 0L) {
                if (sketchViewModel != null) {
                    titleLiveData = sketchViewModel.getTimestamp();
                } else {
                    titleLiveData = null;
                }
                // Registering a null LiveData here drops the observer slot 0 held before, so data
                // from a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveData.getValue();
                }
            } else {
                titleLiveData = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                if (sketchViewModel != null) {
                    descriptionLiveData = sketchViewModel.getTemplateName();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(1, descriptionLiveData);
                if (descriptionLiveData != null) {
                    descriptionLiveData.getValue();
                }
            } else {
                descriptionLiveData = null;
            }
            // Template visibility comes from no LiveData, so it is recomputed only on a new view
            // model or a full rebind, and it is false when no view model is set.
            if ((dirtyFlags & 0x300L) != 0L && sketchViewModel != null) {
                templateContainerIsVm1JInTemplateTrueTemplate = sketchViewModel.isTemplateVisible();
            } else {
                templateContainerIsVm1JInTemplateTrueTemplate = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (sketchViewModel != null) {
                    timestampLiveData = sketchViewModel.getAddress();
                } else {
                    timestampLiveData = null;
                }
                updateLiveDataRegistration(2, timestampLiveData);
                if (timestampLiveData != null) {
                    timestampLiveData.getValue();
                }
            } else {
                timestampLiveData = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                if (sketchViewModel != null) {
                    addressLiveData = sketchViewModel.getCurrentNoteName();
                } else {
                    addressLiveData = null;
                }
                updateLiveDataRegistration(3, addressLiveData);
                if (addressLiveData != null) {
                    addressLiveData.getValue();
                }
            } else {
                addressLiveData = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                if (sketchViewModel != null) {
                    coordinatesLiveData = sketchViewModel.getDescription();
                } else {
                    coordinatesLiveData = null;
                }
                updateLiveDataRegistration(4, coordinatesLiveData);
                if (coordinatesLiveData != null) {
                    coordinatesLiveData.getValue();
                }
            } else {
                coordinatesLiveData = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                if (sketchViewModel != null) {
                    timeStampLiveData = sketchViewModel.getCurrentLocation();
                } else {
                    timeStampLiveData = null;
                }
                // Slot 5 is the only LiveData that is not a String; its MyLocation value is
                // rendered by bindMutableLocation rather than bindMutableText.
                updateLiveDataRegistration(5, timeStampLiveData);
                if (timeStampLiveData != null) {
                    timeStampLiveData.getValue();
                }
            } else {
                timeStampLiveData = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                if (sketchViewModel != null) {
                    nameLiveData = sketchViewModel.getHeader();
                } else {
                    nameLiveData = null;
                }
                updateLiveDataRegistration(6, nameLiveData);
                if (nameLiveData != null) {
                    nameLiveData.getValue();
                }
            } else {
                nameLiveData = null;
            }
        } else {
            timeStampLiveData = null;
            nameLiveData = null;
            descriptionLiveData = null;
            titleLiveData = null;
            templateContainerIsVm1JInTemplateTrueTemplate = false;
            timestampLiveData = null;
            addressLiveData = null;
            coordinatesLiveData = null;
        }
        // Each view update below reuses the mask of the block that produced its value, so a view
        // is touched only when its source was re-read. The superclass titleText shows the slot-2
        // LiveData, and the adapter receives the LiveData itself rather than its current value.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.bindMutableText(this.titleText, timestampLiveData, null, null);
        }
        // mEditCoordinatesRow carries id 1 and mEditAddressRow carries id 3, so the switch cases
        // in onClick, not the field names, decide which fragment method runs.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mEditCoordinatesRow.setOnClickListener(mBackClickListener);
            this.mEditAddressRow.setOnClickListener(mTitleClickListener);
            this.mDescriptionRow.setOnClickListener(mAddressClickListener);
            this.mTimeStampRow.setOnClickListener(mDescriptionClickListener);
            this.mCoordinatesRow.setOnClickListener(mAddedLineClickListener);
            this.mDescriptionContainer.setOnClickListener(mTimeStampClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // mTitleText gets the location LiveData as the third argument, with null as the
            // second.
            BindingAdaptersKt.bindMutableLocation(this.mTitleText, null, timeStampLiveData);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdaptersKt.bindMutableText(this.mTimeStampText, coordinatesLiveData, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersKt.bindMutableText(this.mCoordinatesText, addressLiveData, null, null);
        }
        // This runs on 0x80 or 0x200. When the fragment is null it passes null listeners, which
        // clears clicks on mAddressRow and mNameContainer.
        if (fragmentDirtyFlags != 0) {
            this.mAddressRow.setOnClickListener(noteFieldVmFragmentChangeNoteLocationClick);
            this.mNameContainer.setOnClickListener(noteDetailVmFragmentChangeTimeStampClick);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.templateRecycler, 0, adapterTemplateInfo, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // mAddressText shows slot 1 (getTemplateName), mDescriptionText shows slot 6
            // (getHeader) and mNameText shows slot 0 (getTimestamp).
            BindingAdaptersKt.bindMutableText(this.mAddressText, descriptionLiveData, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdaptersKt.bindMutableText(this.mDescriptionText, nameLiveData, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersKt.bindMutableText(this.mNameText, titleLiveData, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // noteLayout visibility follows isTemplateVisible, which is false when no view model
            // is set.
            BindingAdaptersKt.bindIsVisibility(this.noteLayout, templateContainerIsVm1JInTemplateTrueTemplate);
        }
    }
    // Listener Stub Implementations
    public static class NoteDetailClickListener implements android.view.View.OnClickListener{
        private corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment value;
        /**
         * Returning null for a null fragment means the view receives no listener, instead of a
         * stub holding no fragment.
         */
        public NoteDetailClickListener setValue(corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to changeTimeStampClick; executeBindings installs this stub on
            // mNameContainer.
            this.value.changeTimeStampClick(arg0);
        }
    }
    public static class NoteFieldClickListener implements android.view.View.OnClickListener{
        private corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment value;
        public NoteFieldClickListener setValue(corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to showTemplatesMenuClick; executeBindings installs this stub on
            // mAddressRow.
            this.value.showTemplatesMenuClick(arg0);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment fragment = null;
        boolean fragmentJavaLangObjectNull = false;
        fragment = this.mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        // mFragment is read at click time, so a fragment set after the listeners were attached is
        // still used, and with none set a click does nothing. Cases 3 and 4 both call
        // changeNoteLocation.
        switch(sourceId) {
            case 4: {
                if(fragmentJavaLangObjectNull) {
                    fragment.changeNoteLocation();
                }
                break;
            }
            case 1: {
                if(fragmentJavaLangObjectNull) {
                    fragment.onEditNoteTitleClick();
                }
                break;
            }
            case 5: {
                if(fragmentJavaLangObjectNull) {
                    fragment.onEditNoteDescriptionClick();
                }
                break;
            }
            case 2: {
                if(fragmentJavaLangObjectNull) {
                    fragment.onEditNoteHeaderClick();
                }
                break;
            }
            case 6: {
                if(fragmentJavaLangObjectNull) {
                    fragment.addedLineToNoteClick();
                }
                break;
            }
            case 3: {
                if(fragmentJavaLangObjectNull) {
                    fragment.changeNoteLocation();
                }
                break;
            }
        }
    }
}

/*
 * Binds a note row: a text view shows the note view model's message, and tapping the icon calls
 * navigateBack on the main view model. Each setter stores its view model, sets a dirty bit and
 * requests a rebind. executeBindings reads the flags once, re-registers the message LiveData as
 * local field 0 and pushes it to the text view, and attaches the icon listener only on a full
 * rebind. LiveData updates come back through onFieldChange and onChangeMessage, which set bit 0x1
 * so the next pass rereads the text.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickCallback;

public class NoteItemBinding extends AbstractNoteBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;
    @Nullable
    private final View.OnClickListener callback;

    public NoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 the root layout, 1 the icon and 2 the text view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, which holds the message
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means full rebind. The other bits come from the change paths: 0x1 for the
            // message LiveData, 0x2 for the main view model and 0x4 for the note view model.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 maps to the main view model and id 4 maps to the note view model. Any
        // other id returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setNoteViewModel((corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNoteViewModel(@Nullable corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel NoteViewModel) {
        this.noteViewModel = NoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> message = null;
        corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel noteViewModel = this.noteViewModel;
        java.lang.String messageGetValue = null;
        // Mask 0xd is 0x1|0x4|0x8. For example, setNoteViewModel sets 0x4, and 0x4 & 0xd = 0x4, so
        // the message is reread. setMainViewModel sets only 0x2, and 0x2 & 0xd = 0, so the text
        // stays as it is while onClick reads the main view model at tap time.
        if ((dirtyFlags & 0xdL) != 0) {

                if (noteViewModel != null) {
                    // read noteViewModel.message
                    message = noteViewModel.getMessage();
                }
                // This runs even when message is null, so replacing or removing the view model
                // drops the observer on the old LiveData and observes the new one.
                updateLiveDataRegistration(0, message);


                if (message != null) {
                    // read noteViewModel.message.getValue()
                    messageGetValue = message.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter receives the LiveData itself, not the value read above.
            BindingAdaptersKt.bindMutableText(this.textView, message, null, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // mainViewModel
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = this.mainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        // The field is read when the tap happens, so a view model set after binding is still used.
        // With none set, the tap is ignored.
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {



            mainViewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

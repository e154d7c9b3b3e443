/*
 * Binds a login layout to a listener and a view model. The constructor maps the inflated views,
 * creates the Next button's click callback and marks the whole binding dirty. Setters record what
 * changed as bits in mDirtyFlags under the object's lock: 0x1 for the listener, 0x2 for the view
 * model and 0x4 for a full refresh. executeBindings then takes and clears those bits in one step,
 * sets the click callback and copies the welcome title and prefilled email from the view model
 * into their views. A click on Next reaches _internalCallbackOnClick, which calls whatever
 * listener is set at that moment.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.login.egym_non_mms_login.presenter.IEgymNonMMSLoginActionListener;
import com.tortevo.mobile.login.egym_non_mms_login.viewmodel.EGymNonMMSLoginViewModel;

public class EgymNonMmsLoginViewBindingImpl extends EgymNonMmsLoginViewBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to slots 4 to 8 of the bindings array;
     * slots 0 to 3 hold the bound views that the private constructor casts and untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.container, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.logo, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.title_container, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.login_title, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.login_text_input, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public EgymNonMmsLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which matches the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EgymNonMmsLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no child fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // These four views carry binding expressions; their tags are cleared once mapBindings has
        // found them.
        this.btNext.setTag(null);
        this.contentContainer.setTag(null);
        this.egymAccountTitle.setTag(null);
        this.etEmail.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Without this call the first pass would find no bits set, so the click listener and texts
        // would stay unset until a variable was assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full refresh makes the listener and
                // view-model bits redundant, because 0x4 passes both the 0x4 and 0x6 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setListener alone, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to the listener and id 9 to the view model; any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setListener((IEgymNonMMSLoginActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((EGymNonMMSLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IEgymNonMMSLoginActionListener Listener) {
        // Bit 0x1 schedules a rebind but no view update, because the click callback reads
        // mListener only when a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EGymNonMMSLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrefilledEmail = null;
        java.lang.String viewModelGetWelcomeTitle = null;
        com.tortevo.mobile.login.egym_non_mms_login.viewmodel.EGymNonMMSLoginViewModel viewModel = mViewModel;

        // 0x6 covers a view-model change or a full refresh. For example, setViewModel alone gives
        // 0x2, and 0x2 & 0x6 is nonzero, so both texts are read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both strings null, and they are still passed to the
                // text views instead of being skipped.
                if (viewModel != null) {
                    // read viewModel.getWelcomeTitle()
                    viewModelGetWelcomeTitle = viewModel.getWelcomeTitle();
                    // read viewModel.getPrefilledEmail()
                    viewModelPrefilledEmail = viewModel.getPrefilledEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh: the callback object never changes, so setting it
            // again on a view-model change would do nothing new.
            this.btNext.setOnClickListener(mNextCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.egymAccountTitle, viewModelGetWelcomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelPrefilledEmail);
        }
    }
    // callback impls
    private final  android.view.View.OnClickListener mNextCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.login.egym_non_mms_login.presenter.IEgymNonMMSLoginActionListener listener = mListener;

        boolean listenerIsNotNull1 = false;


        // A null listener turns the click into a no-op.
        listenerIsNotNull1 = (listener) != (null);
        if (listenerIsNotNull1) {


            listener.onNextClicked();
        }
    }
}

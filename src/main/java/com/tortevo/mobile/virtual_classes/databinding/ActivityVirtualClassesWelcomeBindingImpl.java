/*
 * Binds the virtual classes welcome screen's views to a view model and an actions listener.
 * Setting either variable marks a dirty bit and asks for a rebind, and executeBindings later reads
 * and clears those bits to choose which views to update. The view model supplies the header image,
 * title, description and two visibility switches. The check button click and the email checkbox
 * toggle are forwarded to whatever listener is current when the event fires.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.virtual_classes.BR;

public class ActivityVirtualClassesWelcomeBindingImpl extends ActivityVirtualClassesWelcomeBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener, com.tortevo.mobile.virtual_classes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get fixed slots 8 to 10 at the end of the
        // 11-slot bindings array, after the bound views in slots 0 to 7.
        sViewsWithIds.put(com.tortevo.mobile.virtual_classes.R.id.welcome_layout, 8);
        sViewsWithIds.put(com.tortevo.mobile.virtual_classes.R.id.button_holder, 9);
        sViewsWithIds.put(com.tortevo.mobile.virtual_classes.R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener checkButtonClickListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener receiveEmailCheckedListener;

    public ActivityVirtualClassesWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must match the highest slot used here plus one (slot 10 is
        // the progress bar), or the casts in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualClassesWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's array index fixes which view fills which base-class field, so the
        // positions must stay in step with the slot numbers in the layout and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoSwitch) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The bound views' tags are cleared once they have been located.
        this.agreeWithTermsText.setTag(null);
        this.checkButton.setTag(null);
        this.headerImg.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveEmailNotificationsCheckbox.setTag(null);
        this.receiveEmailNotificationsText.setTag(null);
        this.welcomeDescription.setTag(null);
        this.welcomeTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.checkButtonClickListener = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 2);
        this.receiveEmailCheckedListener = new com.tortevo.mobile.virtual_classes.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it matches both masks in executeBindings (0x6 and 0x4),
                // so a full invalidate redoes the view-model views and also reattaches the
                // listeners and insets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including a listener-only change (0x1), even though
            // that bit alone makes executeBindings update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not handled rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the listener is read from mListener when a
            // click or toggle arrives, so no view needs to change here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so for example setViewModel gives 0x2 & 0x6 = 0x2 and
            // the view-model views are refreshed, while 0x2 & 0x4 = 0 leaves the listeners as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model after binding
        // do not reach the views until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter that runs during this pass
        // sets bits again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel viewModel = mViewModel;
        boolean viewModelIsEmailNotificationsVisible = false;
        int viewModelPlaceholderRes = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsTermsVisible = false;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults stay in place, so both text fields get null,
                // every visibility flag is false and the placeholder resource is 0.
                if (viewModel != null) {
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.emailNotificationsVisible
                    viewModelIsEmailNotificationsVisible = viewModel.isEmailNotificationsVisible();
                    // read viewModel.termsVisible
                    viewModelIsTermsVisible = viewModel.isTermsVisible();
                }
        }
        // Uses the same mask as the read above, so values are only pushed when they were just
        // read; the defaults are never pushed on their own.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.agreeWithTermsText, viewModelIsTermsVisible);
            // The image URL and the placeholder resource are passed together, so the placeholder
            // can apply when the URL is null.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.headerImg, viewModelImageUrl, viewModelPlaceholderRes);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.receiveEmailNotificationsCheckbox, viewModelIsEmailNotificationsVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.receiveEmailNotificationsText, viewModelIsEmailNotificationsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, viewModelTitle);
        }
        // Only a full invalidate sets this bit, so the click listener, the insets and the checkbox
        // listener are attached on the first bind and after each invalidateAll, not on every view
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkButton.setOnClickListener(checkButtonClickListener);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.rootLayout, false, true);
            // The inverse listener is null, so toggling the checkbox writes nothing back to the
            // view model; the toggle only reaches the listener callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveEmailNotificationsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)receiveEmailCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnCheckButtonClickedJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener listener = mListener;


        // mListener is copied into a local before the null check, so the call uses the same object
        // that was checked even if setListener runs in between; with no listener the click is
        // dropped.
        listenerOnCheckButtonClickedJavaLangObjectNull = (listener) != (null);
        if (listenerOnCheckButtonClickedJavaLangObjectNull) {

            listener.onCheckButtonClicked();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnReceiveEmailNotificationsCheckedJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener listener = mListener;
        // listener.onReceiveEmailNotificationsChecked(callbackArg_1)
        boolean listenerOnReceiveEmailNotificationsCheckedCallbackArg1 = false;


        // The null check on the local copy works as in the click callback; with no listener the
        // toggle is dropped and the checkbox keeps its new state.
        listenerOnReceiveEmailNotificationsCheckedJavaLangObjectNull = (listener) != (null);
        if (listenerOnReceiveEmailNotificationsCheckedJavaLangObjectNull) {

            listenerOnReceiveEmailNotificationsCheckedCallbackArg1 = callbackArg_1;




            // Passes the new checked state; the CompoundButton argument is not forwarded.
            listener.onReceiveEmailNotificationsChecked(listenerOnReceiveEmailNotificationsCheckedCallbackArg1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

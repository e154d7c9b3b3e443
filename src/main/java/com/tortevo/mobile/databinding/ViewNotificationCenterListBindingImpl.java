/*
 * Binds the notification center screen. A NotificationScreenViewModel decides which of the data
 * list, empty view, request header and request screen are visible, and supplies one description
 * text; an INotificationCenterActionListener receives taps on two buttons. setListener and
 * setViewModel store their value, raise bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It refreshes
 * visibility and text when 0x2 or 0x4 is set; on 0x4 only, it installs click listeners, insets and
 * branded drawables that depend only on the context.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

/**
 * Both click wrappers built in the constructor route their taps into _internalCallbackOnClick.
 */
public class ViewNotificationCenterListBindingImpl extends ViewNotificationCenterListBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only request_title is found by its id, and it goes into slot 13. The base binding
        // receives it from bindings[13], but this class never sets its text or tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_title, 13);
    }
    /**
     * These views have no field in the base binding: slot 0 is the root frame, 5 the text button,
     * 8 and 10 the images given branded drawables, 11 a second copy of the description, and 12 the
     * large button.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView12;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Source id 2, attached to the large button mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 1, attached to the text button mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewNotificationCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13, where slot 13 comes from sViewsWithIds rather than from
        // a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewNotificationCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing these tags removes the markers that mapBindings used; request_title is skipped
        // because it was found by id instead.
        this.dataView.setTag(null);
        this.emptyView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.requestDesc.setTag(null);
        this.requestHeader.setTag(null);
        this.requestIcon.setTag(null);
        this.requestView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Moves the flags from all ones to 0x4, so the first pass runs both blocks of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 alone passes both tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A listener-only 0x1 also counts as pending, even though executeBindings has no
            // branch for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 are the only variables of this layout. Other ids return false, and a
        // mismatched type fails at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.notificationcenter.viewmodel.NotificationScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit changes no view; clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.notificationcenter.viewmodel.NotificationScreenViewModel ViewModel) {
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
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRequestHeaderViewVisible = false;
        boolean viewModelEmptyViewVisible = false;
        java.lang.String viewModelRequestDescriptionText = null;
        boolean viewModelRequestScreenViewVisible = false;
        boolean viewModelDataViewVisible = false;
        // If mViewModel is null, all four visibility flags stay false and the description is null,
        // so the data, empty, header and request views all receive false.
        com.tortevo.mobile.notificationcenter.viewmodel.NotificationScreenViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, so this block runs and the 0x4 block
        // below is skipped. After invalidateAll the flags are 0x4, so both run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestHeaderViewVisible
                    viewModelRequestHeaderViewVisible = viewModel.isRequestHeaderViewVisible();
                    // read viewModel.emptyViewVisible
                    viewModelEmptyViewVisible = viewModel.isEmptyViewVisible();
                    // read viewModel.requestDescriptionText
                    viewModelRequestDescriptionText = viewModel.getRequestDescriptionText();
                    // read viewModel.requestScreenViewVisible
                    viewModelRequestScreenViewVisible = viewModel.isRequestScreenViewVisible();
                    // read viewModel.dataViewVisible
                    viewModelDataViewVisible = viewModel.isDataViewVisible();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.dataView, viewModelDataViewVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.emptyView, viewModelEmptyViewVisible);
            // The same description text feeds both mboundView11 and requestDesc, so the two always
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRequestDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDesc, viewModelRequestDescriptionText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.requestHeader, viewModelRequestHeaderViewVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.requestView, viewModelRequestScreenViewVisible);
        }
        // The drawables here are built from the root view's context only on a full invalidation; a
        // new view model does not rebuild them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.list, false, true);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, com.tortevo.mobile.notificationcenter.util.NotificationsDrawableFactory.getBrandedNotificationsDrawable(getRoot().getContext()));
            this.mboundView12.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback26);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedEmptyIcon(getRoot().getContext()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.requestIcon, com.tortevo.mobile.notificationcenter.util.NotificationsDrawableFactory.getNotificationCenterRequestIconBg(getRoot().getContext()));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener listener = mListener;
        // listener
        com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener listener1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;


        // Both source ids call onEnableNotificationsClicked, so the text button (1) and the large
        // button (2) trigger the same action. A null listener makes either tap a no-op.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onEnableNotificationsClicked();
                }
                break;
            }
            case 2: {
                // listener
                listener1 = mListener;
                // listener != null
                listenerJavaLangObjectNull3 = (listener1) != (null);
                if (listenerJavaLangObjectNull3) {



                    listener1.onEnableNotificationsClicked();
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4. Reads and writes are synchronized
     * on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

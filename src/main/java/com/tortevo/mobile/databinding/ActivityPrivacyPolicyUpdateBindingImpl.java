/*
 * Binds the privacy policy update screen: a branded icon, a title, a description, a close icon and
 * a confirm button. A PrivacyPolicyUpdateViewModel supplies text and visibility, and an
 * IPrivacyPolicyUpdateActionListener receives clicks. The two click callbacks share one entry
 * point, _internalCallbackOnClick, which tells them apart by source id: 1 for the close icon and 2
 * for the confirm button. Setters store their argument, set a dirty bit and request a rebind.
 * executeBindings applies view-model values when the view model changes or everything is
 * invalidated, and installs the icon and click listeners only on a full invalidation.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityPrivacyPolicyUpdateBindingImpl extends ActivityPrivacyPolicyUpdateBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is found by id, into slot 7; slots 0 to 6 are tagged views.
        sViewsWithIds.put(R.id.content, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    private final android.widget.ImageView closeView;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 confirmView;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPrivacyPolicyUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the icon, 2 the title, 3 the description, 4 the close
        // icon, 5 the card, 6 the confirm button and 7 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class exposes only the scroll view, the description and the card, so the
        // other views are held in private fields here.
        super(bindingComponent, root, 0
            ,(android.widget.ScrollView) bindings[7]
            ,(com.google.android.material.textview.MaterialTextView) bindings[3]
            ,(com.google.android.material.card.MaterialCardView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[4];
        this.closeView.setTag(null);
        this.confirmView = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[6];
        this.confirmView.setTag(null);
        this.privacyPolicyUpdateDescription.setTag(null);
        this.privacyUpdateAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it also falls inside the 0x6 mask that re-reads
                // the view model.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 match the notifyPropertyChanged calls in setListener and setViewModel, and
        // any other id returns false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, because the listener is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves the flags at 0x2, which passes the 0x6 test but
            // not the 0x4 test. The title, description and visibility are refreshed, but the icon
            // and click listeners are not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean confirmButtonVisibleViewModel = false;
        java.lang.String titleViewModel = null;
        // Kept as a Spannable, so styled text from the view model can be passed through to
        // privacyPolicyUpdateDescription.
        android.text.Spannable descriptionViewModel = null;
        com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel viewModel = mViewModel;
        boolean closeButtonVisibleViewModel = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the title and description stay null and both visibility
                // flags stay false.
                if (viewModel != null) {
                    // read viewModel.confirmButtonVisible
                    confirmButtonVisibleViewModel = viewModel.getConfirmButtonVisible();
                    // read viewModel.title
                    titleViewModel = viewModel.getTitle();
                    // read viewModel.description
                    descriptionViewModel = viewModel.getDescription();
                    // read viewModel.closeButtonVisible
                    closeButtonVisibleViewModel = viewModel.getCloseButtonVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedPrivacyPolicyIcon(getRoot().getContext()));
            // mCallback1 goes on closeView and mCallback2 on confirmView. Swapping them would swap
            // which listener method each view triggers.
            this.closeView.setOnClickListener(mCallback1);
            this.confirmView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.closeView, closeButtonVisibleViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyPolicyUpdateDescription, descriptionViewModel);
            // confirmButtonVisible controls privacyUpdateAgree, the card in slot 5, not
            // confirmView directly.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyUpdateAgree, confirmButtonVisibleViewModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener on its own, so a null listener makes either click a no-op, and
        // a source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onPrivacyConfirmClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCloseClicked();
                }
                break;
            }
        }
    }
}

/*
 * Binds the QltPlus1 invitation screen. An InvitationViewModel supplies the price and venue
 * condition texts for the first two bullets, and a QltPlus1ActionsListener receives taps on the
 * join button. setListener and setViewModel store their value, set bit 0x1 or 0x2 in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, updates the
 * bullet texts when 0x2 or 0x4 is set, and attaches the single click listener only on the 0x4 that
 * invalidateAll sets.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ViewQltPlus1InvitationBindingImpl extends ViewQltPlus1InvitationBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.bg_image, 5);
        sViewsWithIds.put(R.id.bullet3, 6);
        sViewsWithIds.put(R.id.bullet4, 7);
    }
    /**
     * The only click wrapper, with source id 1, attached to the join button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public ViewQltPlus1InvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7. Slots 0 to 3 come from tagged views, and 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewQltPlus1InvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[1]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[2]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[6]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[7]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            );
        // Only the tagged views have their markers cleared; the id-found views in slots 4 to 7 are
        // left as they are.
        this.bullet1.setTag(null);
        this.bullet2.setTag(null);
        this.joinChallengeButton.setTag(null);
        this.referrerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the bullet texts
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 4 and 9 return false. A wrong type for 4 or 9 fails at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel ViewModel) {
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
        // Clearing the flags under the lock lets a concurrent setter's bits survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceConditionText = null;
        java.lang.String viewModelVenuesConditionText = null;
        // If mViewModel is null, both condition texts stay null and both bullets are cleared.
        com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceConditionText
                    viewModelPriceConditionText = viewModel.getPriceConditionText();
                    // read viewModel.venuesConditionText
                    viewModelVenuesConditionText = viewModel.getVenuesConditionText();
                }
        }

        // Example: after setViewModel the flags are 0x2, so this block runs and the listener block
        // below does not. A listener-only 0x1 runs neither block.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bullet1, viewModelPriceConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bullet2, viewModelVenuesConditionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinChallengeButton.setOnClickListener(mCallback175);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onInviteClicked();
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4. Every access is synchronized on
     * this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

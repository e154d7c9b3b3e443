/*
 * Concrete binding for the feed widget item. It copies the date, logo, title, abbreviation and
 * more-text from the view model into the views, shows or hides the icon and the more button
 * depending on whether the logo and more-text are empty, and routes three click targets to the
 * listener. The setters and invalidateAll set dirty bits 0x1 (listener), 0x2 (view model) and 0x4
 * (invalidate all) under the lock, and executeBindings applies only the groups whose mask matches.
 * Each click listener carries a fixed id, which _internalCallbackOnClick uses to pick the listener
 * method.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.club_feed.BR;
import com.tortevo.mobile.core.util.TextUtils;

public class ViewClubFeedItemWidgetBindingImpl extends ViewClubFeedItemWidgetBinding implements com.tortevo.mobile.club_feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every slot in the bindings array is filled from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the abbreviation text; it is not exposed as a public field.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewClubFeedItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewClubFeedItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to fields: 6 is date, 3 icon, 1 imagePlaceholder, 5 moreButton and 4
        // title. Slot 0 is the root ConstraintLayout and slot 2 the abbreviation text.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.date.setTag(null);
        this.icon.setTag(null);
        this.imagePlaceholder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, because the 0x4 pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the listener (0x1) and view model (0x2)
                // bits.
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
        // Accepts only BR.listener and BR.viewModel; for any other id it returns false.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No binding mask tests 0x1 on its own. Clicks read mListener directly, so a new
            // listener takes effect without any view being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoreText = null;
        com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelLogo = null;
        boolean textUtilsIsEmptyViewModelMoreTextNot = false;
        java.lang.String viewModelAbbreviation = null;
        boolean textUtilsIsEmptyViewModelLogoNot = false;
        android.text.Spanned viewModelTitle = null;

        // 0x6 is view model (0x2) or invalidate-all (0x4). For example, after only setListener the
        // flags are 0x1, and 0x1 & 0x6 is 0, so no text is re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.moreText
                    viewModelMoreText = ViewModel.getMoreText();
                    // read viewModel.date
                    viewModelDate = ViewModel.getDate();
                    // read viewModel.logo
                    viewModelLogo = ViewModel.getLogo();
                    // read viewModel.title()
                    viewModelTitle = ViewModel.getTitle();
                    // read viewModel.abbreviation
                    viewModelAbbreviation = ViewModel.getAbbreviation();
                }


                // read !TextUtils.isEmpty(viewModel.moreText)
                textUtilsIsEmptyViewModelMoreTextNot = !TextUtils.isEmpty(viewModelMoreText);
                // read !TextUtils.isEmpty(viewModel.logo)
                textUtilsIsEmptyViewModelLogoNot = !TextUtils.isEmpty(viewModelLogo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            // Visibility is applied before the logo is loaded, and displayIcon is still called
            // when the logo is empty.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icon, textUtilsIsEmptyViewModelLogoNot);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelLogo, 0, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreButton, viewModelMoreText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.moreButton, textUtilsIsEmptyViewModelMoreTextNot);
            // The title is a Spanned rather than a String, so any styling spans from the view
            // model are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs only on invalidate-all. Click listeners and the more-button color are set once
        // rather than on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imagePlaceholder.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
            this.moreButton.setOnClickListener(mCallback10);
            // The color is read from the root's Context when this pass runs, so a later branding
            // change shows only after invalidateAll.
            this.moreButton.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(this.getRoot().getContext()));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Unknown ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFeedItemClick();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreButtonClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUserClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

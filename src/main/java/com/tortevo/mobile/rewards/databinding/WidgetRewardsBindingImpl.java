/*
 * Concrete binding for the rewards widget that pushes view-model state into the views. Pending
 * work is kept as bits in mDirtyFlags: the setters OR in a bit and request a rebind, and
 * executeBindings takes and clears the bits, then updates only the views whose bit group is set.
 * The included intro binding gets its view model and listener from here, and it is then executed
 * in the same pass. A click on the content card goes through mCallback24 to
 * _internalCallbackOnClick, which calls the current listener.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.R;
import com.tortevo.mobile.rewards.BR;

public class WidgetRewardsBindingImpl extends WidgetRewardsBinding implements com.tortevo.mobile.rewards.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots; the include sits under slot 0, the root container, and its
        // binding fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard3_widget_intro"},
            new int[] {9},
            new int[] {R.layout.view_dashboard3_widget_intro});
        // Null means no view is looked up by id alone; every view comes from the binding slots.
        sViewsWithIds = null;
    }
    /**
     * Background image, shown only when the view model supplies an image URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Fallback image, shown only when there is no image URL, and tinted with the text color.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * A single click callback with source id 1; it is attached to contentCard during the first
     * bind only.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-element array indexed by each view's binding
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only introView, as field id 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags were only needed by mapBindings, so they are cleared from each bound
        // view.
        this.container.setTag(null);
        this.content.setTag(null);
        this.contentCard.setTag(null);
        this.featureLabel.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.progress.setTag(null);
        this.rewardPoints.setTag(null);
        this.rewardTitle.setTag(null);
        // The root is tagged with this binding so later lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.tortevo.mobile.rewards.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. By itself it passes all three checks in
                // executeBindings: 0x8 & 0xc, 0x8 & 0x8 and 0x8 & 0xa are all non-zero. So the
                // first pass writes every view, even when no view model or listener has been set.
                mDirtyFlags = 0x8L;
        }
        introView.invalidateAll();
        // The intro binding is invalidated as well, so it also fully rebinds when
        // executeBindingsOn runs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from an intro change, counts as pending; otherwise the
            // intro binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (introView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell that this layout does not
        // declare that variable.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is only tested by the 0xa check, so a new listener only updates the intro
            // binding's listener. The card click reads mListener when the click happens, so it
            // needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 satisfies the 0xc check, so every value is read again from the new view
            // model and every view-model-driven view is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the intro binding observes with the same lifecycle as this
        // one.
        introView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroView((com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroView(com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding IntroView, int fieldId) {
        // Only a change to all of the intro binding's properties marks bit 0x1; other field ids
        // return false and are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock in one step. A setter that runs
            // during this pass then sets fresh bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel is null: null text, false
        // visibility flags and a color of 0.
        java.lang.Integer viewModelTextColor = null;
        com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener listener = mListener;
        java.lang.String viewModelTitle = null;
        boolean viewModelContentVisible = false;
        boolean viewModelIsProgressVisible = false;
        com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel viewModel = mViewModel;
        java.lang.String viewModelRewardPoints = null;
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel viewModelIntroViewModel = null;
        boolean viewModelIntroVisible = false;
        android.graphics.drawable.Drawable imageBackgroundPlaceholder = null;
        int viewModelTextColorUnboxed = 0;
        java.lang.String imageBackgroundUrl = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the defaults stand: content is INVISIBLE, contentCard is
                // shown, intro and progress are hidden, the background image is hidden and the
                // fallback image is shown.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.isContentVisible();
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.rewardPoints
                    viewModelRewardPoints = viewModel.getRewardPoints();
                    // read viewModel.introViewModel
                    viewModelIntroViewModel = viewModel.getIntroViewModel();
                    // read viewModel.introVisible
                    viewModelIntroVisible = viewModel.isIntroVisible();
                    // read viewModel.imageBackgroundPlaceholder
                    imageBackgroundPlaceholder = viewModel.getImageBackgroundPlaceholder();
                    // read viewModel.imageBackgroundUrl
                    imageBackgroundUrl = viewModel.getImageBackgroundUrl();
                }


                // The 0x10 and 0x20 bits record which branch of the content visibility expression
                // applies; they change only this local copy of the flags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelContentVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // unbox viewModel.textColor
                    viewModelTextColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor);
        }
        // This block runs when the view model changed or on the initial bind, and writes every
        // view-model-driven view.
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE rather than GONE keeps the content's space in the layout while it is
            // hidden.
            this.content.setVisibility((viewModelContentVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            // The card and the intro view are toggled as opposites. For example, introVisible true
            // hides contentCard and shows the intro root.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.contentCard, !viewModelIntroVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureLabel, viewModelTitle);
            this.introView.setViewModel(viewModelIntroViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.introView.getRoot(), viewModelIntroVisible);
            // The image URL's nullness picks exactly one of the two images. A non-null URL shows
            // mboundView4 and hides mboundView7, and a null URL does the reverse.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, imageBackgroundUrl != null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setIcon(this.mboundView4, imageBackgroundUrl, imageBackgroundPlaceholder);
            // The fallback tint and both reward texts share one unboxed color; a null textColor
            // has been unboxed to 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView7, viewModelTextColorUnboxed);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView7, imageBackgroundUrl == null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelIsProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, viewModelRewardPoints);
            this.rewardPoints.setTextColor(viewModelTextColorUnboxed);
            this.rewardTitle.setTextColor(viewModelTextColorUnboxed);
        }
        // Only the initial-bind bit triggers this, so the click listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentCard.setOnClickListener(mCallback24);
        }
        // 0xa is the listener bit or the initial bit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.introView.setListener(listener);
        }
        // This runs after the intro binding received its view model and listener above, so its
        // pass sees the values that were just set.
        executeBindingsOn(introView);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener was copied into a local first, so a setListener(null) between this check
        // and the call cannot cause a null dereference.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // sourceId is not checked because mCallback24, with id 1, is the only callback that
            // reaches this method.
            listener.onRewardSectionSelected();
        }
    }
    /* flag mapping
        flag 0 (0x1L): introView
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.contentVisible ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.contentVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

/*
 * Binds the activity-level widget layout to three variables: an activity view model, an intro view
 * model and an actions listener. Each setter stores its value, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the view groups whose bits are set. It finishes by running the included intro
 * binding. Taps on the content card and the retry button go through two OnClickListener instances
 * that call back into _internalCallbackOnClick with a source id, which then calls the listener.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.generated.callback.OnClickListener;
import com.tortevo.mobile.base.R;

/**
 * Implements the callback Listener so the shared OnClickListener instances can route each click
 * back here together with the source id they were built with.
 */
public class WidgetActivityBindingImpl extends WidgetActivityBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    /**
     * Layout metadata shared by every instance and read by mapBindings in the public constructor
     * to find each view and included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The intro layout is included under the view in slot 0, the root ConstraintLayout, and
        // its binding is stored in slot 8, which the constructor casts to
        // ViewDashboard3WidgetIntroBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard3_widget_intro"},
            new int[] {8},
            new int[] {R.layout.view_dashboard3_widget_intro});
        // Views that have an id but no binding expression are found by id and placed in slots 9 to
        // 17, so with slots 0 to 8 the array is filled to its 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.main_info_container, 9);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.gradient_background, 10);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.current_level_title, 11);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.points_to_next_level_title, 12);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.activity_level_ring, 13);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.progress, 14);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.error_title, 15);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.error_desc, 16);
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.error_group, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Two separate listener instances both target this binding; the integer given at construction
     * (1 for the content card, 2 for retry) comes back as the sourceId.
     */
    private final View.OnClickListener mCallback12;

    public WidgetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns one view or included binding
        // per slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WidgetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only introView, reported as
        // localFieldId 0 in onFieldChange. Each cast must match the type stored at that slot, or
        // it throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.activity.widgets.activity_levels.widgets.DashboardWidgetActivityLevelRingView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings matched on these views, so the tags are free
        // again once the views have been found.
        this.contentCardView.setTag(null);
        this.currentLevel.setTag(null);
        this.errorImg.setTag(null);
        this.levelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsToNextLevelLevel.setTag(null);
        this.retryButton.setTag(null);
        this.yourActivity.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        // Runs last so that both click listeners already exist when the first bind pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 is inside every mask that executeBindings tests
                // (0x14, 0x18, 0x12 and 0x10), so this one bit makes every block run again.
                mDirtyFlags = 0x10L;
        }
        // The included intro binding keeps its own dirty state, so it has to be invalidated
        // separately to be redrawn in full.
        introView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still due. For example, right after setViewModel
            // the value is 0x8, so this returns true.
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
        // Dispatches on the BR id. An id this layout doesn't declare returns false and changes
        // nothing, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener) variable);
        }
        else if (BR.introViewModel == variableId) {
            setIntroViewModel((com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener Listener) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers of the property, then schedule a rebind, so the pass that follows sees
        // the new bit.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x12 block, which passes the listener on to the intro view.
            // The click handlers here read mListener at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setIntroViewModel(@Nullable com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel IntroViewModel) {
        this.mIntroViewModel = IntroViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the 0x14 blocks, which set the intro view model and the intro view's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.introViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns the 0x18 blocks, which read the level icon, the widget title, the
            // current level and the points text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the intro binding so that both bindings follow one lifecycle.
        introView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (introView) is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroView((com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroView(com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding IntroView, int fieldId) {
        // Only a change to the whole object (BR._all) counts, and returning true reports that this
        // binding needs refreshing.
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
            // Taking and clearing the bits under the lock means that a setter running during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelLevelIcon = null;
        boolean introViewModelJavaLangObjectNotNull = false;
        java.lang.String viewModelCurrentLevel = null;
        // Each variable is copied to a local once, so every block in this pass uses the same
        // reference even if a setter runs at the same time.
        com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener listener = mListener;
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel = mIntroViewModel;
        java.lang.String viewModelPointsToNextLevel = null;
        com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel viewModel = mViewModel;
        java.lang.String viewModelWidgetTitle = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // the intro is shown only while an intro view model is set
                introViewModelJavaLangObjectNotNull = (introViewModel) != (null);
        }
        // If viewModel is null the four locals stay null, so the texts and the icon are cleared
        // instead of keeping old values.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLevelIcon()
                    viewModelLevelIcon = viewModel.getLevelIcon();
                    // read viewModel.getWidgetTitle()
                    viewModelWidgetTitle = viewModel.getWidgetTitle();
                    // read viewModel.getCurrentLevel()
                    viewModelCurrentLevel = viewModel.getCurrentLevel();
                    // read viewModel.getPointsToNextLevel()
                    viewModelPointsToNextLevel = viewModel.getPointsToNextLevel();
                }
        }
        // Runs only after invalidateAll. The click listeners and the branded error icon depend on
        // no variable. For example, setViewModel alone gives 0x8, and 0x8 & 0x10 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentCardView.setOnClickListener(mCallback12);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.retryButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevel, viewModelCurrentLevel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelImage, viewModelLevelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsToNextLevelLevel, viewModelPointsToNextLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourActivity, viewModelWidgetTitle);
        }
        // Mask 0x12 is set by either the listener bit or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.introView.setListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.introView.setViewModel(introViewModel);
            // The intro view's visibility follows whether an intro view model was set, as computed
            // in the 0x14 block above.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.introView.getRoot(), introViewModelJavaLangObjectNotNull);
        }
        // Runs the child's own pending bindings in this same pass, after its variables have been
        // set above.
        executeBindingsOn(introView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener listener = mListener;



        // sourceId is the integer the OnClickListener was built with: 2 belongs to retryButton and
        // 1 to contentCardView. A null listener makes a click do nothing.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRetryClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introView
        flag 1 (0x2L): listener
        flag 2 (0x4L): introViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

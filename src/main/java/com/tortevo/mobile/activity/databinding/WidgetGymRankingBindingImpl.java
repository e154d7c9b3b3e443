/*
 * Binds the gym-ranking widget layout to a view model and an actions listener, and drives three
 * included profile bindings. Setters store a variable, mark a bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits, reads every
 * view model value, and updates the texts, the visibility and the child view models. It then runs
 * each child binding in the same pass. A tap on the card goes through one OnClickListener into
 * _internalCallbackOnClick, which calls the listener.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.generated.callback.OnClickListener;

public class WidgetGymRankingBindingImpl extends WidgetGymRankingBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three profile layouts are included under the view in slot 3 (mboundView3) and their
        // bindings fill slots 9, 10 and 11 of the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"widget_gym_ranking_profile_view", "widget_gym_ranking_profile_view", "widget_gym_ranking_profile_view"},
            new int[] {9, 10, 11},
            new int[] {com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view, com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view,
                com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view});
        // No view is found by id alone. Every slot comes from a tagged view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback9;

    public WidgetGymRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WidgetGymRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Slot 9 becomes moreProfilesView, 10
        // secondProfileView and 11 userProfileView, and that order is what the base constructor
        // expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) bindings[11]
            );
        // Clears the binding tags used to find these views, so the tags are free after mapping.
        this.container.setTag(null);
        this.featureLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.rank.setTag(null);
        this.title.setTag(null);
        this.tvDaysToGo.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Runs last so that mCallback9 already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is assigned. It is inside both tested masks, 0x20 and 0x30, so
                // every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated on its own.
        moreProfilesView.invalidateAll();
        secondProfileView.invalidateAll();
        userProfileView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the three children still has a pass due, so a
            // caller waiting for a settled view has to check all four.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreProfilesView.hasPendingBindings()) {
            return true;
        }
        if (secondProfileView.hasPendingBindings()) {
            return true;
        }
        if (userProfileView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false without touching state, and a value
        // of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is tested by no block in executeBindings. The click callback reads mListener
            // when the card is tapped, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, so setting a view model reruns every block that
            // reads from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three included bindings, so that the children follow the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        moreProfilesView.setLifecycleOwner(lifecycleOwner);
        secondProfileView.setLifecycleOwner(lifecycleOwner);
        userProfileView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping: 0 is userProfileView, 1 secondProfileView and 2
        // moreProfilesView. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileView((com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) object, fieldId);
            case 1 :
                return onChangeSecondProfileView((com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) object, fieldId);
            case 2 :
                return onChangeMoreProfilesView((com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileView(com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding UserProfileView, int fieldId) {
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
    private boolean onChangeSecondProfileView(com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding SecondProfileView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreProfilesView(com.tortevo.mobile.activity.databinding.WidgetGymRankingProfileViewBinding MoreProfilesView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelContentVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel viewModelMoreProfilesViewModel = null;
        java.lang.String viewModelDaysToGo = null;
        boolean viewModelContentVisibility = false;
        java.lang.String viewModelMonth = null;
        java.lang.String viewModelUserRank = null;
        boolean viewModelProgressVisibility = false;
        // Copied to a local once, so every read in this pass uses the same view model even if
        // setViewModel runs at the same time.
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel viewModelUserProfileViewModel = null;
        boolean viewModelUserPlaceVisible = false;
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel viewModelSecondProfileViewModel = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model every local keeps its default. The texts and child view
                // models become null, contentVisible false gives INVISIBLE, and userPlaceVisible
                // false shows the month and days-to-go views, which are now empty.
                if (viewModel != null) {
                    // read viewModel.isUserPlaceVisible()
                    viewModelUserPlaceVisible = viewModel.isUserPlaceVisible();
                    // read viewModel.getMoreProfilesViewModel()
                    viewModelMoreProfilesViewModel = viewModel.getMoreProfilesViewModel();
                    // read viewModel.getUserProfileViewModel()
                    viewModelUserProfileViewModel = viewModel.getUserProfileViewModel();
                    // read viewModel.getMonth()
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.getSecondProfileViewModel()
                    viewModelSecondProfileViewModel = viewModel.getSecondProfileViewModel();
                    // read viewModel.getUserRank()
                    viewModelUserRank = viewModel.getUserRank();
                    // read viewModel.isProgressVisible()
                    viewModelProgressVisibility = viewModel.isProgressVisible();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getDaysToGo()
                    viewModelDaysToGo = viewModel.getDaysToGo();
                    // read viewModel.isContentVisible()
                    viewModelContentVisibility = viewModel.isContentVisible();
                }
            // Records in the local copy which branch of contentVisible was taken: 0x80 for true
            // and 0x40 for false, as in the flag mapping.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelContentVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.contentVisible ? View.VISIBLE : View.INVISIBLE
                viewModelContentVisibilityViewVISIBLEViewINVISIBLE = ((viewModelContentVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, because neither the click listener nor the branded
            // tint depends on a variable.
            this.container.setOnClickListener(mCallback9);
            // setBackgroundTintList exists only from API level 21, so on older builds the
            // days-to-go view keeps its default background.
            if (getBuildSdkInt() >= 21) {
                this.tvDaysToGo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureLabel, viewModelTitle);
            // INVISIBLE rather than GONE, so the hidden content still takes up its space in the
            // layout.
            this.mboundView3.setVisibility(viewModelContentVisibilityViewVISIBLEViewINVISIBLE);
            this.moreProfilesView.setViewModel(viewModelMoreProfilesViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, viewModelUserRank);
            // rank and title are shown together with userPlaceVisible, while tvDaysToGo and
            // tvMonth get the opposite value. For example, true shows the rank with the month in
            // title, and false shows the days-to-go with the month in tvMonth.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.rank, viewModelUserPlaceVisible);
            this.secondProfileView.setViewModel(viewModelSecondProfileViewModel);
            // Both title and tvMonth get the same month text, and only one of them is visible at a
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMonth);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.title, viewModelUserPlaceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysToGo, viewModelDaysToGo);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvDaysToGo, !viewModelUserPlaceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelMonth);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvMonth, !viewModelUserPlaceVisible);
            this.userProfileView.setViewModel(viewModelUserProfileViewModel);
        }
        // Runs each child's pending bindings after its view model has been set above, so that the
        // children render in the same pass.
        executeBindingsOn(moreProfilesView);
        executeBindingsOn(secondProfileView);
        executeBindingsOn(userProfileView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener listener = mListener;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onGymRankingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileView
        flag 1 (0x2L): secondProfileView
        flag 2 (0x4L): moreProfilesView
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.contentVisible is false
        flag 7 (0x80L): viewModel.contentVisible is true
    flag mapping end*/
}

/*
 * Binds the joined-course screen's views to a JoinedCourseViewModel and sends three button clicks
 * to a JoinedCourseActionsListener. The constructor maps the inflated views, sets their tags,
 * creates the click callbacks and calls invalidateAll, which schedules executeBindings. The
 * view-model and listener setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits and clears them under the object lock. It runs one-time view setup only on a
 * full refresh, and it copies view-model values whenever the view model or the whole binding is
 * dirty. Clicks reach _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.BR;
import com.tortevo.mobile.preventioncourses.R;

public class ActivityJoinedCourseBindingImpl extends ActivityJoinedCourseBinding implements com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, each with its slot in the bindings array
     * (14 to 17). mapBindings places them after the expression-bound slots 0 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overview_block, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.tabs_container, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }

    /**
     * Views bound here that have no matching field in the constructor's super call: the root
     * CoordinatorLayout (slot 0), a progress bar (slot 10) and a LinearLayout (slot 6).
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.ProgressBar mboundView10;
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each callback wraps this binding with a source id: mCallback2 gets 1, mCallback3 gets 2 and
     * mCallback4 gets 3. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a listener change, 0x2 a view-model change and 0x4 a full refresh. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinedCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, indices 0 to 17, that mapBindings fills from the view
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityJoinedCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. 0
        // observed local fields are declared, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2],
                (android.view.View) bindings[15],
                (android.widget.ImageView) bindings[3],
                (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.core.widget.NestedScrollView) bindings[5],
                (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16],
                (androidx.appcompat.widget.Toolbar) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[9],
                (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[11],
                (com.tortevo.mobile.core.widget.WrapContentHeightViewPager) bindings[17]);
        // Once the views are mapped, their tags are cleared. The header image is the one
        // exception: it is given a tag read from a string resource.
        this.appBarLayout.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.headerImage.setTag(headerImage.getResources().getString(R.string.overscroll_behavior_image_tag));
        this.infoTab.setTag(null);
        this.joinedLabel.setTag(null);
        this.leaveCourseButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        this.unitsLeftLabel.setTag(null);
        this.unitsTab.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the value instead of OR-ing it, so pending 0x1 and 0x2 bits are
            // dropped. 0x4 alone still drives both the setup block and the 0x6 value block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener or viewModel. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1. A new listener still takes effect
            // because the click callbacks read mListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask but outside 0x4. For example, with flags at 0x2,
            // 0x2 & 0x6 = 2 rereads all view-model values, while 0x2 & 0x4 = 0 skips the one-time
            // setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelUnitsLeftLabel = null;
        int imageProgress = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelJoinedLabel = null;
        com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every value keeps its default: the texts and image URL bind
            // to null and the progress bar to 0.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelUrl = viewModel.getImageUrl();
                // read viewModel.progress
                imageProgress = viewModel.getProgress();
                // read viewModel.unitsLeftLabel
                viewModelUnitsLeftLabel = viewModel.getUnitsLeftLabel();
                // read viewModel.joinedLabel
                viewModelJoinedLabel = viewModel.getJoinedLabel();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // Full-refresh setup: window-inset handling, the scrim and header background built from
        // the root's context, and the three click listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.appBarLayout, true);
            this.collapsingToolbarLayout.setContentScrim(com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getActionBarBackgroundDynamicColorDrawable(getRoot().getContext()));
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.collapsingToolbarLayout, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerImage, com.tortevo.mobile.preventioncourses.util.CoursesDrawableFactory.getCourseDetailsImageBg(getRoot().getContext()));
            this.infoTab.setOnClickListener(mCallback3);
            this.leaveCourseButton.setOnClickListener(mCallback4);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView6, false, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.scrollView, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.toolbar, true, false);
            this.unitsTab.setOnClickListener(mCallback2);
        }
        // Pushes the values read above. The 0x6 mask matches a view-model change (0x2) or a full
        // refresh (0x4). On a full refresh this runs after the setup block, so the header
        // background is set before displayIcon gets the URL.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.headerImage, viewModelUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinedLabel, viewModelJoinedLabel);
            this.mboundView10.setProgress(imageProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsLeftLabel, viewModelUnitsLeftLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // The listener is read on each click, so setting or replacing it needs no rebind. A null
        // listener makes every click do nothing.
        com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // These source ids match the ones given to the callbacks in the constructor. Any other
            // id is ignored.
            switch(sourceId) {
                case 3: {
                    listener.onLeaveCourseClicked();
                    break;
                }
                case 1: {
                    listener.onUnitsTabSelected();
                    break;
                }
                case 2: {
                    listener.onInfoTabSelected();
                    break;
                }
            }
        }
    }
}

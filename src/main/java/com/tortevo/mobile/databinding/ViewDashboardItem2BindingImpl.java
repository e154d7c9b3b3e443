/*
 * Binds a dashboard tile to two independent variables, a StatsViewModel and a Feature2ViewModel.
 * The tile has a title, a stats line and an icon that is inflated later from a stub. Each setter
 * records its own bit in mDirtyFlags (0x1 for stats, 0x2 for the view model) and requests a
 * rebind; 0x4 marks a full refresh. executeBindings reads only the variables whose bits are set.
 * It applies view-model colours and backgrounds in one block and stats visibility and text in
 * another. Last, it runs the icon's nested binding if the stub has produced one.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tortevo.mobile.R;

public class ViewDashboardItem2BindingImpl extends ViewDashboardItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon group and the icon stub have ids but no expressions, so they are found by id and
     * placed in slots 3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_group, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDashboardItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slots 1 and 2 are the tagged stat and text views, and
        // slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboardItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds a ViewStub, wrapped in a ViewStubProxy so the icon can be inflated later
        // instead of at bind time.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the stub to this binding, so a binding created when the stub inflates is reachable
        // through icon.getBinding() in executeBindings.
        this.icon.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stat.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the full-refresh bit 0x4. Both masks 0x5 and 0x6 contain it, so
                // the next pass rebinds stats and view-model values together.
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
        // Ids 7 and 9 match the ids passed to notifyPropertyChanged; unknown ids return false.
        if (7 == variableId) {
            setStatsViewModel((com.tortevo.mobile.dashboard.content.view.StatsViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.dashboard2.view.Feature2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatsViewModel(@Nullable com.tortevo.mobile.dashboard.content.view.StatsViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.dashboard2.view.Feature2ViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean statsViewModelAreStatsVisible = false;
        java.lang.String statsViewModelStatsText = null;
        com.tortevo.mobile.dashboard.content.view.StatsViewModel statsViewModel = mStatsViewModel;
        android.graphics.drawable.Drawable viewModelItemBackground = null;
        java.lang.String statsViewModelAdditionalText = null;
        com.tortevo.mobile.dashboard2.view.Feature2ViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelTitleBackground = null;
        int statsViewModelAreStatsVisibleViewVISIBLEViewGONE = 0;
        int viewModelTextColor = 0;
        java.lang.String viewModelTitle = null;

        // Mask 0x5 means the stats changed or a full refresh is due. A null StatsViewModel leaves
        // visibility false, so the stat view is set to GONE and displayStats gets null texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (statsViewModel != null) {
                    // read statsViewModel.areStatsVisible
                    statsViewModelAreStatsVisible = statsViewModel.getAreStatsVisible();
                    // read statsViewModel.statsText
                    statsViewModelStatsText = statsViewModel.getStatsText();
                    // read statsViewModel.additionalText
                    statsViewModelAdditionalText = statsViewModel.getAdditionalText();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (statsViewModelAreStatsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read statsViewModel.areStatsVisible ? View.VISIBLE : View.GONE
                statsViewModelAreStatsVisibleViewVISIBLEViewGONE = ((statsViewModelAreStatsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model both backgrounds stay null and the text colour stays 0, which
            // as an ARGB int is fully transparent.
            if (viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
                // read viewModel.titleBackground
                viewModelTitleBackground = viewModel.getTitleBackground();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.itemBackground
                viewModelItemBackground = viewModel.getItemBackground();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelItemBackground);
            // The stat view takes its text colour from the view model, not from the stats model,
            // so a view-model change restyles it even when the stats are unchanged.
            this.stat.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitle);
            this.text.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text, viewModelTitleBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setStatsViewModel alone gives flags 0x1. Then 0x1 & 0x5 is nonzero, so
            // visibility and stats text update, while 0x1 & 0x6 is zero, so colours and
            // backgrounds are untouched.
            this.stat.setVisibility(statsViewModelAreStatsVisibleViewVISIBLEViewGONE);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayStats(this.stat, statsViewModelStatsText, statsViewModelAdditionalText);
        }
        // This runs whatever the dirty bits are; while the stub has produced no binding,
        // getBinding() is null and the nested pass is skipped.
        if (icon.getBinding() != null) {
            executeBindingsOn(icon.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): areStatsVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): areStatsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the analysis summary layout's thirteen views to an AnalysisSummaryViewModel and sends two
 * clicks to an IAnalysisSummaryActionsListener. Setting the listener or the view model, directly
 * or through setVariable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads each value once from the view model and from
 * its current and icon sub-models, and pushes text, visibility and drawables onto the views. Click
 * listeners and brand tints are applied only when bit 0x4 is set, which happens only through
 * invalidateAll. Clicks come back through _internalCallbackOnClick, which reads mListener at click
 * time.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;

public class AnalysisSummaryFragmentBindingImpl extends AnalysisSummaryFragmentBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve and
     * fills all 13 slots from the layout's own binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Click callback with source id 2, attached to details in executeBindings and routed to
     * onHistoryLogClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Click callback with source id 1, attached to icPlus and routed to onConductNewTestClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public AnalysisSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array; slots 0 to 12 must each hold the view that the
        // private constructor casts from that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AnalysisSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not index order, so
        // slot 11 comes first and the root ConstraintLayout is slot 0. The 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clearing each view's tag removes the binding markers that mapBindings used to find the
        // view.
        this.candleChart.setTag(null);
        this.chartView.setTag(null);
        this.currentLabel.setTag(null);
        this.currentUnit.setTag(null);
        this.currentValue.setTag(null);
        this.dateTime.setTag(null);
        this.details.setTag(null);
        this.dot.setTag(null);
        this.exerciseOrAgeIcon.setTag(null);
        this.exerciseOrAgeIconBackground.setTag(null);
        this.icPlus.setTag(null);
        this.lineChart.setTag(null);
        this.tvEmptyState.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks exist, so the first binding pass attaches non-null click
        // listeners.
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
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel ViewModel) {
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
        // Copying and zeroing the flags in one locked step means a setter called while binding
        // runs sets fresh bits and schedules another pass, and those bits are not cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentLabel = null;
        java.lang.String viewModelCurrentUnit = null;
        android.graphics.drawable.Drawable viewModelIconViewModelBioAgeIcon = null;
        boolean viewModelCurrentViewModelShouldShowDetailsText = false;
        boolean viewModelIsButtonVisible = false;
        boolean viewModelCurrentViewModelCurrentValueExists = false;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentViewModelCurrentValue = null;
        java.lang.String viewModelCurrentViewModelCurrentDateText = null;
        java.lang.String viewModelEmptyChartText = null;
        boolean viewModelIsLineChartDataExists = false;
        boolean viewModelIsChartEmpty = false;
        boolean viewModelCurrentViewModelIsUnitVisible = false;
        boolean viewModelCurrentViewModelCurrentValueExists1 = false;
        boolean viewModelIconViewModelIsIconVisible = false;
        boolean viewModelIsCandleChartDataExists = false;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel mViewModelCurrentViewModel = null;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel iconViewModel = null;



        // 0x6 covers a view model change (0x2) and a full invalidation (0x4). For example, after
        // only setViewModel the flags are 0x2: 0x2 & 0x6 is nonzero, so the values rebind, but 0x2
        // & 0x4 is 0, so the click listeners and tints stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all the locals keep their false or null defaults, so the
                // visible calls below get false and the setText calls get null.
                if (viewModel != null) {
                    // read
                    viewModelIsCandleChartDataExists = viewModel.isCandleChartDataExists();
                    // read
                    viewModelIsButtonVisible = viewModel.isButtonVisible();
                    // read
                    viewModelIsLineChartDataExists = viewModel.isLineChartDataExists();
                    // read
                    mViewModelCurrentViewModel = viewModel.getCurrentViewModel();
                    // read
                    iconViewModel = viewModel.getIconViewModel();
                    // read
                    viewModelIsChartEmpty = viewModel.isChartEmpty();
                    // read
                    viewModelEmptyChartText = viewModel.getEmptyChartText();
                }
                // Same default rule for a null current sub-model. isCurrentValueExists is read
                // twice, into two locals, because it drives the visibility of both currentValue
                // and dateTime.
                if (mViewModelCurrentViewModel != null) {
                    // read
                    viewModelCurrentViewModelShouldShowDetailsText = mViewModelCurrentViewModel.getShouldShowDetailsText();
                    // read
                    viewModelCurrentViewModelCurrentValueExists = mViewModelCurrentViewModel.isCurrentValueExists();
                    // read
                    viewModelCurrentViewModelIsUnitVisible = mViewModelCurrentViewModel.isUnitVisible();
                    // read
                    viewModelCurrentViewModelCurrentValue = mViewModelCurrentViewModel.getCurrentValue();
                    // read
                    viewModelCurrentUnit = mViewModelCurrentViewModel.getCurrentUnit();
                    // read
                    viewModelCurrentViewModelCurrentDateText = mViewModelCurrentViewModel.getCurrentDateText();
                    // read
                    viewModelCurrentViewModelCurrentValueExists1 = mViewModelCurrentViewModel.isCurrentValueExists();
                    // read
                    viewModelCurrentLabel = mViewModelCurrentViewModel.getCurrentLabel();
                }
                // A null icon sub-model leaves the drawable null and the icon hidden.
                if (iconViewModel != null) {
                    // read
                    viewModelIconViewModelBioAgeIcon = iconViewModel.getBioAgeIcon();
                    // read
                    viewModelIconViewModelIsIconVisible = iconViewModel.isIconVisible();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Every view value is written on each pass that enters this block, whether or not it
            // changed since the last pass.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.candleChart, viewModelIsCandleChartDataExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLabel, viewModelCurrentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUnit, viewModelCurrentUnit);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.currentUnit, viewModelCurrentViewModelIsUnitVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValue, viewModelCurrentViewModelCurrentValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.currentValue, viewModelCurrentViewModelCurrentValueExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, viewModelCurrentViewModelCurrentDateText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.dateTime, viewModelCurrentViewModelCurrentValueExists1);
            // details and dot share one condition, so the separator dot shows only together with
            // the details text.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.details, viewModelCurrentViewModelShouldShowDetailsText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.dot, viewModelCurrentViewModelShouldShowDetailsText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exerciseOrAgeIcon, viewModelIconViewModelBioAgeIcon);
            // The icon and its background share one flag, so they always appear and disappear
            // together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.exerciseOrAgeIcon, viewModelIconViewModelIsIconVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.exerciseOrAgeIconBackground, viewModelIconViewModelIsIconVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icPlus, viewModelIsButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.lineChart, viewModelIsLineChartDataExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyState, viewModelEmptyChartText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvEmptyState, viewModelIsChartEmpty);
        }
        // Reached only after invalidateAll, because no setter sets 0x4. The click listeners are
        // attached and the brand tints applied on the first pass and again after any later
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.details.setOnClickListener(mCallback25);
            this.icPlus.setOnClickListener(mCallback24);
            // Tints the plus icon with the main brand color, resolved from the root view's
            // context.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.icPlus, com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            // setImageTintList needs API 21, so on older builds the age icon keeps its untinted
            // drawable.
            if (getBuildSdkInt() >= 21) {
                this.exerciseOrAgeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from icPlus and id 2 from details, matching the ids given to the
        // callbacks in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // The field is copied into a local before the check, so a concurrent setListener
                // cannot change it between the null test and the call. A click that arrives before
                // any listener is set does nothing.
                if (listenerJavaLangObjectNull) {



                    listener.onConductNewTestClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener listener_1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = false;
                // listener != null
                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                // Same local-copy null check; clicks on details are ignored until a listener is
                // set.
                if (listenerJavaLangObjectNull_1) {



                    listener_1.onHistoryLogClicked();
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
        flag 2 (0x4L): null
    flag mapping end*/
}

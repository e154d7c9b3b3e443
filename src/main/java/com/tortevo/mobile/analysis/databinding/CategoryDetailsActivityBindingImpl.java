/*
 * Binds the category details screen. The constructor wires the mapped views, including a
 * NestedScrollView kept only in this class, and executeBindings fills the header texts, the person
 * image, and the error and list visibility from CategoryDetailsViewModel and its
 * CategorySummaryViewModel. setListener and setViewModel mark bits in mDirtyFlags and request a
 * rebind, and executeBindings clears those bits and refreshes the matching views. The error button
 * routes clicks through mCallback1 into _internalCallbackOnClick, which calls onRetryClicked on
 * the listener that is current at click time.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class CategoryDetailsActivityBindingImpl extends CategoryDetailsActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions, so they are found by id and
        // placed at slots 10 to 12, after the tagged views at 0 to 9.
        sViewsWithIds.put(R.id.header_bg, 10);
        sViewsWithIds.put(R.id.error_desc, 11);
        sViewsWithIds.put(R.id.description, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * This is the only click handler, with source id 1, and it is attached to the error button
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CategoryDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: ten tagged views plus the three found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CategoryDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so description comes from
        // slot 12 and the root SwipeRefreshLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.ageLabel.setTag(null);
        this.ageValue.setTag(null);
        this.errorButton.setTag(null);
        this.errorImg.setTag(null);
        this.errorView.setTag(null);
        this.lastUpdateValue.setTag(null);
        // Slot 1 has no field in the base class, so it is cast and kept here for the insets
        // handler set in executeBindings.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.measurementsList.setTag(null);
        this.personImg.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone matches both the 0x6 and 0x4 masks, so the next pass runs
                // every binding.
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
            setListener((com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener during binding, so this bit only causes a pass that
            // changes nothing; clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a setter that races with this pass
            // sets new bits that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryViewModelLastUpdateText = null;
        java.lang.String viewModelSummaryViewModelCategoryName = null;
        android.graphics.drawable.Drawable viewModelSummaryViewModelPersonDrawable = null;
        com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel viewModel = mViewModel;
        boolean viewModelMetricsErrorVisible = false;
        com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel viewModelSummaryViewModel = null;
        boolean viewModelMetricsVisible = false;
        java.lang.String viewModelSummaryViewModelCategoryAgeText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // This is a null-safe chain: a null view model leaves summaryViewModel null, which
                // leaves all four summary values null and both visibility flags false.
                if (viewModel != null) {
                    // read viewModel.summaryViewModel
                    viewModelSummaryViewModel = viewModel.getSummaryViewModel();
                    // read viewModel.metricsErrorVisible
                    viewModelMetricsErrorVisible = viewModel.isMetricsErrorVisible();
                    // read viewModel.metricsVisible
                    viewModelMetricsVisible = viewModel.isMetricsVisible();
                }


                // For example, if the view model's summaryViewModel is null, errorView and
                // measurementsList visibility still follow the view model, while the labels, the
                // last update text and the person image are cleared.
                if (viewModelSummaryViewModel != null) {
                    // read viewModel.summaryViewModel.lastUpdateText
                    viewModelSummaryViewModelLastUpdateText = viewModelSummaryViewModel.getLastUpdateText();
                    // read viewModel.summaryViewModel.categoryAgeText
                    viewModelSummaryViewModelCategoryAgeText = viewModelSummaryViewModel.getCategoryAgeText();
                    // read viewModel.summaryViewModel.personDrawable
                    viewModelSummaryViewModelPersonDrawable = viewModelSummaryViewModel.getPersonDrawable();
                    // read viewModel.summaryViewModel.categoryName
                    viewModelSummaryViewModelCategoryName = viewModelSummaryViewModel.getCategoryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The age label shows the category name, and the value field shows the category age
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageLabel, viewModelSummaryViewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageValue, viewModelSummaryViewModelCategoryAgeText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelMetricsErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateValue, viewModelSummaryViewModelLastUpdateText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.measurementsList, viewModelMetricsVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personImg, viewModelSummaryViewModelPersonDrawable);
        }
        // This block runs only on full invalidation because nothing in it depends on a bindable
        // variable; the error icon is resolved from the root context on each such pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(this.getRoot().getContext()));
            // The scroll view and the list get insets handling from CustomBindingsAdapter; the
            // list is passed the arguments false and true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView1, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.measurementsList, false, true);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            boolean listenerJavaLangObjectNull = false;
            com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener listener = mListener;

            // A null listener turns the retry click into a no-op, and sourceId and the view are
            // ignored because there is only one callback.
            listenerJavaLangObjectNull = (listener) != (null);
            if ((listenerJavaLangObjectNull)) {
            // listener.onRetryClicked()
            listener.onRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the measurement history binding by keeping a bit mask of changed inputs and applying
 * it in executeBindings. The setters only store a value, set a bit and request a rebind, while the
 * view updates happen later. executeBindings reads and clears the mask under the object lock. It
 * then shows or hides the error panel, list and progress bar from the view model's three flags,
 * and runs one-time setup when the full-invalidation bit 0x4 is set. Retry clicks come back
 * through _internalCallbackOnClick, which forwards them to whatever listener is current at that
 * moment.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class MeasurementHistoryActivityBindingImpl extends MeasurementHistoryActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only error_text needs an id lookup; mapBindings puts it in slot 6, which the constructor
        // passes on as errorText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public MeasurementHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (indices 0 to 6) hold the root and the six child views; the resulting array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeasurementHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4]
            );
        // Clears the layout tags used to locate these views; errorText was found by id and is left
        // untouched.
        this.errorImg.setTag(null);
        this.errorView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.retryBtn.setTag(null);
        // Associates this binding with the root view, so later lookups of the binding for that
        // view return this instance.
        setRootTag(root);
        // The 1 is the sourceId passed back to _internalCallbackOnClick; with a single callback
        // the dispatch does not need it.
        mCallback32 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x4, so the one-time setup and the view-model reads
        // both run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because the view-model block tests
                // 0x6 and so also runs on 0x4, and the listener bit 0x1 is never tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings clears them, so this reports true between any
            // setter call and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any other id, so callers can tell the
        // variable does not belong to this layout; a value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested during binding; the new listener takes effect because the click
     * callback reads mListener on every click.
     */
    public void setListener(@Nullable com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read all three visibility flags. Nothing inside the view
     * model is observed, so changes to its flags only show after another setViewModel call or
     * invalidateAll.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Snapshot and clear happen under the lock, so a setter that runs after this point sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel viewModel = mViewModel;
        // Defaults apply when the view model is null: all three views then receive false.
        boolean viewModelProgressVisible = false;
        boolean viewModelDataVisible = false;
        boolean viewModelErrorVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.dataVisible
                    viewModelDataVisible = viewModel.isDataVisible();
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.isErrorVisible();
                }
        }
        // Only invalidateAll sets 0x4, so the icon, insets and retry handler are applied on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.list, false, true);
            this.retryBtn.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three flags are pushed together. For example, a view model with progressVisible
            // true and the other two false passes true to progress and false to the list and error
            // panel.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelErrorVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.list, viewModelDataVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelProgressVisible);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listener_javaLangObjectNull = false;
        // Read at click time; a null listener makes the click a no-op.
        com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryActionsListener listener = mListener;



        listener_javaLangObjectNull = (listener) != (null);
        if (listener_javaLangObjectNull) {


            listener.onRetryClicked();
        }
    }
    /**
     * The constructor's invalidateAll replaces this initial value with 0x4 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Pushes a MeasurementValueVM onto the measurement value layout, either as a single value with its
 * unit or as a left/right pair with labels, label colours, values and units. setViewModel stores
 * the model, sets a dirty bit and asks for a rebind. executeBindings later takes the dirty bits
 * under the lock, walks the model's nested singleVM and pairedVM objects with null checks, and
 * writes every text, colour and group visibility in one pass. The dirty bits are the only state
 * shared between the setter and the rebinding pass, and every access to them is synchronized on
 * the binding.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class ViewMeasurementValueBindingImpl extends ViewMeasurementValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in fixed
        // slots of the bindings array: the barrier in slot 11 and the divider in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paired_left_value_end_barrier, 11);
        sViewsWithIds.put(R.id.paired_values_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMeasurementValueBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0, the ten bound views at 1 to 10 and the two id-only views
        // at 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMeasurementValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example
        // pairedLeftUnit takes slot 3 while pairedLeftValue takes slot 2, and since both are
        // MaterialTextView a reordering would swap them without any error. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // The root ConstraintLayout has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located the bound views during mapping are cleared afterwards; the barrier
        // and divider were found by id and are left untouched.
        this.mboundView0.setTag(null);
        this.pairedLeftLabel.setTag(null);
        this.pairedLeftUnit.setTag(null);
        this.pairedLeftValue.setTag(null);
        this.pairedRightLabel.setTag(null);
        this.pairedRightUnit.setTag(null);
        this.pairedRightValue.setTag(null);
        this.pairedValuesGroup.setTag(null);
        this.singleValue.setTag(null);
        this.singleValueGroup.setTag(null);
        this.singleValueUnit.setTag(null);
        // Marks root as belonging to this binding, so a later lookup of the binding for this view
        // finds this instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first pass fills
        // every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2 alone already passes the 0x3
                // mask in executeBindings and makes a pending 0x1 redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel or invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised and any other id returns false. A value of another
        // type for this id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. Bit 0x1 alone also passes the 0x3 mask, so
            // setting null still triggers a pass that clears the texts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel and invalidateAll can lead to
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setViewModel that lands after this sets
        // a fresh bit and schedules another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPairedVMLeftLabel = null;
        java.lang.String viewModelSingleVMUnit = null;
        java.lang.String viewModelPairedVMRightValue = null;
        java.lang.String viewModelPairedVMLeftUnit = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM viewModelSingleVM = null;
        java.lang.String viewModelPairedVMRightLabel = null;
        int viewModelPairedVMLeftLabelColor = 0;
        boolean viewModelSingleVMExistsViewViewGONE = false;
        java.lang.String viewModelPairedVMLeftValue = null;
        int viewModelPairedVMRightLabelColor = 0;
        boolean viewModelPairedVMExistsViewViewGONE = false;
        // One snapshot of the field, so every read below uses the same model even if setViewModel
        // is called meanwhile.
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM viewModel = mViewModel;
        java.lang.String viewModelPairedVMRightUnit = null;
        java.lang.String viewModelSingleVMValue = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedValueVM viewModelPairedVM = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM viewModelPairedVMLeft = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM viewModelPairedVMRight = null;

        // 0x3 combines the viewModel bit and the full-refresh bit, and either one makes every
        // value get re-read. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts, colour 0 and both
                // presence flags false.
                if (viewModel != null) {
                    // read viewModel.pairedVM
                    viewModelPairedVM = viewModel.getPairedVM();
                    // read viewModel.singleVM
                    viewModelSingleVM = viewModel.getSingleVM();
                }


                // Each nesting level is checked on its own, so a pairedVM whose left or right side
                // is null still fills the other side.
                if (viewModelPairedVM != null) {
                    // read viewModel.pairedVM.right
                    viewModelPairedVMRight = viewModelPairedVM.getRight();
                    // read viewModel.pairedVM.left
                    viewModelPairedVMLeft = viewModelPairedVM.getLeft();
                }


                // read viewModel.pairedVM != null
                viewModelPairedVMExistsViewViewGONE = (viewModelPairedVM) != (null);
                // read viewModel.singleVM != null
                viewModelSingleVMExistsViewViewGONE = (viewModelSingleVM) != (null);


                if (viewModelSingleVM != null) {
                    // read viewModel.singleVM.value
                    viewModelSingleVMValue = viewModelSingleVM.getValue();
                    // read viewModel.singleVM.unit
                    viewModelSingleVMUnit = viewModelSingleVM.getUnit();
                }


                // Label colour is an int, so a missing right side leaves 0, which as an ARGB
                // colour is fully transparent; the left side behaves the same.
                if (viewModelPairedVMRight != null) {
                    // read viewModel.pairedVM.right.labelColor
                    viewModelPairedVMRightLabelColor = viewModelPairedVMRight.getLabelColor();
                    // read viewModel.pairedVM.right.value
                    viewModelPairedVMRightValue = viewModelPairedVMRight.getValue();
                    // read viewModel.pairedVM.right.label
                    viewModelPairedVMRightLabel = viewModelPairedVMRight.getLabel();
                    // read viewModel.pairedVM.right.unit
                    viewModelPairedVMRightUnit = viewModelPairedVMRight.getUnit();
                }


                if (viewModelPairedVMLeft != null) {
                    // read viewModel.pairedVM.left.value
                    viewModelPairedVMLeftValue = viewModelPairedVMLeft.getValue();
                    // read viewModel.pairedVM.left.unit
                    viewModelPairedVMLeftUnit = viewModelPairedVMLeft.getUnit();
                    // read viewModel.pairedVM.left.labelColor
                    viewModelPairedVMLeftLabelColor = viewModelPairedVMLeft.getLabelColor();
                    // read viewModel.pairedVM.left.label
                    viewModelPairedVMLeftLabel = viewModelPairedVMLeft.getLabel();
                }
        }
        // Same mask as above. All twelve setters run together, so each pass rewrites both rows
        // even when the model supplies only one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedLeftLabel, viewModelPairedVMLeftLabel);
            this.pairedLeftLabel.setTextColor(viewModelPairedVMLeftLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedLeftUnit, viewModelPairedVMLeftUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedLeftValue, viewModelPairedVMLeftValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedRightLabel, viewModelPairedVMRightLabel);
            this.pairedRightLabel.setTextColor(viewModelPairedVMRightLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedRightUnit, viewModelPairedVMRightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedRightValue, viewModelPairedVMRightValue);
            // The paired group depends only on whether pairedVM is present, not on its sides. The
            // single group gets its own flag below, so both groups receive true when the model
            // supplies both.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.pairedValuesGroup, viewModelPairedVMExistsViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValue, viewModelSingleVMValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.singleValueGroup, viewModelSingleVMExistsViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValueUnit, viewModelSingleVMUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

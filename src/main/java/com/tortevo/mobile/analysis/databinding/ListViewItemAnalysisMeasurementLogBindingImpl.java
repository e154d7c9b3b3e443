/*
 * Binds one measurement-history row. It finds the row's views and tracks changed inputs as bits in
 * mDirtyFlags. On executeBindings it copies the date, source label, interpretation tag and value
 * data from the MeasurementLogItemViewModel into the views and the nested value binding. It has no
 * click handling and binds no visibility for the date or value views. Bit 0x1 marks a change in
 * the value binding, 0x2 the view model and 0x4 a full invalidation.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementLogItemViewModel;

public class ListViewItemAnalysisMeasurementLogBindingImpl extends ListViewItemAnalysisMeasurementLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; slot 1, the inner ConstraintLayout, holds the view_measurement_value include,
    // whose binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"view_measurement_value"},
        new int[] {5},
        new int[] {R.layout.view_measurement_value});
    // No view is found by id alone; each bound view is located through its binding slot.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListViewItemAnalysisMeasurementLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListViewItemAnalysisMeasurementLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 3 interpretation tag, 4 source, 2 update time and 5 value binding; the single
    // observed field is the value binding.
    super(bindingComponent, root, 1
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) bindings[5]
      );
    this.interpretationTag.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.source.setTag(null);
    this.updateTime.setTag(null);
    setRootTag(root);
    // Marks every view for refresh before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with the full-invalidation bit, which lies in mask 0x6, so the next
        // pass rereads every property.
        mDirtyFlags = 0x4L;
    }
    value.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the nested value binding also counts as pending for this row.
    if (value.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewModel is accepted; other ids return false, and an object of the wrong type fails
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MeasurementLogItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MeasurementLogItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in mask 0x6; the views change only when the requested pass runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    value.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the nested value binding, the only observed field.
        return onChangeValue((com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeValue(com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding ValueVM, int fieldId) {
    // Only a whole-object change sets bit 0x1. That bit lies outside mask 0x6 and refreshes no row
    // view; the nested binding is run at the end of each pass.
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
      // Flags are read and cleared under the lock, so a setter called during the pass schedules
      // another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSourceLabel = null;
    java.lang.String viewModelDate = null;
    com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM viewModelValueVM = null;
    boolean viewModelInterpretationTagVMNotNull = false;
    MeasurementLogItemViewModel viewModel = mViewModel;
    com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM viewModelInterpretationTagVMViewModelGetInterpretationTagVM = null;
    java.lang.String viewModelInterpretationTagVMLabel = null;
    int viewModelInterpretationTagVMBgColor = 0;

    // 0x6 covers a new view model (0x2) or a full invalidation (0x4); a change reported only by
    // the value binding (0x1) skips both blocks.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null view model leaves every text null, the value binding's view model null, the
        // colour 0 and the tag flagged hidden.
        if (viewModel != null) {
          // read viewModel.date
          viewModelDate = viewModel.getDate();
          // read viewModel.sourceLabel
          viewModelSourceLabel = viewModel.getSourceLabel();
          // read viewModel.valueVM
          viewModelValueVM = viewModel.getValueVM();
          // read viewModel.interpretationTagVM
          viewModelInterpretationTagVMViewModelGetInterpretationTagVM = viewModel.getInterpretationTagVM();
        }


        // read viewModel.interpretationTagVM != null
        viewModelInterpretationTagVMNotNull = viewModelInterpretationTagVMViewModelGetInterpretationTagVM != null;

        if (viewModelInterpretationTagVMViewModelGetInterpretationTagVM != null) {
          // read viewModel.interpretationTagVM.bgColor
          viewModelInterpretationTagVMBgColor = viewModelInterpretationTagVMViewModelGetInterpretationTagVM.getBgColor();
          // read viewModel.interpretationTagVM.label
          viewModelInterpretationTagVMLabel = viewModelInterpretationTagVMViewModelGetInterpretationTagVM.getLabel();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.interpretationTag, viewModelInterpretationTagVMNotNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretationTag, viewModelInterpretationTagVMLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, viewModelSourceLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, viewModelDate);
      this.value.setViewModel(viewModelValueVM);
      // The background tint needs API 21; below it the tag's background is left unchanged.
      if (getBuildSdkInt() >= 21) {
        (this.interpretationTag).setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelInterpretationTagVMBgColor));
      }
    }
    // Runs the nested binding after its view model was assigned, so the value shows in this same
    // pass.
    executeBindingsOn(value);
  }
}

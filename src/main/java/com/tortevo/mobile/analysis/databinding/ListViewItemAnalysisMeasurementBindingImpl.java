/*
 * Binds one measurement row. It locates the row's views in the inflated hierarchy and records
 * changed inputs as bits in mDirtyFlags. On executeBindings it copies the label, date,
 * interpretation tag and value data from the MeasurementListItemVM into the views and the nested
 * value binding. A click on the root card goes through one callback to the current
 * OnSelectedListener. Setters and invalidateAll only set bits and request a rebind, and
 * executeBindings clears the bits it consumes. Bit 0x1 marks a change in the value binding, 0x2
 * the listener, 0x4 the view model and 0x8 a full invalidation.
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
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM;
import com.tortevo.mobile.analysis.generated.callback.OnClickListener;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public class ListViewItemAnalysisMeasurementBindingImpl extends ListViewItemAnalysisMeasurementBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has eight slots; slot 1, the inner ConstraintLayout, holds the
    // view_measurement_value include, whose binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"view_measurement_value"},
        new int[] {6},
        new int[] {R.layout.view_measurement_value});
    sViewsWithIds = new SparseIntArray();
    // The chevron image is found by its id rather than by a binding tag and is placed in slot 7.
    sViewsWithIds.put(R.id.shevron_update_time, 7);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListViewItemAnalysisMeasurementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListViewItemAnalysisMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 5 interpretation tag, 2 label, 4 no-data label, 7 chevron, 3 update time and 6
    // value binding; the single observed field is the value binding.
    super(bindingComponent, root, 1
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) bindings[6]
      );
    // Clears the tags that were used to locate these views.
    this.interpretationTag.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.noDataLabel.setTag(null);
    this.updateTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback33 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, leaving only the full-invalidation bit; 0x8 lies inside both
        // masks tested in executeBindings, so every view is refreshed and the click callback is
        // attached.
        mDirtyFlags = 8L;
    }
    // The nested binding is invalidated too, so its views are refreshed in the same pass.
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
    // Pending work in the included value binding also counts as pending for the row.
    if (value.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare; a value of the wrong type fails
    // the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((OnSelectedListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MeasurementListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable OnSelectedListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 lies outside both masks in executeBindings, so a new listener changes no view; the
      // click callback reads mListener at click time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MeasurementListItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside mask 0xc, so the next pass rereads every view-model property.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as the row.
    value.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only observed field, the nested value binding.
      case 0 :
        return onChangeValue((com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeValue(com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding ValueVM, int fieldId) {
    // Only a whole-object change sets bit 0x1, and other field ids return false. Bit 0x1 lies
    // outside both masks, so it refreshes no row view; the nested binding is run by
    // executeBindingsOn at the end of each pass.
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
      // Flags are taken and cleared under the lock, so a setter called during the pass marks bits
      // for a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    boolean viewModelInterpretationTagVMNotNull = false;
    java.lang.String viewModelInterpretationTagVMLabel = null;
    java.lang.String viewModelDate = null;
    int viewModelInterpretationTagVMBgColor = 0;
    boolean viewModelInterpretationTagVMNotNullViewModelShouldShowValuesBoolean = false;
    boolean viewModelInterpretationTagVMNotNullViewModelShouldShowValues = false;
    com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM viewModel = mViewModel;
    com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM viewModelInterpretationTagVM = null;
    com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM viewModelValueVM = null;

    // 0xc is 0x4 or 0x8, meaning a new view model or a full invalidation. Example: after
    // setListener alone the flags are 0x2, 0x2 & 0xc is 0, and this block is skipped.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null view model every local keeps its default: labels and date null,
        // shouldShowValues false, no interpretation tag and colour 0. The no-data label is then
        // flagged visible, and the date and value views are not.
        if (viewModel != null) {
          // read viewModel.label
          viewModelLabel = viewModel.getLabel();
          // read viewModel.date
          viewModelDate = viewModel.getDate();
          // read viewModel.shouldShowValues
          viewModelInterpretationTagVMNotNullViewModelShouldShowValues = viewModel.getShouldShowValues();
          // read viewModel.valueVM
          viewModelValueVM = viewModel.getValueVM();
          // read viewModel.interpretationTagVM
          viewModelInterpretationTagVM = viewModel.getInterpretationTagVM();
        }


        // read !viewModel.shouldShowValues
        viewModelInterpretationTagVMNotNullViewModelShouldShowValuesBoolean = !viewModelInterpretationTagVMNotNullViewModelShouldShowValues;
        // read viewModel.interpretationTagVM != null
        viewModelInterpretationTagVMNotNull = viewModelInterpretationTagVM != null;

        if (viewModelInterpretationTagVM != null) {
          // read viewModel.interpretationTagVM.bgColor
          viewModelInterpretationTagVMBgColor = viewModelInterpretationTagVM.getBgColor();
          // read viewModel.interpretationTagVM.label
          viewModelInterpretationTagVMLabel = viewModelInterpretationTagVM.getLabel();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.interpretationTag, viewModelInterpretationTagVMNotNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretationTag, viewModelInterpretationTagVMLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
      // The no-data label takes the negated flag, so it is flagged the opposite way from the
      // update time and value views.
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.noDataLabel, viewModelInterpretationTagVMNotNullViewModelShouldShowValuesBoolean);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateTime, viewModelInterpretationTagVMNotNullViewModelShouldShowValues);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, viewModelDate);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.value.getRoot(), viewModelInterpretationTagVMNotNullViewModelShouldShowValues);
      this.value.setViewModel(viewModelValueVM);
      // The tint call needs API 21; on older builds the tag's background is left unchanged.
      if (getBuildSdkInt() >= 21) {
        (this.interpretationTag).setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelInterpretationTagVMBgColor));
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback33);
    }
    // Runs the nested binding after its view model was assigned above, so it shows the new value
    // in this same pass.
    executeBindingsOn(value);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;



    // The listener is copied to a local before the null check. With no listener a click does
    // nothing, and sourceId goes unchecked because the row has one callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onSelect();
    }
  }
}

/*
 * Concrete binding for the measurement details screen. It copies view model data into the
 * description card, interpretation tag, update text and nested value binding, and shows or hides
 * each part depending on whether its data is null. Dirty bits drive the work: 0x1 marks a whole
 * change in the nested value binding, 0x4 a new view model and 0x8 the initial bind, while the
 * listener has no bit. executeBindings takes and clears the bits, reads all view model properties
 * in one pass, applies them, applies window insets on the first bind, then runs the nested
 * binding's pending work. invalidateAll and setLifecycleOwner are passed on to the value binding
 * so both stay in step.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class MeasurementDetailsActivityBindingImpl extends MeasurementDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the array size given to mapBindings. Index 1, the inner ConstraintLayout,
        // contains the include, and the include's binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_measurement_value"},
            new int[] {9},
            new int[] {com.tortevo.mobile.analysis.R.layout.view_measurement_value});
        // Views found only by id take slots 10 to 21. Slots 0 to 8 hold the root and the views
        // with bound expressions, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 10);
        sViewsWithIds.put(R.id.chart_tabs_container, 11);
        sViewsWithIds.put(R.id.monthly_tab, 12);
        sViewsWithIds.put(R.id.yearly_tab, 13);
        sViewsWithIds.put(R.id.charts_pager, 14);
        sViewsWithIds.put(R.id.header_bottom_space, 15);
        sViewsWithIds.put(R.id.desc_card, 16);
        sViewsWithIds.put(R.id.description_vertical_position_pointer, 17);
        sViewsWithIds.put(R.id.bottom_screen_space, 18);
        sViewsWithIds.put(R.id.start_guideline, 19);
        sViewsWithIds.put(R.id.end_guideline, 20);
        sViewsWithIds.put(R.id.top_guideline, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public MeasurementDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array and builds the nested value binding for slot 9 from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MeasurementDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched members. Local field 0 is the value binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.Space) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[10]
            , (android.widget.Space) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) bindings[9]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.descImage.setTag(null);
        this.descLabel.setTag(null);
        this.descText.setTag(null);
        this.interpretationTag.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This group is shown or hidden depending on whether the view model has an image.
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeToRefresh.setTag(null);
        this.updateText.setTag(null);
        this.valueDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers all work. The view model block tests mask 0xc, which includes
                // 0x8, and the insets step tests 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well means a full refresh also redraws the value
        // section.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (value.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than listener and viewModel are rejected by returning false.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener Listener) {
        // executeBindings never reads mListener, so the listener is only stored and no bit is set.
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. executeBindings reacts to it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so its lifecycle-aware observation
        // follows this screen.
        value.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the value binding. Any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(com.tortevo.mobile.analysis.databinding.ViewMeasurementValueBinding ValueBinding, int fieldId) {
        switch (fieldId) {
            // A whole-binding change of the nested value binding (BR._all) is recorded as bit 0x1
            // and reported as handled. Changes to single fields return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a bit set during this pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdateInfo = null;
        boolean viewModelLastUpdateInfoJavaLangObjectNull = false;
        android.graphics.drawable.Drawable viewModelImage = null;
        boolean viewModelImageJavaLangObjectNull = false;
        boolean viewModelValueVMJavaLangObjectNull = false;
        java.lang.String viewModelDescriptionLabel = null;
        // Local copy, so the whole pass reads one view model even if setViewModel runs during it.
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel viewModel = mViewModel;
        boolean viewModelInterpretationTagVMJavaLangObjectNull = false;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM viewModelValueVM = null;
        java.lang.String viewModelInterpretationTagVMLabel = null;
        java.lang.String viewModelDescription = null;
        int viewModelInterpretationTagVMBgColor = 0;
        com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM viewModelInterpretationTagVM = null;

        // 0xc is 0x4 | 0x8, meaning a new view model or the initial bind. With a null view model
        // every read keeps its default (null, false or 0), so every optional part is hidden and
        // the texts are cleared.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastUpdateInfo
                    viewModelLastUpdateInfo = viewModel.getLastUpdateInfo();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.valueVM
                    viewModelValueVM = viewModel.getValueVM();
                    // read viewModel.descriptionLabel
                    viewModelDescriptionLabel = viewModel.getDescriptionLabel();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.interpretationTagVM
                    viewModelInterpretationTagVM = viewModel.getInterpretationTagVM();
                }

                // read viewModel.lastUpdateInfo != null
                viewModelLastUpdateInfoJavaLangObjectNull = (viewModelLastUpdateInfo) != (null);
                // read viewModel.image != null
                viewModelImageJavaLangObjectNull = (viewModelImage) != (null);
                // read viewModel.valueVM != null
                viewModelValueVMJavaLangObjectNull = (viewModelValueVM) != (null);
                // read viewModel.interpretationTagVM != null
                viewModelInterpretationTagVMJavaLangObjectNull = (viewModelInterpretationTagVM) != (null);

                // Without a tag view model, bgColor stays 0 and label stays null, and the tag view
                // is hidden below.
                if (viewModelInterpretationTagVM != null) {
                    // read viewModel.interpretationTagVM.bgColor
                    viewModelInterpretationTagVMBgColor = viewModelInterpretationTagVM.getBgColor();
                    // read viewModel.interpretationTagVM.label
                    viewModelInterpretationTagVMLabel = viewModelInterpretationTagVM.getLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each visibility follows its own null check. For example, a null image hides the
            // mboundView7 group but leaves the texts shown, and a null lastUpdateInfo hides only
            // updateText.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.descImage, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, viewModelDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.interpretationTag, viewModelInterpretationTagVMJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretationTag, viewModelInterpretationTagVMLabel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView7, viewModelImageJavaLangObjectNull);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateText, viewModelLastUpdateInfoJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, viewModelLastUpdateInfo);
            // The value section and its divider are shown or hidden together, both keyed on
            // valueVM. The nested binding receives the possibly null valueVM either way.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.value.getRoot(), viewModelValueVMJavaLangObjectNull);
            this.value.setViewModel(viewModelValueVM);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.valueDivider, viewModelValueVMJavaLangObjectNull);
            // setBackgroundTintList exists from API 21, so older devices keep the tag's default
            // background.
            if (getBuildSdkInt() >= 21) {
                this.interpretationTag.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelInterpretationTagVMBgColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the first bind or after invalidateAll, so insets are applied once
            // rather than on every view model change.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView1, false, true);
        }
        // Runs the nested value binding's pending work in the same pass, after it has received the
        // new valueVM above.
        executeBindingsOn(value);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

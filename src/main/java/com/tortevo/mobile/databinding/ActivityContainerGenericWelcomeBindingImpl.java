/*
 * Links the inflated welcome screen to its listener and view model through one shared dirty-flag
 * word. The constructor finds views by the static slot tables, passes them to the base, and
 * registers the two included bindings and the Continue click handler before asking for a first
 * pass. Setters store their value, set a bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, writes view model values to the two text views and the included
 * field, and then runs both included bindings.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_container_generic_welcome: the view model's title, description and name-or-code field, and Continue
// taps to the listener's onButtonClicked.
public class ActivityContainerGenericWelcomeBindingImpl extends ActivityContainerGenericWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Under the root in slot 0, the text-input field include fills slot 3 and the
        // branding-resources include fills slot 4.
        sIncludes.setIncludes(0,
            new String[] {"view_form_textinput_field_db", "activity_load_brand_res"},
            new int[] {3, 4},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.activity_load_brand_res});
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots, and these numbers must agree with the casts in the
        // constructor: the empty-state layout is slot 5 and the list is slot 6.
        sViewsWithIds.put(com.tortevo.mobile.R.id.btn_continue, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.card_holder, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.recyclerView, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.zero_content_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContainerGenericWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContainerGenericWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in parameter order, not slot order, so slot 6 is passed before
        // slot 5.
        super(bindingComponent, root, 2
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[3]
            , (com.tortevo.mobile.databinding.ActivityLoadBrandResBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Registers both includes as contained bindings of this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.clubNameOrCodeField);
        setContainedBinding(this.loadResourcesContentView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // mListener is read at tap time, so a listener set after construction still gets taps, and
        // a tap with no listener does nothing.
        this.btnContinue.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onButtonClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-bind bit is set. It lies inside the 0x6 mask, so the next pass
                // refreshes the texts and the field's view model even if no view model was ever
                // set.
                mDirtyFlags = 0x4L;
        }
        clubNameOrCodeField.invalidateAll();
        loadResourcesContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in either include also counts, because executeBindings runs both
        // includes as part of this pass.
        if (clubNameOrCodeField.hasPendingBindings()) {
            return true;
        }
        if (loadResourcesContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortevo.mobile.BR.listener == variableId) {
            setListener((com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener) variable);
        }
        else if (com.tortevo.mobile.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit lies outside the 0x6 mask, so this rebind writes no view; the new
            // listener takes effect only through the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change starts a rebind. Values read from the view model
        // are refreshed only when setViewModel or invalidateAll sets a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while the views
            // are written sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel viewModel = mViewModel;
        // 0x6 is the view model bit 0x2 plus the first-bind bit 0x4. After setListener alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModel != null ? viewModel.getDescription() : null);
            this.clubNameOrCodeField.setViewModel(viewModel != null ? viewModel.getClubNameOrCodeViewModel() : null);
        }
        // This runs after the field has received its new view model, so the include binds that
        // value in the same pass.
        executeBindingsOn(clubNameOrCodeField);
        executeBindingsOn(loadResourcesContentView);
    }
}

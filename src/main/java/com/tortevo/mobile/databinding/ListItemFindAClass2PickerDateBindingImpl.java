/*
 * Binds one date cell: day-of-week and day-of-month labels, a selection highlight, and a tap that
 * reports selection to a listener. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads isSelected and the two labels from the view model. From the selection
 * state it picks the cell background, both text colours and whether the indicator shows. The
 * indicator's brand tint and the click listener are applied only on a full refresh.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ListItemFindAClass2PickerDateBindingImpl extends ListItemFindAClass2PickerDateBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both helper tables are null because every view in this layout is bound. mapBindings
     * therefore has exactly the four slots below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView dayOfMonthText;
    @NonNull
    private final android.widget.TextView dayOfWeekText;
    @NonNull
    private final android.view.View selectionIndicator;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ListItemFindAClass2PickerDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: container 0, day-of-week text 1, day-of-month text 2,
        // selection indicator 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFindAClass2PickerDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class; all four are held here as private fields.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dayOfWeekText = (android.widget.TextView) bindings[1];
        this.dayOfWeekText.setTag(null);
        this.dayOfMonthText = (android.widget.TextView) bindings[2];
        this.dayOfMonthText.setTag(null);
        this.selectionIndicator = (android.view.View) bindings[3];
        this.selectionIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback is assigned, so the full refresh it requests attaches a non-null
        // listener to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x4 masks in executeBindings, so every view is
                // rebound.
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
        // Ids 4 and 9 mirror the notifyPropertyChanged calls in the setters. Any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2DateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on bit 0x1. The new listener takes effect on the next tap, because
            // the click handler reads mListener then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2DateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Selection is not observed. Toggling isSelected inside the view model shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the setters' lock means a concurrent setter schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelDayOfMonthLabel = null;
        java.lang.String viewModelDayOfWeekLabel = null;
        int dayOfWeekTextViewDaysColor = 0;
        android.graphics.drawable.Drawable containerBgDrawable = null;
        int dayOfMonthTextViewDaysColor = 0;
        com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2DateVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the cell unselected with null labels.
                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.dayOfMonthLabel
                    viewModelDayOfMonthLabel = viewModel.getDayOfMonthLabel();
                    // read viewModel.dayOfWeekLabel
                    viewModelDayOfWeekLabel = viewModel.getDayOfWeekLabel();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isSelected() ? @color/black : @color/dark_gray
                dayOfWeekTextViewDaysColor = viewModelSelected
                        ? getColorFromResource(dayOfWeekText, R.color.black)
                        : getColorFromResource(dayOfWeekText, R.color.dark_gray);

                // read viewModel.isSelected() ? AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_solid_4dp) : null
            if (viewModelSelected) {
                // Only a selected cell gets bg_solid_4dp. An unselected cell gets null, and
                // setBackground then clears a background left from an earlier selected binding.
                containerBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_solid_4dp);
            }

                // read viewModel.isSelected() ? @color/black : @color/dark_gray
            dayOfMonthTextViewDaysColor = viewModelSelected
                    ? getColorFromResource(dayOfMonthText, R.color.black)
                    : getColorFromResource(dayOfMonthText, R.color.dark_gray);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Example: selected gives the solid background, black labels and a visible indicator.
            // Unselected gives no background, dark_gray labels and a hidden indicator.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeekText, viewModelDayOfWeekLabel);
            this.dayOfWeekText.setTextColor(dayOfWeekTextViewDaysColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfMonthText, viewModelDayOfMonthLabel);
            this.dayOfMonthText.setTextColor(dayOfMonthTextViewDaysColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.selectionIndicator, viewModelSelected);
        }
        // The branding colour is read only on a full refresh. A later brand change reaches the
        // indicator only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback);
            // Below API 21 the indicator keeps the background colour from its layout.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.selectionIndicator.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.core.listeners.OnSelectedListener Listener = mListener;
        // Listener != null
        boolean Listener_JavaLangObjectNull = false;



        // With no listener set, the tap does nothing.
        Listener_JavaLangObjectNull = (Listener) != (null);
        if (Listener_JavaLangObjectNull) {




            // The call carries no date or position, so this binding tells the listener only that
            // some cell was tapped.
            Listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): viewModel.isSelected() is false
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): viewModel.isSelected() is true
    flag mapping end*/
}

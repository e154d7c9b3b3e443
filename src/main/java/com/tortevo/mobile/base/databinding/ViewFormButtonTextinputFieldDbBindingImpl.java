/*
 * Implements the form-field binding by recording changes as bits and applying them in one pass.
 * setLabel, setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the label and view model, and adds bits
 * for each branch it picks. It then writes only the views whose inputs changed. The field shows
 * the explicit label if one is set and the view model's label otherwise. The enabled state drives
 * the button, divider, hint and icon together, and branding hint colors are applied on full
 * rebinds only.
 */
package com.tortevo.mobile.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tortevo.mobile.base.BR;
import com.tortevo.mobile.base.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class ViewFormButtonTextinputFieldDbBindingImpl extends ViewFormButtonTextinputFieldDbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression still need slots in the bindings array.
        // These two get slots 5 and 6, after the bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_home_club_container, 5);
        sViewsWithIds.put(R.id.error_text, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFormButtonTextinputFieldDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root container, 1 the hint, 2 the button, 3 the icon, 4
        // the divider, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFormButtonTextinputFieldDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full pass.
        this.btnHomeClub.setTag(null);
        this.divider.setTag(null);
        this.hint.setTag(null);
        this.homeClubContainer.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x4 alone makes every block of
                // executeBindings run.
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
        if (BR.label == variableId) {
            setLabel((CharSequence) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((InputFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to neither variable of this layout.
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable CharSequence Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InputFieldViewModel ViewModel) {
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
        // The flags are read and zeroed under the lock. A setter called during this pass therefore
        // marks a fresh change and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence label = mLabel;
        InputFieldViewModel viewModel = mViewModel;
        boolean labelJavaLangObjectNull = false;
        boolean viewModelIsVisible = false;
        boolean viewModelIsEnabled = false;
        java.lang.String viewModelPrefilledText = null;
        int viewModelIconTint = 0;
        int viewModelBackgroundColor = 0;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIconTintInt0 = false;
        int viewModelIconTintColor = 0;
        java.lang.CharSequence viewModelLabel = null;
        int viewModelGetIcon = 0;
        int viewModelIsEnabledViewModelGetIconInt0 = 0;
        int viewModelIconTintInt0Int0ViewModelIconTintColor = 0;
        java.lang.CharSequence labelJavaLangObjectNullViewModelLabelLabel = null;

        // Mask 0x7 matches any change. The null test on label picks bit 0x40 (label null) or 0x20
        // (label set), which steers the later label fallback.
        if ((dirtyFlags & 0x7L) != 0) {

                // read label == null
                labelJavaLangObjectNull = (label) == (null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (labelJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the defaults: not visible, not enabled, no text, and
                // tint and background both 0. The container is then set to GONE.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                    // read viewModel.prefilledText
                    viewModelPrefilledText = viewModel.prefilledText();
                    // read viewModel.iconTint
                    viewModelIconTint = viewModel.getIconTint();
                    // read viewModel.backgroundColor()
                    viewModelBackgroundColor = viewModel.backgroundColor();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read viewModel.isVisible() ? View.VISIBLE : View.GONE
            viewModelVisibleViewVISIBLEViewGONE = ((viewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.iconTint == 0
                viewModelIconTintInt0 = (viewModelIconTint) == (0);
                // A tint of 0 means no tint and sets 0x400, which skips the color lookup. A
                // nonzero resource id sets 0x200 and is resolved below through
                // ContextCompat.getColor.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIconTintInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // read ContextCompat.getColor(getRoot().getContext(), viewModel.iconTint)
            viewModelIconTintColor = ContextCompat.getColor(getRoot().getContext(), viewModelIconTint);
        }
        // Mask 0x50 covers two conditional reads. viewModel.label() is called only when label is
        // null (0x40), and getIcon() only when the field is enabled (0x10), so neither runs when
        // its result would be thrown away.
        if ((dirtyFlags & 0x50L) != 0) {

                if ((dirtyFlags & 0x40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.label()
                            viewModelLabel = viewModel.label();
                        }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getIcon()
                            viewModelGetIcon = viewModel.getIcon();
                        }
                }
        }

        // Example: enabled with icon resource R and tint 0 gives icon R and color 0. Disabled
        // gives icon 0, and getIcon() is never called in that case.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.isEnabled() ? viewModel.getIcon() : 0
            viewModelIsEnabledViewModelGetIconInt0 = ((viewModelIsEnabled) ? (viewModelGetIcon) : (0));
            // read viewModel.iconTint == 0 ? 0 : ContextCompat.getColor(getRoot().getContext(), viewModel.iconTint)
            viewModelIconTintInt0Int0ViewModelIconTintColor = ((viewModelIconTintInt0) ? (0) : (viewModelIconTintColor));
        }
        // Example: with label null and viewModel.label() returning "Club", the result is "Club".
        // With label "Name", the result is "Name" even if the view model has its own label. With
        // both null, the hint text and the button hint become null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read label == null ? viewModel.label() : label
            labelJavaLangObjectNullViewModelLabelLabel = ((labelJavaLangObjectNull) ? (viewModelLabel) : (label));
        }
        // Runs only on view model changes or a full rebind, so a label-only change leaves enabled
        // state, text, background, visibility and icon untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnHomeClub.setEnabled(viewModelIsEnabled);
            TextViewBindingAdapter.setText(this.btnHomeClub, viewModelPrefilledText);
            this.divider.setEnabled(viewModelIsEnabled);
            this.hint.setEnabled(viewModelIsEnabled);
            ViewBindingAdapter.setBackground(this.homeClubContainer, Converters.convertColorToDrawable(viewModelBackgroundColor));
            this.homeClubContainer.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            CustomBindingsAdapter.visible(this.mboundView3, viewModelIsEnabled);
            CustomBindingsAdapter.displayIconResourceAndTint(this.mboundView3, viewModelIsEnabledViewModelGetIconInt0, viewModelIconTintInt0Int0ViewModelIconTintColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnHomeClub.setHint(labelJavaLangObjectNullViewModelLabelLabel);
            TextViewBindingAdapter.setText(this.hint, labelJavaLangObjectNullViewModelLabelLabel);
        }
        // The branding colors depend only on the context, so they are reapplied on a full rebind
        // (0x4) and not on label or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnHomeClub.setHintTextColor(BrandingColorFactory.formHintColor(getRoot().getContext()));
            this.hint.setTextColor(BrandingColorFactory.formFloatingHintColor(getRoot().getContext()));
        }
    }

    /**
     * No observable fields are registered, since the superclass got a local field count of 0, so
     * no field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a filter-category choice shown as a single text button. The view model's label becomes the
 * button text, and its selection state decides whether the button carries a checkmark icon. A
 * click on the button goes to a selection listener. Setters mark dirty bits and request a rebind.
 * executeBindings copies and clears the bits under the lock, redraws text and icon for view-model
 * or full invalidation, and attaches the click listener only on full invalidation.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ClassFilterCategoryItemButtonBindingImpl extends ClassFilterCategoryItemButtonBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ClassFilterCategoryItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root button is tagged, so mapBindings returns one slot and the base class
        // receives no named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClassFilterCategoryItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Overrides the all-ones field start with just 0x4, so the first pass fills the text,
        // picks the icon and attaches the listener.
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
        // variable ids: 4 = listener, 9 = viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // No view depends on the listener bit 0x1, so this rebind leaves the views alone; clicks
        // pick up mListener when they happen.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so setters called during binding queue
            // another pass rather than being erased.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelIsSelected = false;
        com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsSelectedMboundView0AndroidDrawableDrawableNullMboundView0ContextGetDrawableRDrawableIcEgymCheckmark = null;

        // Entered for 0x2 or 0x4; a listener-only change (0x1) skips this block and all the view
        // writes below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the label null and the selection false, which clears
                // the text and removes the icon.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // When selected, the checkmark drawable is loaded from the button's own
                    // context through AppCompatResources; otherwise the icon is null, so setIcon
                    // removes a checkmark left from an earlier selected state.
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isSelected ? @drawable/ic_egym_checkmark : null
                viewModelIsSelectedMboundView0AndroidDrawableDrawableNullMboundView0ContextGetDrawableRDrawableIcEgymCheckmark = ((viewModelIsSelected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_egym_checkmark) : null);
        }
        // The callback object never changes, so it is attached only on full invalidation, which
        // the constructor always triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: selecting an item sets 0x2 and the view model now reports selected, so the
            // drawable is loaded and set along with the unchanged label; deselecting sets 0x2
            // again and passes null.
            this.mboundView0.setIcon(viewModelIsSelectedMboundView0AndroidDrawableDrawableNullMboundView0ContextGetDrawableRDrawableIcEgymCheckmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLabel);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The local copy pins the listener for both the check and the call; a null listener turns
        // the click into a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.isSelected ? @drawable/ic_egym_checkmark : null (not selected)
        flag 4 (0x10L): viewModel.isSelected ? @drawable/ic_egym_checkmark : null (selected)
    flag mapping end*/
}

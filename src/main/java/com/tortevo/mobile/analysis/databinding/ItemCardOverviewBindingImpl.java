/*
 * Binds one overview card: the view model supplies the icon, name, value, unit of age, imbalance
 * text and outdated flag, and the card forwards clicks to an OnSelectedListener. The setters
 * record dirty bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits, applying the fixed click and tint setup only on full invalidation and the view
 * model's data whenever the view model bit or full invalidation is set. Clicks travel from
 * mCallback23 to _internalCallbackOnClick, which reads the listener at click time.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class ItemCardOverviewBindingImpl extends ItemCardOverviewBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two spaces have ids but no binding expressions, so they are found by id and placed
        // at slots 7 and 8.
        sViewsWithIds.put(R.id.top_content_space, 7);
        sViewsWithIds.put(R.id.bottom_content_space, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemCardOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: seven tagged views and the two spaces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCardOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not index order, so the bottom space
        // at slot 8 comes first and the top space at slot 7 comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.icon.setTag(null);
        this.imbalanceStatus.setTag(null);
        this.outdated.setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.years.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it matches both masks in executeBindings, so the
                // next pass rebinds everything.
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
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel) variable);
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
            // executeBindings never tests the listener bit; the bit only keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Bits that a setter sets after this point are kept for the following pass rather than
            // being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnitOfAge = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelImbalanceText = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelOutdated = false;
        com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        // This holds the negation of TextUtils.isEmpty, so it is true only when the imbalance text
        // has at least one character; a null view model makes it false.
        boolean viewModelImbalanceTextIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // Without a view model, every string and drawable stays null and outdated stays
                // false.
                if (viewModel != null) {
                    // read viewModel.unitOfAge
                    viewModelUnitOfAge = viewModel.getUnitOfAge();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.imbalanceText
                    viewModelImbalanceText = viewModel.getImbalanceText();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.outdated
                    viewModelOutdated = viewModel.isOutdated();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read !TextUtils.isEmpty(viewModel.imbalanceText)
                viewModelImbalanceTextIsEmpty = !android.text.TextUtils.isEmpty(viewModelImbalanceText);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback23);
            // Tint lists need API 21, so on older devices the icon and the status background keep
            // their untinted look.
            if(getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(this.getRoot().getContext())));
                // setAlphaComponent replaces the alpha byte of light_gray with 0x80, which is 128
                // of 255 or about half opacity, while the RGB part stays the same.
                this.imbalanceStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.core.graphics.ColorUtils.setAlphaComponent(getColorFromResource(this.imbalanceStatus, R.color.light_gray), 0x80)));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imbalanceStatus, viewModelImbalanceText);
            // For example, null or empty imbalance text passes false to visible, and any non-empty
            // text passes true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.imbalanceStatus, viewModelImbalanceTextIsEmpty);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.outdated, viewModelOutdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, viewModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.years, viewModelUnitOfAge);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            boolean listenerJavaLangObjectNull = false;
            com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;

            listenerJavaLangObjectNull = (listener) != (null);
            // A null listener makes the tap a no-op, and sourceId and the clicked view are ignored
            // because the card has only one callback.
            if ((listenerJavaLangObjectNull)) {
            // listener.onSelect()
            listener.onSelect();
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

/*
 * Binds a half-width image dashboard widget card to a DefaultWidgetViewModel and a
 * DefaultWidgetActionsListener. setListener and setViewModel each mark a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits, reads the view model's texts, colour,
 * image source and visibility flags once, and applies them. Only the full-rebind pass, started by
 * the constructor's invalidateAll, sets the overlay gradient and the card's click handler, which
 * forwards to the listener current when the click happens.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.dashboard3.Dashboard3DrawableFactory;
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener;
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class WidgetDefaultImageHalfWidthViewBindingImpl extends WidgetDefaultImageHalfWidthViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views have ids but no expressions; mapBindings puts them in slots 8–10, after the
        // tagged views 0–7, giving the 11-slot array.
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.empty_action_placeholder, 9);
        sViewsWithIds.put(R.id.icon_placeholder, 10);
    }
    // callbacks
    private final View.OnClickListener mCallback22;

    public WidgetDefaultImageHalfWidthViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each slot is cast to the type the base class expects, so a view whose type does not
        // match its slot fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetDefaultImageHalfWidthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[5]
            , (Group) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialCardView) bindings[0]
            );
        // Clears the binding tags used to locate the views; the id-only views in slots 8–10 are
        // skipped.
        this.action.setTag(null);
        this.actionChevron.setTag(null);
        this.actionGroup.setTag(null);
        this.imageBackground.setTag(null);
        this.imageForeground.setTag(null);
        this.lockIcon.setTag(null);
        this.title.setTag(null);
        this.widgetContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x4 are
                // non-zero), giving the complete first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to the listener and 9 to the view model. A value of the wrong type throws
        // ClassCastException, and other ids return false.
        if (4 == variableId) {
            setListener((DefaultWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((DefaultWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(DefaultWidgetActionsListener Listener) {
        // Bit 0x1 changes no view during binding; the click callback reads mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DefaultWidgetViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread all view-model properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, edits inside the view model stay invisible until the view model
        // is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the same lock the setters use means a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        String viewModelActionText = null;
        String viewModelImageBackgroundUrl = null;
        boolean viewModelIsImageOverlayVisible = false;
        int viewModelImageBackgroundRes = 0;
        DefaultWidgetViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        boolean viewModelIsActionTextVisible = false;

        // Example: after only setListener the flags are 0x1, 0x1 & 0x6 is 0, and view-model reads
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves null title and action text, colour 0 and false
                // visibility flags.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.imageBackgroundRes
                    viewModelImageBackgroundRes = viewModel.getImageBackgroundRes();
                    // read viewModel.isActionTextVisible
                    viewModelIsActionTextVisible = viewModel.isActionTextVisible();
                    // read viewModel.imageBackgroundUrl
                    viewModelImageBackgroundUrl = viewModel.getImageBackgroundUrl();
                    // read viewModel.isImageOverlayVisible
                    viewModelIsImageOverlayVisible = viewModel.isImageOverlayVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getActionText();
                }
        }
        // The single textColor colours the action and title text and, from API 21, tints the
        // chevron and lock icon.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.action, viewModelActionText);
            // read viewModel.textColor
            this.action.setTextColor(viewModelTextColor);
            // read viewModel.isActionTextVisible
            CustomBindingsAdapter.visible(this.actionGroup, viewModelIsActionTextVisible);
            // read viewModel.imageBackgroundRes, viewModel.imageBackgroundUrl
            CustomBindingsAdapter.displayIcon(this.imageBackground, viewModelImageBackgroundUrl, viewModelImageBackgroundRes);
            // read viewModel.isImageOverlayVisible
            CustomBindingsAdapter.visible(this.imageForeground, viewModelIsImageOverlayVisible);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // read viewModel.textColor
            this.title.setTextColor(viewModelTextColor);
            // setImageTintList is unavailable before API 21, so older devices skip both tints.
            if (getBuildSdkInt() >= 21) {

                // read viewModel.textColor
                actionChevron.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColor));
                // read viewModel.textColor
                lockIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColor));
            }
        }
        // The overlay gradient comes from the root's context and never from the view model, so it
        // is applied only on full rebinds together with the one-time click handler.
        if ((dirtyFlags & 0x4L) != 0) {

            // read getRoot().getContext()
            ViewBindingAdapter.setBackground(this.imageForeground, Dashboard3DrawableFactory.getDefaultWidgetImageForegroundGradient(getRoot().getContext()));
            this.widgetContainer.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Fetched when the click fires; a null listener makes the click do nothing.
        DefaultWidgetActionsListener listener = mListener;
        
        boolean javaLangObjectNull = false;
        
        // listener.onWidgetSelected()

        javaLangObjectNull = (listener) != (null);
        if (javaLangObjectNull) {

            listener.onWidgetSelected();
        }
        
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}

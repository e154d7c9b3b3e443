/*
 * Binds the assistant widget: the constructor stores the mapped views, and executeBindings pushes
 * the view model's message text, the message visibility and the branded tints onto them. The
 * setters mark bits in mDirtyFlags and request a rebind, and executeBindings later reads those
 * bits to choose which groups of views to refresh. Clicks on the container go through mCallback20
 * into _internalCallbackOnClick, which forwards them to whatever listener is set at that moment.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class AssistantWidgetBindingImpl extends AssistantWidgetBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pointer image has an id but no binding expression, so it is found by id and stored
        // at slot 7, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.assistant_message_pointer, 7);
    }
    /**
     * The 1 passed when this handler is created is the source id it reports back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public AssistantWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: indices 0 to 6 hold the tagged views and index 7 holds the
        // pointer found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssistantWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order, so slot 1,
        // the MotionLayout container, comes before slot 0, the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.assistantContainer.setTag(null);
        this.assistantMessage.setTag(null);
        this.assistantMessageGroup.setTag(null);
        this.assistantRoot.setTag(null);
        this.bgAssistant.setTag(null);
        this.bgAssistantWaves.setTag(null);
        this.icAssistant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // This sets only the 0x4 bit, which every group in executeBindings tests, so the first
        // pass binds everything even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because the 0x4 bit alone selects both
                // the 0x6 and 0x4 groups.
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
            setListener((com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit causes a rebind, but no view reads it during binding; the listener
            // is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, after setViewModel alone the flags are 0x2. Since 0x2 & 0x6 is nonzero,
            // the text and visibility refresh; since 0x2 & 0x4 is zero, the click listener and
            // tints are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelAssistantMessage = null;
        com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel viewModel = mViewModel;
        boolean viewModelShouldShowMessage = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the message stays null and false is passed to visible for
                // the group.
                if (viewModel != null) {
                    // read viewModel.assistantMessage
                    viewModelAssistantMessage = viewModel.getAssistantMessage();
                    // read viewModel.shouldShowMessage
                    viewModelShouldShowMessage = viewModel.getShouldShowMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantMessage, viewModelAssistantMessage);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.assistantMessageGroup, viewModelShouldShowMessage);
        }
        // The click listener and tints depend on no bindable variable, so they run only on full
        // invalidation; branding colors are read again only when invalidateAll runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.assistantContainer.setOnClickListener(mCallback20);
            // setImageTintList exists only from API 21, so older devices keep untinted images.
            if(getBuildSdkInt() >= 21) {
                this.bgAssistant.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(this.getRoot().getContext())));
                this.bgAssistantWaves.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(this.getRoot().getContext())));
                this.icAssistant.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(this.getRoot().getContext())));
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            boolean listenerJavaLangObjectNull = false;
            com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener listener = mListener;

            // There is one callback, so sourceId and the view are ignored, and a null listener
            // turns the click into a no-op.
            listenerJavaLangObjectNull = (listener) != (null);
            if ((listenerJavaLangObjectNull)) {
            // listener.onAssistantClick()
            listener.onAssistantClick();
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

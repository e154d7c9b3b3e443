/*
 * Connects the quiz screen's proceed button to a QuizViewModel and a QuizActionsListener. The
 * constructor maps three binding slots, clears their tags, creates one click callback and requests
 * a full refresh. The setters set dirty bits and request rebinds. executeBindings copies the
 * button's label and enabled state from the view model and attaches the click callback only on a
 * full refresh. A click goes to _internalCallbackOnClick, which forwards it to the current
 * listener.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.BR;
import com.tortevo.mobile.preventioncourses.R;

public class ActivityQuizBindingImpl extends ActivityQuizBinding implements com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager has an id but no bound expression, so it is placed by id in slot 2. Slot 0 is
        // the root and slot 1 the proceed button, which makes 3 slots in all.
        sViewsWithIds.put(R.id.pager, 2);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bit 0x1 marks a listener change, 0x2 a view-model change and 0x4 a full refresh. -1 holds
     * every bit until invalidateAll resets the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.viewpager2.widget.ViewPager2) bindings[2],
                (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; 0x4 alone makes both executeBindings blocks run.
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
            setListener((com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No executeBindings branch tests 0x1. The new listener is picked up at the next click
            // through mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rereads the label and enabled state
            // but does not reattach the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running at the same time
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonEnabled = false;
        java.lang.String viewModelButtonLabel = null;
        com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the defaults: the button is disabled and its text is set to
            // null.
            if (viewModel != null) {
                // read viewModel.buttonLabel
                viewModelButtonLabel = viewModel.getButtonLabel();
                // read viewModel.buttonEnabled
                viewModelIsButtonEnabled = viewModel.isButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.proceedButton.setEnabled(viewModelIsButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proceedButton, viewModelButtonLabel);
        }
        // Attached only on a full refresh. The callback object is final, so later passes have no
        // need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.proceedButton.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener a click does nothing.
        if (listenerJavaLangObjectNull) {
            listener.onButtonClick();
        }
    }
}

/*
 * Binds the start-quiz screen's views to a StartQuizViewModel and the start button to a
 * StartQuizActionsListener. The constructor maps seven binding slots, clears their tags, creates
 * one click callback and requests a full refresh. The setters set dirty bits and schedule
 * executeBindings, which takes and clears the bits under the lock. View-model values (texts,
 * completed-label visibility, image visibility and URL) are pushed whenever the view model or the
 * whole binding is dirty. The image background and click callback are set only on a full refresh.
 * A click reaches _internalCallbackOnClick, which reads the current listener.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.BR;
import com.tortevo.mobile.preventioncourses.R;

public class ActivityStartQuizBindingImpl extends ActivityStartQuizBinding implements com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no bound expression, so it goes by id into slot 6, the last of
        // 7 slots.
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * The root LinearLayout from slot 0, the one bound view not passed to the base constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bit 0x1 marks a listener change, 0x2 a view-model change and 0x4 a full refresh. -1 holds
     * every bit until invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityStartQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (android.view.View) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[5]);
        this.completedLabel.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone triggers both the value block and the setup
            // block.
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
            setListener((com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter.StartQuizActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel.StartQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter.StartQuizActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1. The listener is read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel.StartQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x6 mask but not 0x4. For example, flags 0x2 rebinds the texts and
            // image but leaves the background and click callback as they were.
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleDuration = null;
        com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel.StartQuizViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        boolean viewModelModuleCompleted = false;
        java.lang.String viewModelModuleImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the texts bind to null, the image URL is null and
            // moduleCompleted stays false.
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.moduleDuration
                viewModelModuleDuration = viewModel.getModuleDuration();
                // read viewModel.moduleImageUrl
                viewModelModuleImageUrl = viewModel.getModuleImageUrl();
                // read viewModel.moduleCompleted
                viewModelModuleCompleted = viewModel.isModuleCompleted();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.completedLabel, viewModelModuleCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelModuleDuration);
            // The image's visibility depends only on whether a URL exists. A null URL passes
            // false, and any non-null URL, even an empty one, passes true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.image, (viewModelModuleImageUrl) != null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModelModuleImageUrl, 0);
        }
        // Full-refresh setup. It runs after the value block in the same pass, so the background
        // drawable comes from the root view's context each time the whole binding is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.image, com.tortevo.mobile.preventioncourses.util.CoursesDrawableFactory.getCourseDetailsImageBg(getRoot().getContext()));
            this.startBtn.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter.StartQuizActionsListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the start button's click does nothing.
        if (listenerJavaLangObjectNull) {
            listener.onStartClick();
        }
    }
}

/*
 * Fills an info screen from a view model: a title, an optional hint, two optional
 * title-and-description pairs, a container hidden when the benchmark list is empty, and a button
 * whose click calls the listener's onFinish. Three dirty bits drive executeBindings: 0x1 for the
 * listener, 0x2 for the view model and 0x4 for one-time setup set by invalidateAll. Both the
 * view-model bit and the setup bit rerun the text and visibility bindings. Only the setup bit
 * installs window insets, the click callback and the brand color. The listener bit schedules a
 * pass that changes no view, because clicks read the listener field directly.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ViewGenericInfoBindingImpl extends ViewGenericInfoBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvBenchmarks is reached only by its id and lands at index 11. The 12 passed to
        // mapBindings covers indices 0 through 11.
        sViewsWithIds.put(R.id.rvBenchmarks, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listener
    private final android.view.View.OnClickListener mCallback4;

    // long::dirtyFlags
    private long mDirtyFlags = -1L;
    public ViewGenericInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGenericInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes firstDescription and bindings[11] the recycler view, both held by
        // the parent class. The other views are kept here as private fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.firstDescription.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Afterwards the flags equal 0x4, so the first pass runs both the text block and the
        // one-time block, with a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs, so pending listener or view-model bits are dropped.
                // The text block still runs because 0x4 falls inside its 0x6 mask.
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

    /**
     * Id 4 goes to setListener and id 9 to setViewModel; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which passes the 0x6 mask, so every text and visibility binding reruns with
     * the new model. The one-time 0x4 work is skipped.
     */
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll ever cause a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied to a local so the null check and every getter see one model, even if
        // setViewModel runs meanwhile.
        com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelHint = null;
        java.util.List<com.tortevo.mobile.info_screen.model.Benchmark> viewModelBenchmarks = null;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelSecondDescription = null;
        java.lang.String viewModelSecondTitle = null;
        android.text.SpannableString viewModelFirstDescription = null;
        java.lang.String viewModelFirstTitle = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelHintIsNotEmpty = false;
        boolean viewModelSecondDescriptionIsNotEmpty = false;
        boolean viewModelSecondTitleIsNotEmpty = false;
        boolean viewModelFirstDescriptionIsNotEmpty = false;
        boolean viewModelFirstTitleIsNotEmpty = false;
        boolean viewModelBenchmarksIsNotEmpty = false;

        // 0x6 covers the view-model bit and the one-time bit. Example: after setListener alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so nothing is re-read or re-applied.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model every value stays null, and each emptiness test is fed
                    // null. The benchmark container still ends up visible by the rule below.
                    if (viewModel != null) {
                        viewModelHint = viewModel.getHint();
                        // The benchmark list is read only to decide the container's visibility;
                        // nothing here hands it to rvBenchmarks.
                        viewModelBenchmarks = viewModel.getBenchmarks();
                        viewModelButtonText = viewModel.getButtonText();
                        viewModelSecondDescription = viewModel.getSecondDescription();
                        viewModelSecondTitle = viewModel.getSecondTitle();
                        // The first description comes as a SpannableString, so any spans it
                        // carries are passed through setText to the view.
                        viewModelFirstDescription = viewModel.getFirstDescription();
                        viewModelFirstTitle = viewModel.getFirstTitle();
                        viewModelTitle = viewModel.getTitle();
                    }

                    viewModelHintIsNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelHint);
                    viewModelSecondDescriptionIsNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelSecondDescription);
                    viewModelSecondTitleIsNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelSecondTitle);
                    viewModelFirstDescriptionIsNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelFirstDescription);
                    viewModelFirstTitleIsNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelFirstTitle);
                    // a missing benchmark list keeps the container visible
                    viewModelBenchmarksIsNotEmpty = !(viewModelBenchmarks != null ? viewModelBenchmarks.isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each optional text view gets its text and a visibility from the matching emptiness
            // test. The title and the button text get text only, with no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDescription, viewModelFirstDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.firstDescription, viewModelFirstDescriptionIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHint);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView3, viewModelHintIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFirstTitle);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, viewModelFirstTitleIsNotEmpty);
            // The frame at index 6 shows no text; its visibility follows only the benchmark test.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView6, viewModelBenchmarksIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSecondTitle);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView8, viewModelSecondTitleIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSecondDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView9, viewModelSecondDescriptionIsNotEmpty);
        }
        // Runs once per invalidateAll. It sets up insets on the scroll root and the inner layout,
        // the button's click callback, and the background of the plain view at index 7.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView1, false, true);
            this.mboundView10.setOnClickListener(mCallback4);
            // The brand color is read from the root's context at bind time and turned into a
            // drawable. A later change to that color shows only after another invalidateAll.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener listener = mListener;



        // A click on the button at index 10 reaches onFinish only when a listener is set. sourceId
        // is ignored because this layout has one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onFinish();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

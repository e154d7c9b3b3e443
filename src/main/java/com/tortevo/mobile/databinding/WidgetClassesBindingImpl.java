/*
 * Turns a ClassesWidgetViewModel and an IClassesWidgetActionsListener into view state, and
 * forwards clicks on the tabs, see-all and retry buttons to the listener. Two included layouts, an
 * intro view and a PDF content view, have their own bindings. This class hands them their view
 * models and the listener, keeps their lifecycle owner in step with its own, and runs their
 * pending bindings at the end of its pass. Setters mark bits in mDirtyFlags, and executeBindings
 * refreshes only the groups those bits cover.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class WidgetClassesBindingImpl extends WidgetClassesBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The root at slot 0 includes view_dashboard3_widget_intro at slot
        // 11 and widget_default_image_full_width_view at slot 12. tabs_container and viewpager are
        // found by id and placed at slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard3_widget_intro", "widget_default_image_full_width_view"},
            new int[] {11, 12},
            new int[] {R.layout.view_dashboard3_widget_intro,
                R.layout.widget_default_image_full_width_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_container, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included intro layout. It receives the intro view model and the listener in
     * executeBindings.
     */
    @NonNull
    private final com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;

    public WidgetClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the only observed field is pdfContentView, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3]
            , (com.tortevo.mobile.core.ui.widget.NoSwipeViewPager) bindings[14]
            );
        this.additionalStatesView.setTag(null);
        this.bookedTab.setTag(null);
        this.canonicalContentGroup.setTag(null);
        this.classesText.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[11];
        // Registers the intro binding as a child, just as the super constructor registers
        // pdfContentView, so both nested bindings are tied to this one.
        setContainedBinding(this.mboundView01);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.seeAll.setTag(null);
        this.upcomingTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback152 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // This is the last step so that the first binding pass sees the callbacks created above.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x8, which falls inside masks 0xc, 0x8 and 0xa, so every group is rebound.
     * The nested bindings are invalidated as well, because their views would otherwise keep their
     * old state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        pdfContentView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding has dirty bits. The nested
     * checks matter because executeBindings also drives their passes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (pdfContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 4 goes to setListener and id 9 to setViewModel; any other id returns false. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside mask 0xa only. A new listener therefore reaches the intro binding on the
     * next pass without the view model being re-read. The click callbacks already read mListener
     * at the moment of the click.
     */
    public void setListener(@Nullable com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0xc. The next pass re-reads every view model value and updates
     * visibility, the title and both nested view models.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layouts observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        pdfContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePdfContentView((com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the nested binding. It sets bit 0x1 and returns true;
     * any other id returns false.
     */
    private boolean onChangePdfContentView(WidgetDefaultImageFullWidthViewBinding pdfContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass marks
        // a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.introViewModel
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel viewModelIntroViewModel = null;
        // viewModel.pdfUrlContentViewModel
        com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel viewModelPdfUrlContentViewModel = null;
        // listener
        com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
        // viewModel.isCanonicalContentVisible
        boolean viewModelIsCanonicalContentVisible = false;
        // viewModel.isErrorVisible
        boolean viewModelIsErrorVisible = false;
        // viewModel.isIntroVisible
        boolean viewModelIsIntroVisible = false;
        // viewModel.isProgressVisible
        boolean viewModelIsProgressVisible = false;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.isPdfUrlContentVisible()
        boolean viewModelIsPdfUrlContentVisible = false;
        // !viewModel.isPdfUrlContentVisible()
        boolean viewModelIsPdfUrlContentVisibleNot = false;
        // viewModel
        com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel viewModel = mViewModel;
        // viewModel.isProgressVisible ? true : viewModel.isErrorVisible
        boolean viewModelIsProgressVisibleBooleanTrueViewModelIsErrorVisible = false;

        // With a null view model, every value keeps its default. Both nested view models get null,
        // the title is null and every visibility flag is false. The exception is classesText: its
        // flag is a negation, so it becomes true.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.introViewModel
                    viewModelIntroViewModel = viewModel.getIntroViewModel();
                    // read viewModel.pdfUrlContentViewModel
                    viewModelPdfUrlContentViewModel = viewModel.getPdfUrlContentViewModel();
                    // read viewModel.isCanonicalContentVisible
                    viewModelIsCanonicalContentVisible = viewModel.isCanonicalContentVisible();
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.isIntroVisible
                    viewModelIsIntroVisible = viewModel.isIntroVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isErrorVisible
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                    // read viewModel.isPdfUrlContentVisible()
                    viewModelIsPdfUrlContentVisible = viewModel.isPdfUrlContentVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsProgressVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModel.isPdfUrlContentVisible()
                viewModelIsPdfUrlContentVisibleNot = !viewModelIsPdfUrlContentVisible;
        }

        // additionalStatesView shows while loading or on error. Progress true gives true whatever
        // the error flag is; progress false with error true gives true; both false gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.isProgressVisible ? true : viewModel.isErrorVisible
                viewModelIsProgressVisibleBooleanTrueViewModelIsErrorVisible = ((viewModelIsProgressVisible) ? (true) : (viewModelIsErrorVisible));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.additionalStatesView, viewModelIsProgressVisibleBooleanTrueViewModelIsErrorVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.canonicalContentGroup, viewModelIsCanonicalContentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classesText, viewModelTitle);
            // classesText and the PDF content never show together. When isPdfUrlContentVisible is
            // true, the text gets false and pdfContentView's root gets true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.classesText, viewModelIsPdfUrlContentVisibleNot);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelIsErrorVisible);
            // The nested view model is set here and applied by executeBindingsOn at the end of
            // this method.
            this.mboundView01.setViewModel(viewModelIntroViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView01.getRoot(), viewModelIsIntroVisible);
            this.pdfContentView.setViewModel(viewModelPdfUrlContentViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.pdfContentView.getRoot(), viewModelIsPdfUrlContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelIsProgressVisible);
        }
        // One-time group that runs after invalidateAll. It takes the branded error icon from the
        // root's context and gives each clickable view its callback.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bookedTab.setOnClickListener(mCallback153);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.mboundView9.setOnClickListener(mCallback154);
            this.seeAll.setOnClickListener(mCallback151);
            this.upcomingTab.setOnClickListener(mCallback152);
        }
        // Mask 0xa: runs when the listener changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setListener(listener);
        }
        // Runs the nested bindings after their view models and listener were set above, so they
        // apply the new values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(pdfContentView);
    }
    /**
     * Reads mListener at click time. A null listener means the click is ignored, and an id outside
     * 1 to 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;



        switch(sourceId) {
            case 4: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRetryClick();
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUpcomingTabSelected();
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBookedTabSelected();
                }
                break;
            }
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSeeCanonicalContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdfContentView
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isProgressVisible ? true : viewModel.isErrorVisible
        flag 5 (0x20L): viewModel.isProgressVisible ? true : viewModel.isErrorVisible
    flag mapping end*/

}

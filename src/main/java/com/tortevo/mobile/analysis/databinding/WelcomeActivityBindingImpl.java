/*
 * Binds the welcome screen's views to a WelcomeViewModel and an IWelcomeActionListener through a
 * bit set of pending changes. The setters record which input changed in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the view model once, and pushes
 * its three card view models and the person drawable into three included card bindings and an
 * image. It also attaches the skip button's click listener. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener at click time. The three card
 * bindings follow this binding for invalidation, pending checks, lifecycle owner and execution.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;

public class WelcomeActivityBindingImpl extends WelcomeActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root has 15 view slots in total. setIncludes on slot 0 says the root holds three
        // item_card_overview layouts, placed in slots 3, 4 and 5, which become firstCard,
        // secondCard and thirdCard.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_overview", "item_card_overview", "item_card_overview"},
            new int[] {3, 4, 5},
            new int[] {com.tortevo.mobile.analysis.R.layout.item_card_overview,
                com.tortevo.mobile.analysis.R.layout.item_card_overview,
                com.tortevo.mobile.analysis.R.layout.item_card_overview});
        // Each id maps a view to a fixed slot from 6 to 14, so mapBindings knows where to store
        // it. Slots 1 and 2 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.toolbar_top_guideline, 6);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.iv_layer_muscles, 7);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.layer_anim_container, 8);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.iv_layer_anim, 9);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.iv_gradient, 10);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.bio_age_circle, 11);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.start_margin_guideline, 12);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.end_margin_guideline, 13);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.fade_in, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WelcomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array whose indices match
        // sIncludes and sViewsWithIds. The private constructor then casts each slot into the
        // superclass field that expects it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WelcomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three card bindings, handled as cases
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[14]
            , (com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags on the views found by tag frees their tags once they are bound to
        // fields.
        this.ivPerson.setTag(null);
        this.motionContainer.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // The skip button's callback was just created with source id 1; _internalCallbackOnClick
        // ignores the id because it is the only callback. invalidateAll then schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Worked case: after this, dirtyFlags is 0x20, and 0x20
                // & 0x30 != 0, so the next pass both reads the view model and attaches the skip
                // listener.
                mDirtyFlags = 0x20L;
        }
        // Each card keeps its own dirty bits, so each must be invalidated separately.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including the listener bit that no branch in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.welcome.presenter.IWelcomeActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.welcome.presenter.IWelcomeActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 lies outside both masks used in executeBindings, so a new listener updates
            // no view. It takes effect because _internalCallbackOnClick reads mListener when a
            // click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so the next pass rereads every view model
            // value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The cards get the same owner so that their own observed data follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are ordered first, third, second, and bits 0x1, 0x2 and 0x4 follow
        // the same order, as the flag mapping shows.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCard((com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) object, fieldId);
            case 1 :
                return onChangeThirdCard((com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) object, fieldId);
            case 2 :
                return onChangeSecondCard((com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstCard(com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding FirstCard, int fieldId) {
        // Only a change to all of the card's fields marks the card. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdCard(com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding ThirdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCard(com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding SecondCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel secondCardViewModel = null;
        android.graphics.drawable.Drawable viewModelPersonDrawable = null;
        com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel firstCardViewModel = null;
        final com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel viewModel = mViewModel;
        com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel thirdCardViewModel = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model, every local stays null: the cards receive null view
                // models and the image gets a null drawable.
                if (viewModel != null) {
                    // read viewModel.firstCardViewModel
                    firstCardViewModel = viewModel.getFirstCardViewModel();
                    // read viewModel.personDrawable
                    viewModelPersonDrawable = viewModel.getPersonDrawable();
                    // read viewModel.thirdCardViewModel
                    thirdCardViewModel = viewModel.getThirdCardViewModel();
                    // read viewModel.secondCardViewModel
                    secondCardViewModel = viewModel.getSecondCardViewModel();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstCard.setViewModel(firstCardViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPerson, viewModelPersonDrawable);
            this.secondCard.setViewModel(secondCardViewModel);
            this.thirdCard.setViewModel(thirdCardViewModel);
        }
        // The skip listener is set only on the initial pass. mCallback7 never changes, so it is
        // never set again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.skipButton.setOnClickListener(mCallback7);
        }
        // The cards run their own pending bindings after they receive their new view models above,
        // so they see this pass's values.
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final com.tortevo.mobile.analysis.welcome.presenter.IWelcomeActionListener listener = mListener;


        boolean listenerLambdaNotNull = false;
        // listener != null
        listenerLambdaNotNull = listener != null;
        // A click with no listener set is ignored.
        if (listenerLambdaNotNull) {

            listener.onSkipAnimation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstCard
        flag 1 (0x2L): thirdCard
        flag 2 (0x4L): secondCard
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}

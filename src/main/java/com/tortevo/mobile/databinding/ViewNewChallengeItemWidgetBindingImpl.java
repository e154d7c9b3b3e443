/*
 * Binds one new-challenge card: it copies the fields of a NewChallengesWidgetItemViewModel into an
 * image, three text views, a join button and a progress bar, and sends taps back to a
 * NewChallengesWidgetItemActionsListener. setListener and setViewModel store their value, raise a
 * bit in mDirtyFlags (0x1 for the listener, 0x2 for the view model) and request a rebind.
 * invalidateAll sets 0x4 instead. executeBindings later takes and clears the bits under the object
 * lock and pushes values into the views. The listener is read only when a click arrives, so
 * replacing it needs no view update.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets both click wrappers built in the constructor end up in
 * _internalCallbackOnClick with their own source id.
 */
public class ViewNewChallengeItemWidgetBindingImpl extends ViewNewChallengeItemWidgetBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, mapBindings fills all seven slots from the layout's
     * tagged views alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 6 has no field in the base binding, so it is kept here; executeBindings shows it
     * according to the view model's loading state.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Source id 1, attached to the whole card, which leads to onChallengeSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Source id 2, attached to the join button, which leads to onJoinChallenge.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ViewNewChallengeItemWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the slot array; indices 0 to 6 are all consumed below, with slot 0
        // being the card root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewChallengeItemWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields, which matches onFieldChange always returning false;
        // values inside the view model are read only when a rebind is requested.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clearing these tags removes the markers by which mapBindings located the views.
        this.bookingStatus.setTag(null);
        this.challengeName.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.joinChallengeButton.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback90 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with 0x4, so the first pass sets both the texts
        // and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x4 alone passes both the 0x6 test
                // and the 0x4 test in executeBindings, so it covers everything the other bits
                // would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a listener-only 0x1 that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 9 are accepted; any other id returns false so the caller knows the
        // variable belongs elsewhere. A wrong object type for a matching id fails at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable matches, so observers of this binding see which
        // variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 9 matches the view-model branch of setVariable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, a change inside the view model shows on screen only after
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits that cause another pass, instead of those bits being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelJoinChallengeButtonVisibility = 0;
        java.lang.String viewModelButtonText = null;
        int viewModelButtonBg = 0;
        boolean viewModelLoadingState = false;
        java.lang.String viewModelImage = null;
        android.graphics.drawable.Drawable viewModelButtonDrawable = null;
        int viewModelImageStub = 0;
        boolean viewModelJoined = false;
        int viewModelButtonTextColor = 0;
        java.lang.String viewModelDaysLeft = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelJoinChallengeButtonEnabled = false;
        // mViewModel is read once. If it is null, every local keeps its default: the texts become
        // null, the button is enabled and visible, and the progress bar gets false.
        com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // A new view model (0x2) or a full invalidation (0x4) passes this test, but a
        // listener-only change (0x1) does not. Example: after setViewModel the flags are 0x2, 0x2
        // & 0x6 is 0x2 so the views update, and 0x2 & 0x4 is 0 so the click listeners stay as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.isLoadingState();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.joined
                    viewModelJoined = viewModel.isJoined();
                    // read viewModel.buttonTextColor
                    viewModelButtonTextColor = viewModel.getButtonTextColor();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.daysLeft
                    viewModelDaysLeft = viewModel.getDaysLeft();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.buttonDrawable
                    viewModelButtonDrawable = viewModel.getButtonDrawable();
                    // read viewModel.imageStub
                    viewModelImageStub = viewModel.getImageStub();
                    // read viewModel.buttonBg
                    viewModelButtonBg = viewModel.getButtonBg();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLoadingState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.joined
                viewModelJoinChallengeButtonEnabled = !viewModelJoined;
                // read viewModel.loadingState ? View.INVISIBLE : View.VISIBLE
                viewModelJoinChallengeButtonVisibility = viewModelLoadingState ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatus, viewModelDaysLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModelImage, viewModelImageStub);
            this.joinChallengeButton.setEnabled(viewModelJoinChallengeButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinChallengeButton, viewModelButtonText);
            this.joinChallengeButton.setTextColor(viewModelButtonTextColor);
            this.joinChallengeButton.setVisibility(viewModelJoinChallengeButtonVisibility);
            this.joinChallengeButton.setIcon(viewModelButtonDrawable);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView6, viewModelLoadingState);
            // Background tint lists need API 21. On older builds the button keeps its default
            // background, and buttonBg is ignored.
            if (getBuildSdkInt() >= 21) {

                this.joinChallengeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelButtonBg));
            }
        }
        // Runs only on a full invalidation. That is enough because the wrappers look up mListener
        // on every click, rather than holding a copy.
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinChallengeButton.setOnClickListener(mCallback91);
            this.rootLayout.setOnClickListener(mCallback90);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onChallengeSelected()
        boolean listenerJavaLangObjectNull = false;
        // listener.onJoinChallenge()
        boolean listenerJavaLangObjectNull1 = false;



        // sourceId is the id given to each wrapper in the constructor: 1 for the card and 2 for
        // the join button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener
                com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the tap is silently ignored.
                if (listenerJavaLangObjectNull) {



                    listener.onChallengeSelected();
                }
                break;
            }
            case 2: {
                // listener
                com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener listener1 = mListener;
                // listener != null
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener1.onJoinChallenge();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4. Every access above
     * is guarded by this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

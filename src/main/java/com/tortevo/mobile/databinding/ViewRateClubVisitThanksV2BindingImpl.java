/*
 * Connects the "thanks" layout to a ThanksVM and an action listener. The constructor keeps
 * references to the views it uses and builds five click wrappers, each carrying a source id from 1
 * to 5. executeBindings attaches those wrappers on a full refresh. It also shows or hides each
 * share button, and the spacer paired with it, from the view model's boolean flags, and sets the
 * title and message. A click arrives in _internalCallbackOnClick, which reads the current listener
 * and calls the listener method matching the source id.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;

public class ViewRateClubVisitThanksV2BindingImpl extends ViewRateClubVisitThanksV2Binding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views with ids, in slots 17 and 18. Together with slots 0 to 16 used in the
        // constructor, they make the 19 entries passed to mapBindings.
        sViewsWithIds.put(R.id.feedback_logo_container, 17);
        sViewsWithIds.put(R.id.bottom_card_divider, 18);
    }

    public ViewRateClubVisitThanksV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewRateClubVisitThanksV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The root LinearLayout is bindings[0] and is handed to the
        // superclass as rootView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.feedbackLogo.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rateClubVisitThanksMessage.setTag(null);
        this.rateClubVisitThanksTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // The source ids match these views: 1 is the Yelp image mboundView9, 2 is Facebook
        // mboundView11, 3 is Google Maps mboundView13, 4 is TrustPilot mboundView15, and 5 is the
        // closing button mboundView16. The wrappers are created once here and are only attached in
        // executeBindings.
        mCallback142 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        // Comes after the wrappers are assigned, because the full refresh it requests attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. 0x4 & 0x6 is nonzero, so this one bit triggers both the
                // listener setup and the view-model reads.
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
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2 Listener) {
        // Bit 0x1 falls in neither mask used by executeBindings (0x1 & 0x6 = 0 and 0x1 & 0x4 = 0),
        // so changing the listener updates no views. The new listener takes effect at the next
        // click, which reads mListener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 4, the id that setVariable maps to the listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read the view model again and reapply
            // visibility and text.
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
            // Copies and clears the bits under the lock, so that bits set by a setter during this
            // pass are kept for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        boolean viewModelShouldShowTrustPilotButton = false;
        boolean viewModelShouldShowShareContainer = false;
        boolean viewModelShouldShowGoogleMapsButton = false;
        boolean viewModelShouldShowNotShareContainer = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelShouldShowFacebookButton = false;
        boolean viewModelShouldShowYelpButton = false;
        com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM viewModel = mViewModel;

        // Runs for a new view model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model, every flag stays false and both texts stay null. The
                // negated share flag then becomes true, so mboundView7 is the only view here
                // driven to visible.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.shouldShowTrustPilotButton
                    viewModelShouldShowTrustPilotButton = viewModel.getShouldShowTrustPilotButton();
                    // read viewModel.shouldShowShareContainer
                    viewModelShouldShowShareContainer = viewModel.getShouldShowShareContainer();
                    // read viewModel.shouldShowGoogleMapsButton
                    viewModelShouldShowGoogleMapsButton = viewModel.getShouldShowGoogleMapsButton();
                    // read viewModel.shouldShowYelpButton
                    viewModelShouldShowYelpButton = viewModel.getShouldShowYelpButton();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.shouldShowFacebookButton
                    viewModelShouldShowFacebookButton = viewModel.getShouldShowFacebookButton();
                }


                // read !viewModel.shouldShowShareContainer
                viewModelShouldShowNotShareContainer = !viewModelShouldShowShareContainer;
        }
        // Tints and click listeners are applied only on a full refresh. The wrappers never change,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            // setImageTintList needs API 21, so older platforms skip the tinting.
            if (getBuildSdkInt() >= 21) {

                this.feedbackLogo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
            // Each view gets the wrapper whose source id matches its action, as listed in the
            // constructor.
            this.mboundView11.setOnClickListener(mCallback139);
            this.mboundView13.setOnClickListener(mCallback140);
            this.mboundView15.setOnClickListener(mCallback141);
            this.mboundView16.setOnClickListener(mCallback142);
            this.mboundView9.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each button is paired with a spacer: the Yelp flag drives 9 and 10, Facebook 11 and
            // 12, Maps 13 and 14, TrustPilot 15 only. The share flag drives 5, 6 and 8, and its
            // negation drives 7.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView10, viewModelShouldShowYelpButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView11, viewModelShouldShowFacebookButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView12, viewModelShouldShowFacebookButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView13, viewModelShouldShowGoogleMapsButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView14, viewModelShouldShowGoogleMapsButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView15, viewModelShouldShowTrustPilotButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView5, viewModelShouldShowShareContainer);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView6, viewModelShouldShowShareContainer);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView7, viewModelShouldShowNotShareContainer);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView8, viewModelShouldShowShareContainer);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView9, viewModelShouldShowYelpButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateClubVisitThanksMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateClubVisitThanksTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2 listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is copied into a local first, so a concurrent setListener cannot swap it
        // between this check and the call. Clicks that arrive with no listener are dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // A source id outside 1 to 5 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    listener.gotoYelp();
                    break;
                }
                case 2: {
                    listener.goToFacebook();
                    break;
                }
                case 3: {
                    listener.goToGoogleMaps();
                    break;
                }
                case 4: {
                    listener.goToTrustPilot();
                    break;
                }
                case 5: {
                    // Id 5 belongs to the button mboundView16, which is not inside the share
                    // container.
                    listener.requestClosing();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Space mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.Space mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.Space mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView16;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final android.widget.Space mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Fixed click wrappers, each created in the constructor with its own source id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback138;
    @NonNull
    private final android.view.View.OnClickListener mCallback142;
    @NonNull
    private final android.view.View.OnClickListener mCallback140;
    @NonNull
    private final android.view.View.OnClickListener mCallback139;
    @NonNull
    private final android.view.View.OnClickListener mCallback141;
}

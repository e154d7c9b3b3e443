/*
 * Binds the gym ranking screen's views to a GymRankingViewModel and an IGymRankingActionListener.
 * The constructor fills a 39-slot view array, hands the views to the parent binding and creates
 * seven click callbacks. Each callback reports back to _internalCallbackOnClick with its own
 * numeric source id. Setters store the new object, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object lock and picks which views to
 * refresh. Bit 0x4 drives the one-time setup of click listeners and branding tints, while bits 0x2
 * or 0x4 pull every text, image and visibility value from the view model. The listener is read
 * only when a click arrives, so changing the listener alone refreshes no views.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.R;

public class ViewActivityGymRankingBindingImpl extends ViewActivityGymRankingBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings needs no included-layout mapping for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots 19 to 38 of the bindings
        // array; slots 0 to 18 hold the views this binding writes to, which mapBindings finds
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUserRankContainer, 19);
        sViewsWithIds.put(R.id.llRank, 20);
        sViewsWithIds.put(R.id.viewRankingBlure, 21);
        sViewsWithIds.put(R.id.ivProgress, 22);
        sViewsWithIds.put(R.id.tvRankingHint, 23);
        sViewsWithIds.put(R.id.llPoints, 24);
        sViewsWithIds.put(R.id.clDaysToGoAndMessage, 25);
        sViewsWithIds.put(R.id.vVerticalCenter, 26);
        sViewsWithIds.put(R.id.rvLeaderBoard, 27);
        sViewsWithIds.put(R.id.viewPrivateProfileBlure, 28);
        sViewsWithIds.put(R.id.llPrivateProfile, 29);
        sViewsWithIds.put(R.id.tvPrivateTitle, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.content, 32);
        sViewsWithIds.put(R.id.errorView, 33);
        sViewsWithIds.put(R.id.groupPrivate, 34);
        sViewsWithIds.put(R.id.tvErrorMessage, 35);
        sViewsWithIds.put(R.id.clWelcome, 36);
        sViewsWithIds.put(R.id.tvWelcomeTitle, 37);
        sViewsWithIds.put(R.id.tvWelcomeText, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ViewActivityGymRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 39 entries, indexes 0 to 38, which the
        // private constructor casts to typed views; a layout view of another type would fail its
        // cast with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewActivityGymRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle;
        // views go in the parent's parameter order, not index order, e.g. bindings[16] first and
        // the root bindings[0] fifth.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[16]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            );
        // Clearing the tags that mapBindings used to locate each view frees them for other use;
        // setRootTag then marks the root with this binding.
        this.btnRetry.setTag(null);
        this.btnScrollToTop.setTag(null);
        this.container.setTag(null);
        this.ibCloseWelcome.setTag(null);
        this.ibInfo.setTag(null);
        this.ibShare.setTag(null);
        this.imgPrivateProfileIcon.setTag(null);
        this.ivAvatar.setTag(null);
        // Slots 6, 7, 10 and 15 are not passed to the parent constructor, so they are kept as
        // private fields here.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivityPoints.setTag(null);
        this.tvActivityPointsHint.setTag(null);
        this.tvDaysToGo.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMonth.setTag(null);
        this.tvRanking.setTag(null);
        this.tvToPublicInstruction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 2);
        // Each callback's source id is its field number minus 13, so mCallback14 is source 1 and
        // mCallback18 is source 5; match them through these calls and not by name.
        mCallback19 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 5);
        // Only schedules the first pass, so views do not change inside the constructor; that pass
        // sees bit 0x4 and runs both the setup block and the view model block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and any pending
                // 0x1 or 0x2 bit; 0x4 alone is enough because 0x4 & 0x6 = 0x4, so both update
                // blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setListener, even though that bit
            // alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings; the new listener takes effect because
            // each click reads mListener afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every view model getter: 0x2 & 0x6 = 0x2, so
            // texts and visibilities update, while 0x2 & 0x4 = 0, so click listeners and tints are
            // left as they are.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel viewModel = mViewModel;
        // viewModel.daysToGo
        java.lang.String viewModelDaysToGo = null;
        // viewModel.rankingMessage
        java.lang.String viewModelRankingMessage = null;
        // viewModel.ranking
        java.lang.String viewModelRanking = null;
        // viewModel.activityPoints
        java.lang.String viewModelActivityPoints = null;
        // viewModel.imageUrl
        java.lang.String viewModelImageUrl = null;
        // viewModel.infoVisible
        boolean viewModelInfoVisible = false;
        // viewModel.publicMotivationText
        java.lang.String viewModelPublicMotivationText = null;
        // viewModel.abbreviationVisible
        boolean viewModelAbbreviationVisible = false;
        // viewModel.abbreviationText
        java.lang.String viewModelAbbreviationText = null;
        // viewModel.month
        java.lang.String viewModelMonth = null;
        // viewModel.activityPointsText
        java.lang.String viewModelActivityPointsText = null;

        // All getters are read into locals before any view is touched, so one pass shows a single
        // snapshot of the view model.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every string stays null and both booleans stay false, so
                // the later block clears the texts and passes false to each visibility call.
                if (viewModel != null) {
                    // read viewModel.rankingMessage
                    viewModelRankingMessage = viewModel.getRankingMessage();
                    // read viewModel.abbreviationText
                    viewModelAbbreviationText = viewModel.getAbbreviationText();
                    // read viewModel.daysToGo
                    viewModelDaysToGo = viewModel.getDaysToGo();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.infoVisible
                    viewModelInfoVisible = viewModel.isInfoVisible();
                    // read viewModel.activityPoints
                    viewModelActivityPoints = viewModel.getActivityPoints();
                    // read viewModel.abbreviationVisible
                    viewModelAbbreviationVisible = viewModel.isAbbreviationVisible();
                    // read viewModel.publicMotivationText
                    viewModelPublicMotivationText = viewModel.getPublicMotivationText();
                    // read viewModel.ranking
                    viewModelRanking = viewModel.getRanking();
                    // read viewModel.activityPointsText
                    viewModelActivityPointsText = viewModel.getActivityPointsText();
                }
        }

        // Bit 0x4 is set only by invalidateAll, so click listeners and branding colors are applied
        // on the first pass and again only after another invalidateAll, never by setViewModel or
        // setListener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRetry.setOnClickListener(mCallback18);
            this.btnScrollToTop.setOnClickListener(mCallback20);
            this.ibCloseWelcome.setOnClickListener(mCallback19);
            this.ibInfo.setOnClickListener(mCallback15);
            this.ibShare.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback16);
            this.mboundView15.setOnClickListener(mCallback17);
            // Colors are read from the root view's Context at bind time, so a later change in
            // branding reaches these views only on a pass with bit 0x4.
            this.tvMonth.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            // Tint list setters need API level 21, so on older devices these tints are skipped and
            // the views keep their default look.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.ibInfo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.ibInfo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.ibShare.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.ibShare.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.imgPrivateProfileIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.imgPrivateProfileIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Unlike the image buttons, which take the light color as background and the
                // dynamic color as icon tint, tvDaysToGo gets the dynamic color as its background
                // tint.
                this.tvDaysToGo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
        // Runs after the setup block, so on the first pass listeners and tints are already set
        // when the texts arrive; ibInfo and ibShare share infoVisible, so they show or hide
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ibInfo, viewModelInfoVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ibShare, viewModelInfoVisible);
            // ivAvatar receives imageUrl, which is null whenever no view model is set.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.ivAvatar, viewModelImageUrl, 0, 0, true);
            // mboundView6's visibility follows abbreviationVisible, while mboundView7 shows
            // abbreviationText.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView6, viewModelAbbreviationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAbbreviationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPoints, viewModelActivityPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPointsHint, viewModelActivityPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysToGo, viewModelDaysToGo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelRankingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, viewModelRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToPublicInstruction, viewModelPublicMotivationText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // listener
        com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener listener = mListener;


        // Every case checks the same local listener snapshot and does nothing when it is null, so
        // clicks before setListener are dropped; an id outside 1 to 7 matches no case.
        switch(sourceId) {
            // Source 1 comes from ibShare through mCallback14.
            case 1: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onShareRanking();
                }
                break;
            }
            // Source 2 comes from ibInfo through mCallback15.
            case 2: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onShowInfo();
                }
                break;
            }
            // Source 3 comes from mboundView10 through mCallback16.
            case 3: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onScrollToUserPosition();
                }
                break;
            }
            // Source 4 comes from mboundView15 through mCallback17.
            case 4: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onUpdateToPublicClick();
                }
                break;
            }
            // Source 5 comes from btnRetry through mCallback18.
            case 5: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onRetryClick();
                }
                break;
            }
            // Source 6 comes from ibCloseWelcome through mCallback19.
            case 6: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onHideWelcomeView();
                }
                break;
            }
            // Source 7 comes from btnScrollToTop through mCallback20.
            case 7: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onScrollToTop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

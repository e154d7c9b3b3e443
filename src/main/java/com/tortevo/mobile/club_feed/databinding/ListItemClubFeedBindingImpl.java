/*
 * Implements the club feed item binding by tracking changed inputs in a bit mask and copying view
 * model values into the views on the next binding pass. Setters and change callbacks from the five
 * included bindings set bits in mDirtyFlags under a lock. executeBindings takes and clears that
 * mask and reads every view model getter once. It then applies only the groups of assignments
 * whose bits are set. The included workout, challenge and liked preview bindings receive their
 * view models, and the challenge binding also receives the listener; all five are executed at the
 * end of each pass. Three click callbacks route clicks on the card, like button and more button to
 * the listener by source id.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.tortevo.mobile.club_feed.BR;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

public class ListItemClubFeedBindingImpl extends ListItemClubFeedBinding implements com.tortevo.mobile.club_feed.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 is the length of the array that mapBindings fills: indices 0 to 15 hold the views and
    // includes with expressions, and 16 to 18 hold the views that are only referenced by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Layouts included in the view at index 1 (mboundView1): view_grouped_workout lands at
        // index 11 and view_challenge at 12, which the constructor casts to workoutView and
        // challengeView.
        sIncludes.setIncludes(1, 
            new String[] {"view_grouped_workout", "view_challenge"},
            new int[] {11, 12},
            new int[] {com.tortevo.mobile.club_feed.R.layout.view_grouped_workout,
                com.tortevo.mobile.club_feed.R.layout.view_challenge});
        // Three copies of view_liked_preview inside likedView (index 7) fill indices 13, 14 and
        // 15. The constructor takes 15 as firstLikedView, 14 as secondLikedView and 13 as
        // thirdLikedView, so the order is reversed.
        sIncludes.setIncludes(7, 
            new String[] {"view_liked_preview", "view_liked_preview", "view_liked_preview"},
            new int[] {13, 14, 15},
            new int[] {com.tortevo.mobile.club_feed.R.layout.view_liked_preview,
                com.tortevo.mobile.club_feed.R.layout.view_liked_preview,
                com.tortevo.mobile.club_feed.R.layout.view_liked_preview});
    // image_placeholder, payload_barrier and liked_image_barrier are located by id at indices 16,
    // 17 and 18; no expression is bound to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.image_placeholder, 16);
    sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.payload_barrier, 17);
    sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.liked_image_barrier, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Index 2, the text view that receives the abbreviation; it and mboundView1 are kept private
   * because the base class has no public field for either.
   */
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * mCallback2, mCallback4 and mCallback3 are created once in the constructor and attached only
   * when bit 0x80 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * Bits are listed in the flag mapping after the class and are read or written only inside
   * synchronized(this); the constructor's invalidateAll replaces the initial -1 with 0x80.
   */
  private long mDirtyFlags = -1L;

  public ListItemClubFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 19-slot array, so every view is
    // located before any field is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ListItemClubFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed local fields, matching the five included bindings handled by
    // onFieldChange cases 0 to 4.
    super(bindingComponent, root, 5
      , (com.tortevo.mobile.club_feed.databinding.ViewChallengeBinding) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) bindings[15]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[16]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (androidx.constraintlayout.widget.Barrier) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (androidx.constraintlayout.widget.Barrier) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) bindings[14]
      , (com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.tortevo.mobile.club_feed.databinding.ViewGroupedWorkoutBinding) bindings[11]
      );
    // Clears the tags that let mapBindings find the views carrying expressions; the id-only views
    // and the included bindings are not touched here.
    this.commentButton.setTag(null);
    this.container.setTag(null);
    this.icon.setTag(null);
    this.likeButton.setTag(null);
    this.likedView.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.moreButton.setTag(null);
    this.previewLikedText.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view can find it instead
    // of mapping the tree again.
    setRootTag(root);
    // listeners
    mCallback2 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 1);
    mCallback4 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 3);
    mCallback3 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 2);
    // Sets only 0x80, which also matches the 0xc0 and 0xa0 masks. The first pass therefore binds
    // the view model (possibly null), pushes the listener to challengeView and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: earlier bits can be dropped because 0x80 alone satisfies
        // every mask tested in executeBindings.
        mDirtyFlags = 0x80L;
    }
    // Each included binding is also invalidated so it redraws fully; requestRebind then schedules
    // a single pass.
    workoutView.invalidateAll();
    challengeView.invalidateAll();
    thirdLikedView.invalidateAll();
    secondLikedView.invalidateAll();
    firstLikedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock first, then each included binding in turn; the first
        // pending one returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (workoutView.hasPendingBindings()) {
        return true;
    }
    if (challengeView.hasPendingBindings()) {
        return true;
    }
    if (thirdLikedView.hasPendingBindings()) {
        return true;
    }
    if (secondLikedView.hasPendingBindings()) {
        return true;
    }
    if (firstLikedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel) variable);
    }
    else {
      // For an unknown id nothing changes, and false tells the caller this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x20 matches only the 0xa0 mask, so a new listener rebinds just challengeView's listener.
      // The click callbacks read mListener at click time and need no rebinding.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 matches the 0xc0 mask, so a new view model rereads every getter and rewrites all item
      // views and nested view models, but leaves the click listeners alone.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules a pass rather than binding now, so several setter calls in a row are applied
    // together.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to all five included bindings, so they observe under the same
    // lifecycle as this item.
    super.setLifecycleOwner(lifecycleOwner);
    workoutView.setLifecycleOwner(lifecycleOwner);
    challengeView.setLifecycleOwner(lifecycleOwner);
    thirdLikedView.setLifecycleOwner(lifecycleOwner);
    secondLikedView.setLifecycleOwner(lifecycleOwner);
    firstLikedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot under which each included binding is observed; ids outside 0 to 4
    // report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeFirstLikedView((com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) object, fieldId);
        case 1 :
            return onChangeWorkoutView((com.tortevo.mobile.club_feed.databinding.ViewGroupedWorkoutBinding) object, fieldId);
        case 2 :
            return onChangeThirdLikedView((com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) object, fieldId);
        case 3 :
            return onChangeChallengeView((com.tortevo.mobile.club_feed.databinding.ViewChallengeBinding) object, fieldId);
        case 4 :
            return onChangeSecondLikedView((com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstLikedView(com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding FirstLikedView, int fieldId) {
    // Only a whole-binding change (BR._all) from the child marks its bit; a change to one of its
    // single properties returns false. The four handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bits 0x1 to 0x10 appear in none of the masks tested in executeBindings, so they only
        // make hasPendingBindings true; the child itself is brought up to date by
        // executeBindingsOn.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWorkoutView(com.tortevo.mobile.club_feed.databinding.ViewGroupedWorkoutBinding WorkoutView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdLikedView(com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding ThirdLikedView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChallengeView(com.tortevo.mobile.club_feed.databinding.ViewChallengeBinding ChallengeView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondLikedView(com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBinding SecondLikedView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask under one lock, so a setter called during this pass sets bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in effect when viewModel is null: texts become null, visibilities false,
    // and both button colors 0, which as an ARGB int is fully transparent.
    java.lang.String viewModelLogo = null;
    int viewModelLikesColor = 0;
    com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener listener = mListener;
    java.lang.String viewModelAbbreviation = null;
    java.lang.String viewModelMoreText = null;
    java.lang.String viewModelPreviewLikedText = null;
    boolean viewModelIsPreviewLikedViewVisible = false;
    boolean viewModelIsWorkoutSectionVisible = false;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel viewModel = mViewModel;
    java.lang.String viewModelComments = null;
    java.lang.String viewModelDate = null;
    boolean viewModelLogoEmpty = false;
    java.lang.String viewModelLikes = null;
    Spanned viewModelTitle = null;
    int viewModelCommentsColor = 0;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel viewModelSecondUserLikedViewModel = null;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel viewModelThirdUserLikedViewModel = null;
    boolean viewModelIsChallengeSectionVisible = false;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel viewModelWorkoutViewModel = null;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel viewModelChallengeViewModel = null;
    boolean viewModelLogoVisible = false;
    com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel viewModelFirstUserLikedViewModel = null;
    boolean viewModelMoreTextVisible = false;
    boolean viewModelMoreTextEmpty = false;

    // 0xc0 means bit 0x40 (viewModel) or 0x80 (invalidate all). For example, after only
    // setListener the mask is 0x20, 0x20 & 0xc0 is 0, and no getter is called.
    if ((dirtyFlags & 0xc0L) != 0) {
        if (viewModel != null) {
          // read viewModel.isPreviewLikedViewVisible()
          viewModelIsPreviewLikedViewVisible = viewModel.isPreviewLikedViewVisible();
          // read viewModel.logo
          viewModelLogo = viewModel.getLogo();
          // read viewModel.secondUserLikedViewModel
          viewModelSecondUserLikedViewModel = viewModel.getSecondUserLikedViewModel();
          // read viewModel.likes
          viewModelLikes = viewModel.getLikes();
          // read viewModel.workoutViewModel
          viewModelWorkoutViewModel = viewModel.getWorkoutViewModel();
          // read viewModel.likesColor
          viewModelLikesColor = viewModel.getLikesColor();
          // read viewModel.date
          viewModelDate = viewModel.getDate();
          // read viewModel.isChallengeSectionVisible()
          viewModelIsChallengeSectionVisible = viewModel.isChallengeSectionVisible();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.challengeViewModel
          viewModelChallengeViewModel = viewModel.getChallengeViewModel();
          // read viewModel.isWorkoutSectionVisible()
          viewModelIsWorkoutSectionVisible = viewModel.isWorkoutSectionVisible();
          // read viewModel.abbreviation
          viewModelAbbreviation = viewModel.getAbbreviation();
          // read viewModel.moreText
          viewModelMoreText = viewModel.getMoreText();
          // read viewModel.previewLikedText
          viewModelPreviewLikedText = viewModel.getPreviewLikedText();
          // read viewModel.comments
          viewModelComments = viewModel.getComments();
          // read viewModel.commentsColor
          viewModelCommentsColor = viewModel.getCommentsColor();
          // read viewModel.thirdUserLikedViewModel
          viewModelThirdUserLikedViewModel = viewModel.getThirdUserLikedViewModel();
          // read viewModel.firstUserLikedViewModel
          viewModelFirstUserLikedViewModel = viewModel.getFirstUserLikedViewModel();
        }

        // read TextUtils.isEmpty(viewModel.logo)
        viewModelLogoEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelLogo);
        // read TextUtils.isEmpty(viewModel.moreText)
        viewModelMoreTextEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelMoreText);

        // the icon and the more button are shown only when they have content
        viewModelLogoVisible = !viewModelLogoEmpty;
        viewModelMoreTextVisible = !viewModelMoreTextEmpty;
    }
    // 0xa0 means bit 0x20 (listener) or 0x80; the nested challenge binding is given the same
    // listener as the item.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.challengeView.setListener(listener);
    }
    // Same condition as the read block above, so every value used here was just read from
    // viewModel or still holds its default.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.challengeView.setViewModel(viewModelChallengeViewModel);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.challengeView.getRoot(), viewModelIsChallengeSectionVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, viewModelComments);
      this.commentButton.setTextColor(viewModelCommentsColor);
      // The icon tint reuses the text color and is wrapped in a ColorStateList because setIconTint
      // takes one.
      this.commentButton.setIconTint(Converters.convertColorToColorStateList(viewModelCommentsColor));
      this.firstLikedView.setViewModel(viewModelFirstUserLikedViewModel);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icon, viewModelLogoVisible);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.icon, viewModelLogo, 0, 0, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, viewModelLikes);
      this.likeButton.setTextColor(viewModelLikesColor);
      this.likeButton.setIconTint(Converters.convertColorToColorStateList(viewModelLikesColor));
      // The three liked preview bindings below are included inside likedView, so this one call
      // shows or hides all three.
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.likedView, viewModelIsPreviewLikedViewVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAbbreviation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreButton, viewModelMoreText);
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.moreButton, viewModelMoreTextVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewLikedText, viewModelPreviewLikedText);
      this.secondLikedView.setViewModel(viewModelSecondUserLikedViewModel);
      this.thirdLikedView.setViewModel(viewModelThirdUserLikedViewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDate);
      // title takes a Spanned, so styled text from the view model keeps its spans.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
      this.workoutView.setViewModel(viewModelWorkoutViewModel);
      // The workout and challenge sections are shown or hidden through the root views of their
      // included bindings.
      com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.workoutView.getRoot(), viewModelIsWorkoutSectionVisible);
    }
    // Runs only on full invalidation. The click listeners never change, and the branded color is
    // read from the root's context once per invalidateAll instead of on every view model change.
    if ((dirtyFlags & 0x80L) != 0) {
      this.container.setOnClickListener(mCallback2);
      this.likeButton.setOnClickListener(mCallback4);
      this.moreButton.setOnClickListener(mCallback3);
      this.moreButton.setTextColor(BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
    }
    // The nested bindings run after their view models and listener were pushed above, so they show
    // the new values in this same pass.
    executeBindingsOn(workoutView);
    executeBindingsOn(challengeView);
    executeBindingsOn(thirdLikedView);
    executeBindingsOn(secondLikedView);
    executeBindingsOn(firstLikedView);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener listener;

    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        listener = mListener;
        // A click before setListener, or after a null listener was set, does nothing.
        if (listener != null) {
          listener.onFeedClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        listener = mListener;
        if (listener != null) {
          listener.onLikeClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        listener = mListener;
        if (listener != null) {
          listener.onMoreClick();
        }
        break;
      }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): firstLikedView
//   flag 1 (0x2L): workoutView
//   flag 2 (0x4L): thirdLikedView
//   flag 3 (0x8L): challengeView
//   flag 4 (0x10L): secondLikedView
//   flag 5 (0x20L): listener
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): invalidate all

/*
 * Abstract data-binding class for list_item_participant. It holds eight typed views, including
 * frame containers, an avatar image, text views and a ConstraintLayout Flow, plus two bindable
 * variables: a participants-list listener and a participant view model. The inflate overloads
 * build the tree from the layout resource, and the bind overloads wrap a view already inflated
 * from it. All paths go through ViewDataBinding, with DataBindingUtil's default component when
 * none is given. A concrete subclass implements both setters, while the getters return what it
 * stored.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.challenges.leaderboard.listeners.IParticipantsListActionsListener;
import com.tortevo.mobile.challenges.leaderboard.viewmodel.ParticipantViewModel;

public abstract class ListItemParticipantBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout abbreviationContainer;

  @NonNull
  public final TextView avatarAbbreviation;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView participantAvatar;

  @NonNull
  public final ConstraintLayout participantContainer;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantRank;

  /**
   * A Flow is a virtual ConstraintLayout helper that positions the views it references; it is not
   * a parent that holds them.
   */
  @NonNull
  public final Flow traitsContainer;

  @Bindable
  protected IParticipantsListActionsListener mListener;

  @Bindable
  protected ParticipantViewModel mViewModel;

  /**
   * Eight positional views, with two FrameLayouts and three TextViews sharing types, so a swapped
   * argument compiles yet wires the wrong field; the order must match the subclass's call.
   */
  protected ListItemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout abbreviationContainer, TextView avatarAbbreviation, FrameLayout avatarContainer, ImageView participantAvatar, ConstraintLayout participantContainer, TextView participantName, TextView participantRank, Flow traitsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviationContainer = abbreviationContainer;
    this.avatarAbbreviation = avatarAbbreviation;
    this.avatarContainer = avatarContainer;
    this.participantAvatar = participantAvatar;
    this.participantContainer = participantContainer;
    this.participantName = participantName;
    this.participantRank = participantRank;
    this.traitsContainer = traitsContainer;
  }
  public abstract void setListener(@Nullable IParticipantsListActionsListener listener);

  @Nullable
  public IParticipantsListActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ParticipantViewModel viewModel);

  @Nullable
  public ParticipantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, the XML layout parameters of the root element are ignored; attachToRoot
    // true adds the tree to root.
    return ViewDataBinding.<ListItemParticipantBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemParticipantBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_participant, null, false, component);
  }

  public static ListItemParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding compares the view's tag with this layout and throws on a mismatch rather
    // than returning a binding.
    return (ListItemParticipantBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_participant);
  }
}

/*
 * Holds the views of R.layout.widget_new_challenges and the NewChallengesWidgetViewModel and
 * INewChallengesWidgetActionsListener bound to them. The views are a RecyclerView list, separate
 * empty and error layouts, a MaterialCardView, a progress bar and a see-all button. inflate builds
 * the tree and bind wraps an existing one, both via ViewDataBinding with the default component
 * unless another is given. The setters are abstract and implemented by a concrete subclass, and
 * the getters read the protected fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.INewChallengesWidgetActionsListener;
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

public abstract class WidgetNewChallengesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView additionalStatesView;

  /**
   * A RecyclerView shows no items without an adapter and a LayoutManager, and neither is set in
   * this class.
   */
  @NonNull
  public final RecyclerView challengesList;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A plain TextView, unlike the MaterialTextView used for joinChallengeText.
   */
  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final MaterialTextView joinChallengeText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as TortevoTextButton, so that class's own methods are available here without a cast.
   */
  @NonNull
  public final TortevoTextButton seeAll;

  @Bindable
  protected INewChallengesWidgetActionsListener mListener;

  @Bindable
  protected NewChallengesWidgetViewModel mViewModel;

  /**
   * Nine views are stored under the parameter names. emptyView and errorView are both
   * LinearLayout, and errorDescription and errorTitle are both TextView, so swapped arguments
   * would compile yet point each field at the other view.
   */
  protected WidgetNewChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView additionalStatesView, RecyclerView challengesList, LinearLayout emptyView, TextView errorDescription, TextView errorTitle, LinearLayout errorView, MaterialTextView joinChallengeText, ProgressBar progress, TortevoTextButton seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.challengesList = challengesList;
    this.emptyView = emptyView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.joinChallengeText = joinChallengeText;
    this.progress = progress;
    this.seeAll = seeAll;
  }
  public abstract void setListener(@Nullable INewChallengesWidgetActionsListener listener);

  @Nullable
  public INewChallengesWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NewChallengesWidgetViewModel viewModel);

  @Nullable
  public NewChallengesWidgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(); root only receives the view as a child
   * when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static WidgetNewChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetNewChallengesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_new_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNewChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<WidgetNewChallengesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_new_challenges, null, false, component);
  }

  public static WidgetNewChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNewChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another class is returned.
    return (WidgetNewChallengesBinding)bind(component, view, com.tortevo.mobile.R.layout.widget_new_challenges);
  }
}

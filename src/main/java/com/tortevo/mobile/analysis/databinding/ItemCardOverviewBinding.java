/*
 * Gives typed access to the nine views of the item_card_overview layout and keeps two bindable
 * variables, an OnSelectedListener and an item card view model. Instances come only from the
 * static inflate and bind methods, which hand this layout's id to ViewDataBinding and get back the
 * concrete subclass holding the views it found. That subclass implements the setters; the getters
 * here return the last stored value, or null before any set.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/**
 * Callers can hold the binding through this type without naming the concrete subclass.
 */
public abstract class ItemCardOverviewBinding extends ViewDataBinding {
  /**
   * Two Space views and seven others; all nine fields are final and assigned once in the
   * constructor.
   */
  @NonNull
  public final Space bottomContentSpace;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView imbalanceStatus;

  @NonNull
  public final MaterialTextView outdated;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textValue;

  @NonNull
  public final Space topContentSpace;

  @NonNull
  public final MaterialTextView years;

  /**
   * Null until setListener runs; Bindable gives it a property id for change notification.
   */
  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected ItemCardOverviewViewModel mViewModel;

  /**
   * Forwards component, root and observed-field count, then keeps the nine views in the given
   * order.
   */
  protected ItemCardOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomContentSpace, MaterialCardView cardView, ImageView icon, MaterialTextView imbalanceStatus, MaterialTextView outdated, MaterialTextView textName, MaterialTextView textValue, Space topContentSpace, MaterialTextView years) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentSpace = bottomContentSpace;
    this.cardView = cardView;
    this.icon = icon;
    this.imbalanceStatus = imbalanceStatus;
    this.outdated = outdated;
    this.textName = textName;
    this.textValue = textValue;
    this.topContentSpace = topContentSpace;
    this.years = years;
  }
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the model in mViewModel, where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable ItemCardOverviewViewModel viewModel);

  @Nullable
  public ItemCardOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here; inflateInternal inflates
   * item_card_overview and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardOverviewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.item_card_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardOverviewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.item_card_overview, null, false, component);
  }

  /**
   * Binds a view already inflated from item_card_overview, using the default component.
   */
  public static ItemCardOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardOverviewBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.item_card_overview);
  }
}

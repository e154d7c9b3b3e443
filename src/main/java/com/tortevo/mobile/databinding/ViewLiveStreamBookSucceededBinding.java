/*
 * Gives typed access to the views of the view_live_stream_book_succeeded layout and holds one
 * bindable listener variable. The static inflate overloads build a binding by inflating that
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated from it. Either way the caller gets a concrete subclass that implements setListener.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.groupx.livestream.booked.presenter.LiveStreamBookSucceededActionsListener;

public abstract class ViewLiveStreamBookSucceededBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bookingConfirmed;

  @NonNull
  public final MaterialTextView bookingMessage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  /**
   * Null until setListener is called. getListener returns this field as it stands, and only the
   * abstract setListener writes it, so the subclass decides how a new listener reaches the views.
   */
  @Bindable
  protected LiveStreamBookSucceededActionsListener mListener;

  /**
   * A subclass calls this with the views it has already looked up from the inflated root. Each
   * argument is stored in its final field, so these view references never change for the life of
   * the binding.
   */
  protected ViewLiveStreamBookSucceededBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bookingConfirmed, MaterialTextView bookingMessage, View divider, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingConfirmed = bookingConfirmed;
    this.bookingMessage = bookingMessage;
    this.divider = divider;
    this.image = image;
  }
  public abstract void setListener(@Nullable LiveStreamBookSucceededActionsListener listener);

  @Nullable
  public LiveStreamBookSucceededActionsListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ViewLiveStreamBookSucceededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStreamBookSucceededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveStreamBookSucceededBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_live_stream_book_succeeded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view tree and gets no
   * parent layout parameters.
   */
  @NonNull
  public static ViewLiveStreamBookSucceededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStreamBookSucceededBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveStreamBookSucceededBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_live_stream_book_succeeded, null, false, component);
  }

  /**
   * Expects a view that was inflated from view_live_stream_book_succeeded, because the
   * two-argument overload looks the binding up by that layout id.
   */
  public static ViewLiveStreamBookSucceededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveStreamBookSucceededBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveStreamBookSucceededBinding)bind(component, view, com.tortevo.mobile.R.layout.view_live_stream_book_succeeded);
  }
}

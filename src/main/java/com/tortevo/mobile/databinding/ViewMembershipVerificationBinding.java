/*
 * Declares the abstract binding for the membership verification layout. It holds the listener and
 * view model that a subclass sets, exposes the layout's views and included sub-bindings as public
 * final fields, and offers static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload. That overload
 * inflates or binds R.layout.view_membership_verification and casts the result to this type.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.login.membership_verification.presenter.IMembershipVerificationActionListener;
import com.tortevo.mobile.login.membership_verification.viewmodel.MembershipVerificationViewModel;

public abstract class ViewMembershipVerificationBinding extends ViewDataBinding {
    /**
     * This is written by the subclass's setListener and returned by getListener. It may be null.
     */
    @Nullable
    protected IMembershipVerificationActionListener mListener;
    @Nullable
    protected MembershipVerificationViewModel mViewModel;
    /**
     * barcode, homeClub and lastName are bindings of included layouts, not plain views, so their
     * own views are reached through them.
     */
    @NonNull
    public final ViewFormTextinputFieldDbBinding barcode;
    @NonNull
    public final ViewFormButtonTextinputFieldDbBinding homeClub;
    @NonNull
    public final ViewFormTextinputFieldDbBinding lastName;
    @NonNull
    public final TortevoTextButton noBarcode;
    @NonNull
    public final ImageView scanBarcode;

    protected ViewMembershipVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding barcode
        , com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding homeClub
        , com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding lastName
        , com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton noBarcode
        , android.widget.ImageView scanBarcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        // Each included binding is registered as contained by this one. noBarcode and scanBarcode
        // are plain views and are not registered.
        setContainedBinding(this.barcode);
        this.homeClub = homeClub;
        setContainedBinding(this.homeClub);
        this.lastName = lastName;
        setContainedBinding(this.lastName);
        this.noBarcode = noBarcode;
        this.scanBarcode = scanBarcode;
    }
    @Nullable
    public IMembershipVerificationActionListener getListener() {
        return mListener;
    }
    /**
     * Subclasses store the listener in mListener and schedule a rebind.
     */
    public abstract void setListener(@Nullable IMembershipVerificationActionListener Listener);

    @Nullable
    public MembershipVerificationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable MembershipVerificationViewModel ViewModel);

    @NonNull
    public static ViewMembershipVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMembershipVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class for this layout id, and the cast requires that
        // class to extend this type.
        return (ViewMembershipVerificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_membership_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMembershipVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMembershipVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes a null parent with attachToRoot false, so the caller must add the returned
        // root to a view hierarchy.
        return (ViewMembershipVerificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_membership_verification, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMembershipVerificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMembershipVerificationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // This binds a view that is already inflated, which must come from
        // R.layout.view_membership_verification for the cast to hold.
        return (ViewMembershipVerificationBinding)bind(bindingComponent, view, R.layout.view_membership_verification);
    }
}

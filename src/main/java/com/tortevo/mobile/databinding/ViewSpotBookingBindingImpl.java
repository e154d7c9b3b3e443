/*
 * Binds a spot booking view model and an actions listener to a small layout with a map image, a
 * hint, a spot number and an enroll button. Setting either variable marks a bit in a long bitmask
 * and requests a rebind. executeBindings then copies text, enabled state, visibility and the map
 * icon from the view model; on a full invalidation it also attaches click listeners and branding
 * colors. Three click callbacks, each tagged with a source id, lead into _internalCallbackOnClick,
 * which reads the current listener and view model at click time and calls the matching listener
 * method.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.groupx.spot_booking.viewmodel.SpotBookingViewModel;

public class ViewSpotBookingBindingImpl extends ViewSpotBookingBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all seven slots are found through
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewSpotBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSpotBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, so changes inside the view
        // model are not observed; they show up after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.spotBookingEnroll.setTag(null);
        this.spotBookingHint.setTag(null);
        this.spotNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 select the case in _internalCallbackOnClick: 1 for the container at
        // slot 2, 2 for the map and 3 for the enroll button, as assigned in executeBindings.
        mCallback183 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x4, which is what attaches these callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 listener, 0x2 view model, 0x4 full invalidation. 0x4 is the only
                // bit that installs click listeners and hint colors, so those are set on
                // invalidation and not on later variable changes.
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
    /**
     * Variable id 4 goes to setListener and 9 to setViewModel; other ids return false. A value of
     * the wrong type for either id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.groupx.spot_booking.listeners.ISpotBookingActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((SpotBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.groupx.spot_booking.listeners.ISpotBookingActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SpotBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpotNumber = null;
        int viewModelPlaceholder = 0;
        boolean viewModelEnrollButtonEnabled = false;
        java.lang.String viewModelButtonText = null;
        int viewModelContentBtnEnrollVISIBLEViewModelContentBtnEnrollGONE = 0;
        java.lang.String viewModelScreenHint = null;
        com.tortevo.mobile.groupx.spot_booking.viewmodel.SpotBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelClassMap = null;

        // 0x6 is the view model bit 0x2 or the invalidate bit 0x4. A null view model leaves the
        // defaults: null texts, placeholder 0 and enabled false, which gives the enroll button
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.spotNumber
                    viewModelSpotNumber = viewModel.getSpotNumber();
                    // read viewModel.enrollButtonEnabled
                    viewModelEnrollButtonEnabled = viewModel.getEnrollButtonEnabled();
                    // read viewModel.screenHint
                    viewModelScreenHint = viewModel.getScreenHint();
                    // read viewModel.classMap
                    viewModelClassMap = viewModel.getClassMap();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelEnrollButtonEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.enrollButtonEnabled ? View.VISIBLE : View.GONE
                viewModelContentBtnEnrollVISIBLEViewModelContentBtnEnrollGONE = ((viewModelEnrollButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on invalidation only; the hint color is taken from the root view's context each
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mapView.setOnClickListener(mCallback182);
            this.mboundView2.setOnClickListener(mCallback181);
            this.mboundView3.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.formHintColor(getRoot().getContext()));
            this.spotBookingEnroll.setOnClickListener(mCallback183);
            this.spotNumber.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.formHintColor(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the class map string and placeholder to the custom adapter; with a null view
            // model these are null and 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.mapView, viewModelClassMap, viewModelPlaceholder);
            // The enroll-enabled flag drives the enabled state of mboundView3 and spotNumber and,
            // through VISIBLE or GONE, the enroll button itself, so a disabled state hides the
            // button rather than greying it.
            this.mboundView3.setEnabled(viewModelEnrollButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotBookingEnroll, viewModelButtonText);
            this.spotBookingEnroll.setVisibility(viewModelContentBtnEnrollVISIBLEViewModelContentBtnEnrollGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotBookingHint, viewModelScreenHint);
            this.spotNumber.setEnabled(viewModelEnrollButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotNumber, viewModelSpotNumber);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback181;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback183;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Reads both fields once into locals so a setter running during the click cannot make the null
     * check and the call see different objects. Case 1 checks both nulls and re-reads
     * enrollButtonEnabled at click time before calling changeSpot; cases 2 and 3 need only a
     * listener. Any other source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final com.tortevo.mobile.groupx.spot_booking.listeners.ISpotBookingActionsListener listener = mListener;
        // viewModel
        final com.tortevo.mobile.groupx.spot_booking.viewmodel.SpotBookingViewModel viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        // listener != null
        final boolean listenersJavaLangObjectNull = (listener) != null;


        switch(sourceId) {
            case 1: {
                // (viewModel != null) && (viewModel.getEnrollButtonEnabled()) && listener != null
                final boolean listenersJavaLangObjectNullViewModelJavaLangObjectNullViewModelEnrollButtonEnabled = (viewModelJavaLangObjectNull) && (viewModel.getEnrollButtonEnabled()) && listenersJavaLangObjectNull;
                if (listenersJavaLangObjectNullViewModelJavaLangObjectNullViewModelEnrollButtonEnabled) {
                        // listener.changeSpot()
                    listener.changeSpot();
                }
                break;
            }
            case 2: {
                if (listenersJavaLangObjectNull) {
                        // listener.showFullScreenMap()
                    listener.showFullScreenMap();
                }
                break;
            }
            case 3: {
                if (listenersJavaLangObjectNull) {
                        // listener.book()
                    listener.book();
                }
                break;
            }
        }
    }

    /**
     * Nothing is observed (0 fields passed to the superclass), so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

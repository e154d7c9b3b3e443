/*
 * Binds one notification-center row from a NotificationViewModel. It sets the title and timestamp
 * texts, the icon and its background, the container's background color, and an arrow shown only
 * when a deep-link indicator is needed. A click on notificationContainer calls
 * onNotificationClicked on the INotificationCenterItemListener. Dirty bits from the two setters
 * and from invalidateAll pick the work in executeBindings: all six view-model values are refreshed
 * together, and the click wiring is set up only on a full invalidation. The listener is read only
 * when a click happens.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // notification_message has an id but no bound expression, so it takes the last slot, 5, of
        // the 6 mapped views. No line in this file sets its text.
        sViewsWithIds.put(R.id.notification_message, 5);
    }
    // listeners
    
    private final android.view.View.OnClickListener clickCallback;

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container itself, passed to the base as notificationContainer, so no
        // separate root field is kept. The base's parameter order differs from slot order: slot 4
        // is the arrow and slot 1 the icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.arrow.setTag(null);
        this.notificationContainer.setTag(null);
        this.notificationIcon.setTag(null);
        this.notificationTimestamp.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x4 alone. The first pass then binds the defaults or the current view
        // model and attaches the click callback to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 takes the item listener and id 9 the view model; any other id returns false. A
        // mismatched type fails in the cast with ClassCastException.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.notificationcenter.listeners.INotificationCenterItemListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.notificationcenter.listeners.INotificationCenterItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelDateText = null;
        boolean viewModelDeepLinkIndicatorNeeded = false;
        android.graphics.drawable.Drawable viewModelIconBg = null;
        java.lang.String viewModelTitle = null;
        com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel viewModel = mViewModel;
        int arrowAndroidViewVisibilityGone = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.dateText
                viewModelDateText = viewModel.getDateText();
                // read viewModel.deepLinkIndicatorNeeded
                viewModelDeepLinkIndicatorNeeded = viewModel.isDeepLinkIndicatorNeeded();
                // read viewModel.iconBg
                viewModelIconBg = viewModel.getIconBg();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.backgroundColor
                viewModelBackgroundColor = viewModel.getBackgroundColor();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelDeepLinkIndicatorNeeded) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // VISIBLE when a deep link is needed, otherwise INVISIBLE. INVISIBLE hides the arrow
            // but keeps its room in the layout.
            arrowAndroidViewVisibilityGone = ((viewModelDeepLinkIndicatorNeeded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.arrow.setVisibility(arrowAndroidViewVisibilityGone);
            // setBackground takes a Drawable, so the int color is wrapped first; for example, 0
            // gives a transparent drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notificationContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            // This line and the next both act on notificationIcon: first the background from
            // iconBg, then the icon through CustomBindingsAdapter.displayIconResource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notificationIcon, viewModelIconBg);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResource(this.notificationIcon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTimestamp, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, viewModelTitle);
        }
        // Only invalidateAll sets 0x4, so neither setter ever re-attaches the listener; the same
        // callback stays on the container.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationContainer.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setListener != null
        boolean setListener = false;
        // listener
        com.tortevo.mobile.notificationcenter.listeners.INotificationCenterItemListener listener = null;

        // The listener is read once into a local, so the null check and the call always use the
        // same object.
        listener = mListener;
        setListener = (listener) != (null);
        // setListener != null
        if (setListener) {

            listener.onNotificationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.deepLinkIndicatorNeeded
        flag 4 (0x10L): viewModel.deepLinkIndicatorNeeded
    flag mapping end*/
}

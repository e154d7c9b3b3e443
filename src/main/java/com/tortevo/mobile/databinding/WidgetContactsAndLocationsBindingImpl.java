/*
 * Binds the contacts-and-locations widget layout to a view model, which supplies the location
 * texts, image and social-link visibility, and to a listener that receives seven kinds of clicks.
 * setListener and setViewModel each set one bit in mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears the bits under the instance lock. The 0x4 bit, set by
 * invalidateAll, attaches seven click handlers, each created with its own source id. Every click
 * lands in _internalCallbackOnClick, which picks the listener method by that id and calls it on
 * the listener set at click time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

public class WidgetContactsAndLocationsBindingImpl extends WidgetContactsAndLocationsBinding  implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: there are no included layouts and no views found only by ID, so all 13 slots
     * come from binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    public WidgetContactsAndLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, all of which the private constructor
        // assigns to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WidgetContactsAndLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, so value changes inside the view model reach
        // the views only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Clearing each binding tag after mapping frees the view's tag for other code.
        this.container.setTag(null);
        this.facebook.setTag(null);
        this.homeClubText.setTag(null);
        this.instagram.setTag(null);
        this.locationAddress.setTag(null);
        this.locationImage.setTag(null);
        this.locationName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeAll.setTag(null);
        this.subscribeForUpdates.setTag(null);
        this.twitter.setTag(null);
        this.viewWorkingHours.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 7);
        mCallback82 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        // Overwrites the all-ones field initializer with just the full-rebind bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not a variable bit; it appears in every mask below, so it forces both the
                // click-listener block and the view-model block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first setter call until executeBindings zeroes mDirtyFlags under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 9 are accepted here; any other id returns false, and a wrong object type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches none of the masks in executeBindings; the new listener takes effect
            // because each click handler reads mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-reads every view-model property
            // but does not reattach click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setter call made during binding
        // from being lost; it simply marks a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null texts and
        // image URL, placeholder 0 and every social link false.
        int viewModelLocationImagePlaceholder = 0;
        boolean viewModelFacebookEnabled = false;
        java.lang.String viewModelWidgetLabel = null;
        boolean viewModelIsSocialNetworksLabelVisible = false;
        boolean viewModelInstagramEnabled = false;
        java.lang.String viewModelLocationAddress = null;
        java.lang.String viewModelLocationImage = null;
        boolean viewModelTwitterEnabled = false;
        boolean viewModelYoutubeEnabled = false;
        java.lang.String viewModelLocationName = null;
        com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel viewModel = mViewModel;

        // Mask 0x6 is the view-model bit or the full bit. Example: after setViewModel alone,
        // dirtyFlags is 0x2; 0x2 & 0x6 = 0x2 reads the properties, while 0x2 & 0x4 = 0 skips the
        // listener block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.locationImagePlaceholder
                    viewModelLocationImagePlaceholder = viewModel.getLocationImagePlaceholder();
                    // read viewModel.facebookEnabled
                    viewModelFacebookEnabled = viewModel.getFacebookEnabled();
                    // read viewModel.widgetLabel
                    viewModelWidgetLabel = viewModel.getWidgetLabel();
                    // read viewModel.isSocialNetworksLabelVisible
                    viewModelIsSocialNetworksLabelVisible = viewModel.isSocialNetworksLabelVisible();
                    // read viewModel.instagramEnabled
                    viewModelInstagramEnabled = viewModel.getInstagramEnabled();
                    // read viewModel.locationAddress
                    viewModelLocationAddress = viewModel.getLocationAddress();
                    // read viewModel.locationImage
                    viewModelLocationImage = viewModel.getLocationImage();
                    // read viewModel.twitterEnabled
                    viewModelTwitterEnabled = viewModel.getTwitterEnabled();
                    // read viewModel.youtubeEnabled
                    viewModelYoutubeEnabled = viewModel.getYoutubeEnabled();
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                }
        }
        // Only a full rebind attaches the handlers; they never need reattaching because each one
        // reads mListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // container uses id 2, facebook 6, instagram 7, seeAll 1, twitter 5, viewWorkingHours
            // 3 and youtube 4, matching the cases below.
            this.container.setOnClickListener(mCallback79);
            this.facebook.setOnClickListener(mCallback83);
            this.instagram.setOnClickListener(mCallback84);
            this.seeAll.setOnClickListener(mCallback78);
            this.twitter.setOnClickListener(mCallback82);
            this.viewWorkingHours.setOnClickListener(mCallback80);
            this.youtube.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each social icon's visibility follows its own enabled flag, while
            // subscribeForUpdates follows isSocialNetworksLabelVisible.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.facebook, viewModelFacebookEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeClubText, viewModelWidgetLabel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instagram, viewModelInstagramEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, viewModelLocationAddress);
            // The image takes both the URL and a placeholder resource id; with a null view model
            // the URL is null and the placeholder is 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.locationImage, viewModelLocationImage, viewModelLocationImagePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.subscribeForUpdates, viewModelIsSocialNetworksLabelVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.twitter, viewModelTwitterEnabled);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.youtube, viewModelYoutubeEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // An id outside 1 to 7 matches no case, and the click is ignored.
        switch(sourceId) {
            case 2: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                // Each case re-reads mListener into a local, so when no listener is set the click
                // does nothing.
                if (listenerJavaLangObjectNull) {




                    listener.onLocationSelected();
                }
                break;
            }
            case 7: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onInstagramSelected();
                }
                break;
            }
            case 5: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onTwitterSelected();
                }
                break;
            }
            case 3: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onViewWorkingHours();
                }
                break;
            }
            case 1: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSeeAll();
                }
                break;
            }
            case 6: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFacebookSelected();
                }
                break;
            }
            case 4: {
                // listener
                com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
                // listener != null

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onYoutubeSelected();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

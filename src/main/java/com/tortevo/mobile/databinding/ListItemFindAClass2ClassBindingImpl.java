/*
 * Binds one class card in a list from a view model and a listener. The constructor pulls the
 * card's views from the inflated layout. On each rebind it copies the view model's texts, colours,
 * spot counts and visibility flags onto those views. The setters record what changed in the
 * mDirtyFlags bitmask and request a rebind. executeBindings later takes and clears that mask under
 * the lock and updates only the views whose bits are set. A tap on the card goes through mCallback
 * to _internalCallbackOnClick, which reads the listener current at tap time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ListItemFindAClass2ClassBindingImpl extends ListItemFindAClass2ClassBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get the fixed slots 10 to 16. Slots 0 to
        // 9 hold the views the layout binds, so the array built by mapBindings needs 17 entries.
        sViewsWithIds.put(R.id.time_icon, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.class_icons, 12);
        sViewsWithIds.put(R.id.booking_info_start_barrier, 13);
        sViewsWithIds.put(R.id.header_bottom_barrier, 14);
        sViewsWithIds.put(R.id.start_guideline, 15);
        sViewsWithIds.put(R.id.end_guideline, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ListItemFindAClass2ClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: slots 0 to 16, including the seven id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemFindAClass2ClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view except the root card goes to the base class, cast from its slot. The order
        // must match the superclass constructor's parameters, and a slot holding another view type
        // fails here with a ClassCastException. The 0 is the number of observable fields watched,
        // which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[10]
            );
        // mapBindings finds the bound views by their tags. Each tag is cleared once the view is
        // held in a field.
        this.availableSpotsProgressBar.setTag(null);
        this.availableSpotsText.setTag(null);
        this.bookingStatus.setTag(null);
        this.className.setTag(null);
        this.classTime.setTag(null);
        this.icChildCare.setTag(null);
        this.icLiveStream.setTag(null);
        this.instructorName.setTag(null);
        this.locationName.setTag(null);
        // The card in slot 0 is kept only by this class, and it is the view that receives
        // mCallback.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, mCallback included, is assigned before any binding pass
        // can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than ORing it in. 0x4 is the bit with no variable of its
                // own. Because executeBindings tests the masks 0x6 and 0x4, this single bit forces
                // every view update, including the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, even bit 0x1, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 9 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException in the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListItemActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so changing the listener updates no view.
            // Clicks pick up the new listener anyway, because the click handler reads mListener at
            // tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6. A new view model, or null, therefore rereads and
            // redraws every model-driven property on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered. A change inside the view model shows only after
        // setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: null texts, colour 0, counts 0 and
        // every visibility false.
        boolean viewModelChildCare = false;
        boolean viewModelBookingStatusVisible = false;
        int viewModelSpotsColor = 0;
        boolean viewModelSpotsProgressVisible = false;
        int viewModelTotalSpots = 0;
        java.lang.String viewModelSpotsText = null;
        boolean boolean$viewModelInstructorNameIsEmptyViewModelInstructorNameJavaLangStringViewModelInstructorNameIsEmpty = false;
        java.lang.String viewModelInstructorName = null;
        int viewModelBookingStatusBgColor = 0;
        java.lang.String viewModelClassTime = null;
        int viewModelLeftSpots = 0;
        java.lang.String viewModelClassName = null;
        boolean viewModelLivestreamEnabled = false;
        boolean viewModelSpotsVisible = false;
        int viewModelBookingStatusTextColor = 0;
        java.lang.String viewModelLocationName = null;
        java.lang.String viewModelBookingStatusText = null;
        com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the getters are skipped, and the card is bound to the
                // defaults above.
                if (viewModel != null) {
                    // read viewModel.isChildCare()
                    viewModelChildCare = viewModel.isChildCare();
                    // read viewModel.isBookingStatusVisible()
                    viewModelBookingStatusVisible = viewModel.isBookingStatusVisible();
                    // read viewModel.spotsColor
                    viewModelSpotsColor = viewModel.getSpotsColor();
                    // read viewModel.totalSpots
                    viewModelTotalSpots = viewModel.getTotalSpots();
                    // read viewModel.spotsText
                    viewModelSpotsText = viewModel.getSpotsText();
                    // read viewModel.instructorName
                    viewModelInstructorName = viewModel.getInstructorName();
                    // read viewModel.bookingStatusBgColor
                    viewModelBookingStatusBgColor = viewModel.getBookingStatusBgColor();
                    // read viewModel.classTime
                    viewModelClassTime = viewModel.getClassTime();
                    // read viewModel.leftSpots
                    viewModelLeftSpots = viewModel.getLeftSpots();
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                    // read viewModel.isLivestreamEnabled()
                    viewModelLivestreamEnabled = viewModel.isLivestreamEnabled();
                    // read viewModel.spotsVisible
                    viewModelSpotsVisible = viewModel.isSpotsVisible();
                    // read viewModel.bookingStatusTextColor
                    viewModelBookingStatusTextColor = viewModel.getBookingStatusTextColor();
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                    // read viewModel.bookingStatusText
                    viewModelBookingStatusText = viewModel.getBookingStatusText();
                }
            // Sets 0x10 when spots are visible and 0x8 otherwise. Only 0x10 is tested below, so
            // isSpotsProgressVisible is read only when the spots text will show.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSpotsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.instructorName)
                boolean$viewModelInstructorNameIsEmptyViewModelInstructorNameJavaLangStringViewModelInstructorNameIsEmpty = !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelInstructorName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSpotsProgressVisible()
                    viewModelSpotsProgressVisible = viewModel.isSpotsProgressVisible();
                }
        }

        boolean viewModelSpotsProgressVisibleViewModelSpotsVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {

            // The bar shows only when both flags are true. For example, spotsVisible true with
            // progressVisible false gives false. spotsVisible false gives false without reading
            // progress at all.
            if (viewModelSpotsVisible) {
                viewModelSpotsProgressVisibleViewModelSpotsVisible = viewModelSpotsProgressVisible;
            } else {
                viewModelSpotsProgressVisibleViewModelSpotsVisible = false;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The max is set before the progress because setProgress clamps to the current max.
            // With totalSpots 20 and leftSpots 5 the bar fills a quarter. With both at 0 (null
            // view model) it is empty.
            this.availableSpotsProgressBar.setMax(viewModelTotalSpots);
            this.availableSpotsProgressBar.setProgress(viewModelLeftSpots);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.availableSpotsProgressBar, viewModelSpotsProgressVisibleViewModelSpotsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableSpotsText, viewModelSpotsText);
            this.availableSpotsText.setTextColor(viewModelSpotsColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.availableSpotsText, viewModelSpotsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatus, viewModelBookingStatusText);
            this.bookingStatus.setTextColor(viewModelBookingStatusTextColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bookingStatus, viewModelBookingStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTime, viewModelClassTime);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icChildCare, viewModelChildCare);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icLiveStream, viewModelLivestreamEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, viewModelInstructorName);
            // The instructor line is hidden whenever the core TextUtils.isEmpty check computed
            // above reports the name as empty.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instructorName, boolean$viewModelInstructorNameIsEmptyViewModelInstructorNameJavaLangStringViewModelInstructorNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            // Tint lists need API 21. On older builds the progress bar and the booking badge keep
            // their layout colours, while the spots text still gets viewModelSpotsColor.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.availableSpotsProgressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSpotsColor));
                this.bookingStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBookingStatusBgColor));
            }
        }
        // Only a full refresh (0x4, from invalidateAll or construction) attaches mCallback. It is
        // the same object every time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListItemActionsListener Listener = mListener;
        // Listener != null
        boolean Listener_JavaLangObjectNull = false;



        // Works on the local copy so that a listener cleared on another thread cannot be null at
        // the call. With no listener the tap is ignored.
        Listener_JavaLangObjectNull = (Listener) != (null);
        if (Listener_JavaLangObjectNull) {




            // sourceId and the tapped view are not passed on. Every tap on the card reports
            // onClassSelected with no arguments.
            Listener.onClassSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSpotsVisible() is false
        flag 4 (0x10L): viewModel.isSpotsVisible() is true
    flag mapping end*/
}

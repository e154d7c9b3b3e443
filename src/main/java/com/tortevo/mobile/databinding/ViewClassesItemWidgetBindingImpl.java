/*
 * Binds a ClassesWidgetItemViewModel and a ClassItemActionsListener to a class card, filling its
 * texts, icons, spots bar and click handlers. The setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * view-model values into the views. Bit 0x1 marks the listener, 0x2 the view model and 0x4 the
 * full pass that also attaches the click handlers. Bits 0x8 and 0x10 only exist on the local copy
 * and decide whether the description emptiness check runs. Taps on the card and the reminder
 * button reach _internalCallbackOnClick with source ids 1 and 2, which reads the listener at tap
 * time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.util.TextUtils;

public class ViewClassesItemWidgetBindingImpl extends ViewClassesItemWidgetBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to slots 13 to 21 of the bindings
     * array. Slots 0 to 12 are filled from the views' binding tags, which is why the constructor
     * clears those tags with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.class_status_icon, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.header_guideline, 16);
        sViewsWithIds.put(R.id.class_icons, 17);
        sViewsWithIds.put(R.id.brief_guideline, 18);
        sViewsWithIds.put(R.id.class_description_label, 19);
        sViewsWithIds.put(R.id.start_guideline, 20);
        sViewsWithIds.put(R.id.end_guideline, 21);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelect;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAddReminder;

    // internal members
    private long mDirtyFlags = -1L;

    public ViewClassesItemWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewClassesItemWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passes no observed local fields, so onFieldChange never has anything to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        this.bottomPartSpace.setTag(null);
        this.classBookingStatus.setTag(null);
        this.classDescription.setTag(null);
        this.className.setTag(null);
        this.classStartTime.setTag(null);
        this.descriptionGroup.setTag(null);
        this.icChildCare.setTag(null);
        this.icLiveStream.setTag(null);
        this.instructorInfo.setTag(null);
        this.locationName.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.reminderButton.setTag(null);
        this.spotsLeftProgress.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackSelect = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallbackAddReminder = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, so the views are filled and the handlers attached before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces pending bits with 0x4
                // alone. That is enough, because 0x4 falls inside the 0x6 mask and also triggers
                // the handler block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // Id 4 routes to setListener and id 9 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type fails at the
        // cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a new listener rewrites no view. Taps still use
            // it, because _internalCallbackOnClick reads mListener when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass re-reads every view-model value and
            // rewrites all bound views.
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
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null. Texts become null, flags false and numbers
        // 0, so the icons, bottom part, reminder button and spots bar are hidden.
        java.lang.String viewModelClassStartTime = null;
        java.lang.String viewModelStartTimeOrSpotsLeft = null;
        boolean viewModelIsChildcareEnabled = false;
        int viewModelStartTimeColor = 0;
        int viewModelTotalSpots = 0;
        boolean viewModelIsLivestreamEnabled = false;
        java.lang.String viewModelLocationName = null;
        java.lang.String viewModelReminderText = null;
        boolean viewModelClassDescriptionIsNotEmpty = false;
        boolean viewModelDescriptionGroupisNotEmptyViewModelClassDescriptionViewModelIsBottomPartVisible = false;
        java.lang.String viewModelClassDescription = null;
        boolean viewModelShouldShowSpots = false;
        int viewModelSpotsLeft = 0;
        java.lang.String viewModelInstructorLabel = null;
        java.lang.String viewModelName = null;
        boolean viewModelBottomPartVisible = false;
        // Read once into a local, so every value in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.classStartTime
                viewModelClassStartTime = viewModel.getClassStartTime();
                // read viewModel.startTimeColor
                viewModelStartTimeColor = viewModel.getStartTimeColor();
                // read viewModel.totalSpots
                viewModelTotalSpots = viewModel.getTotalSpots();
                // read viewModel.startTimeOrSpotsLeft
                viewModelStartTimeOrSpotsLeft = viewModel.getStartTimeOrSpotsLeft();
                // read viewModel.livestreamEnabled
                viewModelIsLivestreamEnabled = viewModel.isLivestreamEnabled();
                // read viewModel.bottomPartVisible
                viewModelBottomPartVisible = viewModel.isBottomPartVisible();
                // read viewModel.locationName
                viewModelLocationName = viewModel.getLocationName();
                // read viewModel.reminderText
                viewModelReminderText = viewModel.getReminderText();
                // read viewModel.classDescription
                viewModelClassDescription = viewModel.getClassDescription();
                // read viewModel.shouldShowSpots
                viewModelShouldShowSpots = viewModel.getShouldShowSpots();
                // read viewModel.spotsLeft
                viewModelSpotsLeft = viewModel.getSpotsLeft();
                // read viewModel.instructorLabel
                viewModelInstructorLabel = viewModel.getInstructorLabel();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.childcareEnabled
                viewModelIsChildcareEnabled = viewModel.isChildcareEnabled();
            }


            // Marks 0x10 when the bottom part is visible and 0x8 otherwise. Only 0x10 is tested
            // afterwards, so TextUtils.notEmpty runs only when the bottom part shows. For example,
            // dirty 0x2 with a hidden bottom part becomes 0xA, the check is skipped and the
            // description group is hidden.
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelBottomPartVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // read TextUtils.notEmpty(viewModel.classDescription)
                viewModelClassDescriptionIsNotEmpty = TextUtils.notEmpty(viewModelClassDescription);
        }

        // For example, with the bottom part visible and notEmpty reporting true, the group is
        // shown. If either one is false, the group is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                // the description is shown only together with the bottom part
                viewModelDescriptionGroupisNotEmptyViewModelClassDescriptionViewModelIsBottomPartVisible = viewModelBottomPartVisible ? viewModelClassDescriptionIsNotEmpty : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The bottom space and the reminder button both follow bottomPartVisible, so they
            // appear and disappear together.
            CustomBindingsAdapter.visible(this.bottomPartSpace, viewModelBottomPartVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classBookingStatus, viewModelClassStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classDescription, viewModelClassDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classStartTime, viewModelStartTimeOrSpotsLeft);
            // With a null view model the color is 0, which as an ARGB value is fully transparent.
            this.classStartTime.setTextColor(viewModelStartTimeColor);
            CustomBindingsAdapter.visible(this.descriptionGroup, viewModelDescriptionGroupisNotEmptyViewModelClassDescriptionViewModelIsBottomPartVisible);
            CustomBindingsAdapter.visible(this.icChildCare, viewModelIsChildcareEnabled);
            CustomBindingsAdapter.visible(this.icLiveStream, viewModelIsLivestreamEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorInfo, viewModelInstructorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderButton, viewModelReminderText);
            CustomBindingsAdapter.visible(this.reminderButton, viewModelBottomPartVisible);

            // The max is set before the progress, because ProgressBar clamps progress to the
            // current max. For example, with an old max of 10, setting 15 spots first would be cut
            // to 10. With total 20 and 5 spots left, the bar is a quarter full.
            this.spotsLeftProgress.setMax(viewModelTotalSpots);
            this.spotsLeftProgress.setProgress(viewModelSpotsLeft);
            CustomBindingsAdapter.visible(this.spotsLeftProgress, viewModelShouldShowSpots);
            // Progress tinting needs API 21. The bar uses the same color as the start-time text.
            if (getBuildSdkInt() >= 21) {
                this.spotsLeftProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStartTimeColor));
            }
        }
        // Runs only on the full pass, because the callback objects never change and need attaching
        // only once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootCard.setOnClickListener(mCallbackSelect);
            this.reminderButton.setOnClickListener(mCallbackAddReminder);
        }
    }

    /**
     * Source 1 calls onSelect and source 2 calls onAddReminder. A null listener drops the tap, and
     * other ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnSelectJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener listener = mListener;



        switch(sourceId) {
            case 1: {
                listenerOnSelectJavaLangObjectNull = (listener) != (null);
                if (listenerOnSelectJavaLangObjectNull) {

                    listener.onSelect();
                }
                break;
            }
            case 2: {
                listenerOnSelectJavaLangObjectNull = (listener) != (null);
                if (listenerOnSelectJavaLangObjectNull) {


                    listener.onAddReminder();
                }
                break;
            }
        }
    }
}

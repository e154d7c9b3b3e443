/*
 * Binds the profile-editing layout to a MyProfileViewModel and an IMyProfileActionsListener. The
 * constructor locates every view and included layout through mapBindings and then calls
 * invalidateAll, so the first binding pass applies everything. Setters and change callbacks from
 * the included field bindings mark bits in the shared mDirtyFlags mask and request a rebind.
 * executeBindings takes a snapshot of that mask and clears it. It then hands each sub-view-model
 * to its included field binding, shows or hides three card groups, and runs the one-time visual
 * setup. A click on profileRoot is passed to the listener's onChangePhoto.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.AppDrawableFactory;

/**
 * The binding acts as its own click-callback target: the shared OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its source id.
 */
public class ViewMyProfileBindingImpl extends ViewMyProfileBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 35-entry bindings array hold included layouts, keyed by the
     * slot of the parent view that contains them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding tag, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 35 must equal the slot count passed to mapBindings in the public
        // constructor, because slots 0 to 34 are all addressed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The parent at slot 1 (mboundView1) holds one include, which lands in slot 31; the
        // constructor later casts that slot to mboundView17.
        sIncludes.setIncludes(1, 
            new String[] {"egym_linking_widget"},
            new int[] {31},
            new int[] {com.tortevo.mobile.R.layout.egym_linking_widget});
        // The parent at slot 2 holds a single text-input include, stored in slot 21, which is the
        // first include handed to the superclass constructor.
        sIncludes.setIncludes(2, 
            new String[] {"view_form_textinput_field_db"},
            new int[] {21},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // The parent at slot 7 holds two text-input includes, placed in slots 17 and 18 in the
        // order their names are listed.
        sIncludes.setIncludes(7, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {17, 18},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        sIncludes.setIncludes(8, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {19},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        sIncludes.setIncludes(9, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {20},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        // The parent at slot 11 holds three includes, stored in slots 23, 24 and 25: two picker
        // buttons with the imperial-height form between them.
        sIncludes.setIncludes(11, 
            new String[] {"view_weight_height_picker_button", "view_form_imperial_height_db", "view_weight_height_picker_button"},
            new int[] {23, 24, 25},
            new int[] {com.tortevo.mobile.R.layout.view_weight_height_picker_button, com.tortevo.mobile.R.layout.view_form_imperial_height_db, com.tortevo.mobile.R.layout.view_weight_height_picker_button});
        sIncludes.setIncludes(12, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {22},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        // The parent at slot 14 holds four includes in slots 26 to 29. Slot 26 is the only
        // autocomplete field, so the binding that onChangeEmailContainer receives by that type
        // comes from here.
        sIncludes.setIncludes(14, 
            new String[] {"view_form_autocomple_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {26, 27, 28, 29},
            new int[] {com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        sIncludes.setIncludes(16, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {30},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        // Slots 32 to 34 are the last three of the 35, so they never collide with tagged views or
        // include slots, which run from 0 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.swiperefresh, 32);
        sViewsWithIds.put(com.tortevo.mobile.R.id.profile_image, 33);
        sViewsWithIds.put(com.tortevo.mobile.R.id.bottom_divider, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The three CardView fields are the groups whose visibility executeBindings switches from the
     * view model's group flags.
     */
    @Nullable
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * mboundView17 is the only include held as a local field rather than passed to the superclass
     * constructor, so it needs its own setContainedBinding call below.
     */
    @NonNull
    private final com.tortevo.mobile.databinding.EgymLinkingWidgetBinding mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 35-slot array
     * using the include and id tables above, and the private constructor then unpacks that array.
     */
    public ViewMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array, in which each slot index matches the layout tags and the sIncludes
     * and sViewsWithIds tables, so a change to the layout's view order must keep these casts in
     * step.
     */
    private ViewMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 14 is the number of observable local fields this binding watches, one per
        // included field binding; it matches the localFieldId cases 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[20]
            , (androidx.legacy.widget.Space) bindings[34]
            , (com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[26]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[17]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[19]
            , (com.tortevo.mobile.databinding.ViewFormImperialHeightDbBinding) bindings[24]
            , (com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding) bindings[23]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[30]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[18]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[29]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[28]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[22]
            , (com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding) bindings[25]
            );
        // Clearing the tag that mapBindings used to find each view frees the view's tag for other
        // use once the reference is stored.
        this.avatarAbbreviation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Slot 31 is the include filled in for parent slot 1 in the static table.
        this.mboundView17 = (com.tortevo.mobile.databinding.EgymLinkingWidgetBinding) bindings[31];
        // Registers the include as a child binding, so it shares this binding's component and
        // lifecycle handling.
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // profileEditPhotoLayout and profileRoot are superclass fields filled from slots 5 and 3,
        // so only their tags are cleared here.
        this.profileEditPhotoLayout.setTag(null);
        this.profileRoot.setTag(null);
        // Stores this binding on the root view, which lets the library find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and mCallback16 are assigned, because the first binding
        // pass reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of every included binding, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it. Bit 0x10000 also falls inside the
                // 0x18000 view-model mask, so one bit is enough to trigger both the view-model
                // reads and the one-time visual setup in executeBindings.
                mDirtyFlags = 0x10000L;
        }
        // Each include is invalidated as well, so the next pass refreshes their inner views and
        // not only the view models handed to them.
        firstNameContainer.invalidateAll();
        lastNameContainer.invalidateAll();
        genderContainer.invalidateAll();
        birthdayContainer.invalidateAll();
        aboutContainer.invalidateAll();
        unitsOfMeasureContainer.invalidateAll();
        heightMetricContainer.invalidateAll();
        heightImperialContainer.invalidateAll();
        weightContainer.invalidateAll();
        emailContainer.invalidateAll();
        oldPasswordContainer.invalidateAll();
        newPasswordContainer.invalidateAll();
        newPasswordConfirmationContainer.invalidateAll();
        homeClubContainer.invalidateAll();
        mboundView17.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding has work queued; the checks
     * stop at the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in turn, because one of them can have its own pending work while
        // this mask is zero.
        if (firstNameContainer.hasPendingBindings()) {
            return true;
        }
        if (lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (genderContainer.hasPendingBindings()) {
            return true;
        }
        if (birthdayContainer.hasPendingBindings()) {
            return true;
        }
        if (aboutContainer.hasPendingBindings()) {
            return true;
        }
        if (unitsOfMeasureContainer.hasPendingBindings()) {
            return true;
        }
        if (heightMetricContainer.hasPendingBindings()) {
            return true;
        }
        if (heightImperialContainer.hasPendingBindings()) {
            return true;
        }
        if (weightContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (oldPasswordContainer.hasPendingBindings()) {
            return true;
        }
        if (newPasswordContainer.hasPendingBindings()) {
            return true;
        }
        if (newPasswordConfirmationContainer.hasPendingBindings()) {
            return true;
        }
        if (homeClubContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and none of the fifteen included bindings reports
        // pending work.
        return false;
    }

    /**
     * Generic setter used by the library. Id 4 is the listener and id 9 the view model, matching
     * the notifyPropertyChanged ids in the typed setters. A value of the wrong type fails with a
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_profile.listeners.IMyProfileActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            // Any other id is not handled here, and returning false lets the caller know the
            // variable was not set on this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener for click handling and marks bit 0x4000. No mask in executeBindings
     * tests that bit, so the click callback simply reads mListener each time it fires.
     */
    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_profile.listeners.IMyProfileActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The field assignment above happens outside the lock; only the mask update is
            // synchronized.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable id 4 changed, for example two-way or
        // chained bindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x8000. Example: the mask is 0 before the call and 0x8000
     * after it; 0x8000 & 0x18000 is nonzero, so the view-model reads run, but 0x8000 & 0x10000 is
     * zero, so tint, background and click setup are skipped.
     */
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings; the view model is read there and not here, so several setter
        // calls before the next frame are applied together.
        super.requestRebind();
    }

    /**
     * Propagates the owner to every included binding, so any LiveData they observe follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The fourteen containers and mboundView17 are updated in the same order as in
        // invalidateAll and hasPendingBindings.
        firstNameContainer.setLifecycleOwner(lifecycleOwner);
        lastNameContainer.setLifecycleOwner(lifecycleOwner);
        genderContainer.setLifecycleOwner(lifecycleOwner);
        birthdayContainer.setLifecycleOwner(lifecycleOwner);
        aboutContainer.setLifecycleOwner(lifecycleOwner);
        unitsOfMeasureContainer.setLifecycleOwner(lifecycleOwner);
        heightMetricContainer.setLifecycleOwner(lifecycleOwner);
        heightImperialContainer.setLifecycleOwner(lifecycleOwner);
        weightContainer.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
        oldPasswordContainer.setLifecycleOwner(lifecycleOwner);
        newPasswordContainer.setLifecycleOwner(lifecycleOwner);
        newPasswordConfirmationContainer.setLifecycleOwner(lifecycleOwner);
        homeClubContainer.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when an observed include reports a change. localFieldId selects the
     * include (0 to 13, matching the flag mapping below) and the helper decides whether to set its
     * dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeightImperialContainer((com.tortevo.mobile.databinding.ViewFormImperialHeightDbBinding) object, fieldId);
            case 1 :
                return onChangeEmailContainer((com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeWeightContainer((com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding) object, fieldId);
            case 3 :
                return onChangeHeightMetricContainer((com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding) object, fieldId);
            case 4 :
                return onChangeNewPasswordConfirmationContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 5 :
                return onChangeLastNameContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 6 :
                return onChangeNewPasswordContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 7 :
                return onChangeFirstNameContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 8 :
                return onChangeHomeClubContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 9 :
                return onChangeOldPasswordContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 10 :
                return onChangeAboutContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 11 :
                return onChangeBirthdayContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 12 :
                return onChangeGenderContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 13 :
                return onChangeUnitsOfMeasureContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
        }
        // Unknown local field ids never mark anything dirty.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id the library uses for a change to the whole
     * object. None of the bits 0x1 to 0x2000 appears in the masks in executeBindings, so their
     * effect is only to make hasPendingBindings and the rebind notice the change.
     */
    private boolean onChangeHeightImperialContainer(com.tortevo.mobile.databinding.ViewFormImperialHeightDbBinding HeightImperialContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other helpers, with bit 0x2; this is the autocomplete include from slot
     * 26.
     */
    private boolean onChangeEmailContainer(com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding EmailContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, set only when fieldId is 0.
     */
    private boolean onChangeWeightContainer(com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding WeightContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, set only when fieldId is 0; this and the weight helper receive the same binding
     * type, so only localFieldId tells them apart.
     */
    private boolean onChangeHeightMetricContainer(com.tortevo.mobile.databinding.ViewWeightHeightPickerButtonBinding HeightMetricContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, set only when fieldId is 0.
     */
    private boolean onChangeNewPasswordConfirmationContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding NewPasswordConfirmationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, set only when fieldId is 0.
     */
    private boolean onChangeLastNameContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding LastNameContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, set only when fieldId is 0.
     */
    private boolean onChangeNewPasswordContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding NewPasswordContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, set only when fieldId is 0.
     */
    private boolean onChangeFirstNameContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding FirstNameContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, set only when fieldId is 0.
     */
    private boolean onChangeHomeClubContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding HomeClubContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, set only when fieldId is 0.
     */
    private boolean onChangeOldPasswordContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding OldPasswordContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, set only when fieldId is 0.
     */
    private boolean onChangeAboutContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AboutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, set only when fieldId is 0.
     */
    private boolean onChangeBirthdayContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding BirthdayContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, set only when fieldId is 0.
     */
    private boolean onChangeGenderContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding GenderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, the highest of the fourteen include bits, set only when fieldId is 0.
     */
    private boolean onChangeUnitsOfMeasureContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding UnitsOfMeasureContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: view-model reads and hand-off under mask 0x18000,
     * one-time visuals under 0x10000, and then every include runs its own bindings
     * unconditionally.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false are what the views receive when the view model is null: every
        // container gets a null view model, the three card groups get false, and the abbreviation
        // text is set to null.
        java.lang.String viewModelAbbreviation = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAboutViewModel = null;
        boolean viewModelIsClubGroupVisible = false;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot switch objects
        // halfway through the reads below.
        com.tortevo.mobile.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelConfirmPasswordViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelBirthdayViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelOldPasswordViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelGenderViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelUnitsOfMeasureViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHomeClubViewModel = null;
        boolean viewModelIsEmailGroupVisible = false;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelNewPasswordViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWeightViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHeightMetricViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel viewModelHeightImperialViewModel = null;
        boolean viewModelIsMetricGroupVisible = false;

        // True for bit 0x8000 (setViewModel) or 0x10000 (invalidateAll); a listener change
        // (0x4000) or an include change alone skips these getters.
        if ((dirtyFlags & 0x18000L) != 0) {



                // All getters run only when a view model is present; otherwise the defaults above
                // stay in place.
                if (viewModel != null) {
                    // read viewModel.aboutViewModel
                    viewModelAboutViewModel = viewModel.getAboutViewModel();
                    // read viewModel.isClubGroupVisible
                    viewModelIsClubGroupVisible = viewModel.isClubGroupVisible();
                    // read viewModel.confirmPasswordViewModel
                    viewModelConfirmPasswordViewModel = viewModel.getConfirmPasswordViewModel();
                    // read viewModel.emailViewModel
                    viewModelEmailViewModel = viewModel.getEmailViewModel();
                    // read viewModel.birthdayViewModel
                    viewModelBirthdayViewModel = viewModel.getBirthdayViewModel();
                    // read viewModel.oldPasswordViewModel
                    viewModelOldPasswordViewModel = viewModel.getOldPasswordViewModel();
                    // read viewModel.genderViewModel
                    viewModelGenderViewModel = viewModel.getGenderViewModel();
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                    // read viewModel.unitsOfMeasureViewModel
                    viewModelUnitsOfMeasureViewModel = viewModel.getUnitsOfMeasureViewModel();
                    // read viewModel.homeClubViewModel
                    viewModelHomeClubViewModel = viewModel.getHomeClubViewModel();
                    // read viewModel.isEmailGroupVisible
                    viewModelIsEmailGroupVisible = viewModel.isEmailGroupVisible();
                    // read viewModel.newPasswordViewModel
                    viewModelNewPasswordViewModel = viewModel.getNewPasswordViewModel();
                    // read viewModel.weightViewModel
                    viewModelWeightViewModel = viewModel.getWeightViewModel();
                    // read viewModel.heightMetricViewModel
                    viewModelHeightMetricViewModel = viewModel.getHeightMetricViewModel();
                    // read viewModel.heightImperialViewModel
                    viewModelHeightImperialViewModel = viewModel.getHeightImperialViewModel();
                    // read viewModel.abbreviation
                    viewModelAbbreviation = viewModel.getAbbreviation();
                    // read viewModel.isMetricGroupVisible
                    viewModelIsMetricGroupVisible = viewModel.isMetricGroupVisible();
                }
        }

        // Same mask as the read block, so values are pushed only when they were just read,
        // including the null and false defaults.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.aboutContainer.setViewModel(viewModelAboutViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarAbbreviation, viewModelAbbreviation);
            this.birthdayContainer.setViewModel(viewModelBirthdayViewModel);
            this.emailContainer.setViewModel(viewModelEmailViewModel);
            this.firstNameContainer.setViewModel(viewModelFirstNameViewModel);
            this.genderContainer.setViewModel(viewModelGenderViewModel);
            this.heightImperialContainer.setViewModel(viewModelHeightImperialViewModel);
            this.heightMetricContainer.setViewModel(viewModelHeightMetricViewModel);
            this.homeClubContainer.setViewModel(viewModelHomeClubViewModel);
            this.lastNameContainer.setViewModel(viewModelLastNameViewModel);
            // The three group flags drive the three card views, so each group's visibility follows
            // the view model on every view-model rebind.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView10, viewModelIsMetricGroupVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView13, viewModelIsEmailGroupVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView15, viewModelIsClubGroupVisible);
            this.newPasswordConfirmationContainer.setViewModel(viewModelConfirmPasswordViewModel);
            this.newPasswordContainer.setViewModel(viewModelNewPasswordViewModel);
            this.oldPasswordContainer.setViewModel(viewModelOldPasswordViewModel);
            this.unitsOfMeasureContainer.setViewModel(viewModelUnitsOfMeasureViewModel);
            this.weightContainer.setViewModel(viewModelWeightViewModel);
        }
        // Only invalidateAll sets bit 0x10000, so this block runs on the first pass and after
        // later full invalidations, never after setViewModel alone.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The tint is resolved from a color resource through the image view's own context, so
            // it follows that view's theme.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.mboundView6, getColorFromResource(this.mboundView6, R.color.secondary_button_text));
            // The background drawable is built from the root view's context each time this block
            // runs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileEditPhotoLayout, AppDrawableFactory.bgDashboardSideMenuEdit(getRoot().getContext()));
            // Wires the single shared callback; a click reaches _internalCallbackOnClick with
            // source id 1.
            this.profileRoot.setOnClickListener(mCallback16);
        }
        // Includes run their bindings every pass, whatever this mask held, because each one checks
        // its own dirty state.
        executeBindingsOn(firstNameContainer);
        executeBindingsOn(lastNameContainer);
        executeBindingsOn(genderContainer);
        executeBindingsOn(birthdayContainer);
        executeBindingsOn(aboutContainer);
        executeBindingsOn(unitsOfMeasureContainer);
        executeBindingsOn(heightMetricContainer);
        executeBindingsOn(heightImperialContainer);
        executeBindingsOn(weightContainer);
        executeBindingsOn(emailContainer);
        executeBindingsOn(oldPasswordContainer);
        executeBindingsOn(newPasswordContainer);
        executeBindingsOn(newPasswordConfirmationContainer);
        executeBindingsOn(homeClubContainer);
        // The linking-widget include runs last, after the fourteen form containers.
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.my_profile.listeners.IMyProfileActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The check is done on the local copy taken from mListener, so clearing the listener on
        // another thread after this point cannot make the call below fail on null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Every click routed through mCallback16 ends here whatever the sourceId, and nothing
            // happens when no listener is set.
            listener.onChangePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heightImperialContainer
        flag 1 (0x2L): emailContainer
        flag 2 (0x4L): weightContainer
        flag 3 (0x8L): heightMetricContainer
        flag 4 (0x10L): newPasswordConfirmationContainer
        flag 5 (0x20L): lastNameContainer
        flag 6 (0x40L): newPasswordContainer
        flag 7 (0x80L): firstNameContainer
        flag 8 (0x100L): homeClubContainer
        flag 9 (0x200L): oldPasswordContainer
        flag 10 (0x400L): aboutContainer
        flag 11 (0x800L): birthdayContainer
        flag 12 (0x1000L): genderContainer
        flag 13 (0x2000L): unitsOfMeasureContainer
        flag 14 (0x4000L): listener
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}

/*
 * Binds a registration view model to a scrolling form built from eight included field layouts,
 * each with its own child binding. Setting the view model or invalidating marks bits in a shared
 * long bitmask and requests a rebind. executeBindings then reads the eight field view models off
 * the view model, hands one to each child binding, and afterwards runs every child's pending
 * bindings. A change reported by a child only sets that child's bit, which does not cause the view
 * model to be re-read. The lifecycle owner and invalidation are passed down to all eight children.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x80 each mark one child binding as changed (see the
 * onChange handlers), 0x100 marks a new view model and 0x200 marks a full invalidation.
 */
public class ViewRegisterStandardizedBindingImpl extends ViewRegisterStandardizedBinding {

    /**
     * Sized 21 to match the number of binding slots, indexes 0 to 20, that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container at slot 1 holds one include whose binding is stored in slot 5; the layout
        // name, slot and layout id arrays are read in parallel, so their lengths and order must
        // match.
        sIncludes.setIncludes(1, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {5},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        sIncludes.setIncludes(2, 
            new String[] {"view_form_textinput_field_db"},
            new int[] {6},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // The container at slot 3 holds four includes, placed in slots 7 to 10 in the order
        // listed, so the email field lands in slot 9 and the home club button field in slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_autocomple_textinput_field_db", "view_form_button_textinput_field_db"},
            new int[] {7, 8, 9, 10},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        sIncludes.setIncludes(4, 
            new String[] {"view_form_password_textinput_field_db", "view_form_password_textinput_field_db"},
            new int[] {11, 12},
            new int[] {com.tortevo.mobile.R.layout.view_form_password_textinput_field_db, com.tortevo.mobile.R.layout.view_form_password_textinput_field_db});
        // Views that carry ids but no binding expressions are found by id and stored in slots 13
        // to 20, which the superclass constructor receives as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.root, 13);
        sViewsWithIds.put(com.tortevo.mobile.R.id.standard_register_from_lookup_layout, 14);
        sViewsWithIds.put(com.tortevo.mobile.R.id.standard_register_from_lookup_text, 15);
        sViewsWithIds.put(com.tortevo.mobile.R.id.scan_barcode, 16);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_barcode, 17);
        sViewsWithIds.put(com.tortevo.mobile.R.id.s_receive_notifications, 18);
        sViewsWithIds.put(com.tortevo.mobile.R.id.bt_create_account, 19);
        sViewsWithIds.put(com.tortevo.mobile.R.id.terms_and_conditions, 20);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Containers at slots 1, 3 and 4 that host the included fields; they are held here so their
     * binding tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Walks the view tree under root once, filling a 21-slot array from tags, include declarations
     * and the id table above, then hands that array to the private constructor.
     */
    public ViewRegisterStandardizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observed local fields, matching localFieldId
     * cases 0 to 7 in onFieldChange. Each slot is cast to the type its position in the tables
     * above implies, so reordering either side breaks the casts.
     */
    private ViewRegisterStandardizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[2]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[19]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Switch) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[10]
            , (com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) bindings[12]
            , (com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[9]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[7]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[8]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[6]
            , (com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.barcodeContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so each child binding is handed its
        // view model on that pass; before setViewModel is called they are handed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bits are dropped; 0x200 alone
                // still passes the 0x300 test in executeBindings, which re-reads every field view
                // model and hands them to all children.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so its own bindings rerun on the next pass instead of
        // only receiving a new view model.
        signUpHomeClub.invalidateAll();
        signUpMemberIdField.invalidateAll();
        signUpFirstName.invalidateAll();
        signUpLastName.invalidateAll();
        signUpEmail.invalidateAll();
        signUpBirthday.invalidateAll();
        signUpPasscode.invalidateAll();
        signUpConfirmPasscode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the eight children
        // does; the checks stop at the first child that answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signUpHomeClub.hasPendingBindings()) {
            return true;
        }
        if (signUpMemberIdField.hasPendingBindings()) {
            return true;
        }
        if (signUpFirstName.hasPendingBindings()) {
            return true;
        }
        if (signUpLastName.hasPendingBindings()) {
            return true;
        }
        if (signUpEmail.hasPendingBindings()) {
            return true;
        }
        if (signUpBirthday.hasPendingBindings()) {
            return true;
        }
        if (signUpPasscode.hasPendingBindings()) {
            return true;
        }
        if (signUpConfirmPasscode.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 9 belongs to this layout and goes to setViewModel; any other id returns
     * false, telling the caller the variable does not apply here. A value of another type under id
     * 9 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x100, notifies observers of property 9 and schedules
     * executeBindings. Null is accepted and leads to every child being handed a null field view
     * model.
     */
    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all eight children so any LiveData they observe follows the same
     * lifecycle as this form.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signUpHomeClub.setLifecycleOwner(lifecycleOwner);
        signUpMemberIdField.setLifecycleOwner(lifecycleOwner);
        signUpFirstName.setLifecycleOwner(lifecycleOwner);
        signUpLastName.setLifecycleOwner(lifecycleOwner);
        signUpEmail.setLifecycleOwner(lifecycleOwner);
        signUpBirthday.setLifecycleOwner(lifecycleOwner);
        signUpPasscode.setLifecycleOwner(lifecycleOwner);
        signUpConfirmPasscode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each observed child, by localFieldId, to its handler; this order, 0 for confirm
     * passcode through 7 for member id, fixes which dirty bit each child owns. An unknown id
     * returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpConfirmPasscode((com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeSignUpBirthday((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeSignUpFirstName((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 3 :
                return onChangeSignUpEmail((com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
            case 4 :
                return onChangeSignUpPasscode((com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
            case 5 :
                return onChangeSignUpLastName((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 6 :
                return onChangeSignUpHomeClub((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 7 :
                return onChangeSignUpMemberIdField((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the child binding as a whole, sets bit 0x1 and returns true to
     * request a rebind; other property ids are ignored. The other seven handlers follow the same
     * pattern with bits 0x2 through 0x80; for example email (localFieldId 3) sets 0x8.
     */
    private boolean onChangeSignUpConfirmPasscode(com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding SignUpConfirmPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpBirthday(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding SignUpBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpFirstName(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding SignUpFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpEmail(com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding SignUpEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpPasscode(com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding SignUpPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpLastName(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding SignUpLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpHomeClub(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding SignUpHomeClub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpMemberIdField(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding SignUpMemberIdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailFieldViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelConfirmPasscodeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelMemberIdViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPasscodeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelDateOfBirthViewModelInputFieldViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHomeClubButtonViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel viewModelDateOfBirthViewModel = null;

        // 0x300 combines the view model bit 0x100 and the invalidate bit 0x200. A child change
        // alone, say dirty = 0x8, gives 0x8 & 0x300 = 0, so the view model is not re-read and only
        // the child bindings at the end run.
        if ((dirtyFlags & 0x300L) != 0) {



                // With a null view model every field view model stays null, so each child is
                // handed null below.
                if (viewModel != null) {
                    // read viewModel.emailFieldViewModel
                    viewModelEmailFieldViewModel = viewModel.getEmailFieldViewModel();
                    // read viewModel.confirmPasscodeViewModel
                    viewModelConfirmPasscodeViewModel = viewModel.getConfirmPasscodeViewModel();
                    // read viewModel.memberIdViewModel
                    viewModelMemberIdViewModel = viewModel.getMemberIdViewModel();
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                    // read viewModel.dateOfBirthViewModel
                    viewModelDateOfBirthViewModel = viewModel.getDateOfBirthViewModel();
                    // read viewModel.homeClubButtonViewModel
                    viewModelHomeClubButtonViewModel = viewModel.getHomeClubButtonViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                    // read viewModel.passcodeViewModel
                    viewModelPasscodeViewModel = viewModel.getPasscodeViewModel();
                }

                // Date of birth is wrapped in a DateFieldViewModel; its child receives the nested
                // input field view model, which stays null if either level is null.
                if (viewModelDateOfBirthViewModel != null) {
                    // read viewModel.dateOfBirthViewModel.inputFieldViewModel
                    viewModelDateOfBirthViewModelInputFieldViewModel = viewModelDateOfBirthViewModel.getInputFieldViewModel();
                }
        }
        // Same test as above, so children are handed new view models exactly when the values were
        // re-read.
        if ((dirtyFlags & 0x300L) != 0) {

                this.signUpBirthday.setViewModel(viewModelDateOfBirthViewModelInputFieldViewModel);
                this.signUpConfirmPasscode.setViewModel(viewModelConfirmPasscodeViewModel);
                this.signUpEmail.setViewModel(viewModelEmailFieldViewModel);
                this.signUpFirstName.setViewModel(viewModelFirstNameViewModel);
                this.signUpHomeClub.setViewModel(viewModelHomeClubButtonViewModel);
                this.signUpLastName.setViewModel(viewModelLastNameViewModel);
                this.signUpMemberIdField.setViewModel(viewModelMemberIdViewModel);
                this.signUpPasscode.setViewModel(viewModelPasscodeViewModel);
        }
        // Runs each child's pending bindings on every pass regardless of which bits were set,
        // which is the only work done here when just child bits 0x1 to 0x80 were set.
        executeBindingsOn(signUpHomeClub);
        executeBindingsOn(signUpMemberIdField);
        executeBindingsOn(signUpFirstName);
        executeBindingsOn(signUpLastName);
        executeBindingsOn(signUpEmail);
        executeBindingsOn(signUpBirthday);
        executeBindingsOn(signUpPasscode);
        executeBindingsOn(signUpConfirmPasscode);
    }
}

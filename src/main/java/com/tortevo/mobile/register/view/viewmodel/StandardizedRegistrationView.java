/*
 * Shows the standardized sign-up form: home club, member ID or barcode, name, email, passcode and
 * confirmation, date of birth, and the notifications and terms consent. initViewComponents must
 * run first, because it inflates the layout into binding, binds the view model, wires listeners
 * and builds the date field and consent text. After that, user input flows out to the actions
 * listener. Field text goes on focus change and buttons go on click. The presenter side pushes
 * state back in through the display*, switchScreenState and showTermsOfUse methods. getFormData
 * reads the current widget text into a form-data object. displayValidationErrors maps each
 * constraint exception onto its widget.
 */
package com.tortevo.mobile.register.view.viewmodel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.ui.extension.DateTextViewExtension;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.databinding.ViewRegisterStandardizedBinding;
import com.tortevo.mobile.register.view.FormViewUtils;
import com.tortevo.mobile.register.view.IStandardizedRegistrationView;
import com.tortevo.mobile.register.view.PreformatInputPlugin;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.actionlisteners.IStandardizedRegistrationActionListener;
import com.tortevo.mobile.register.view.actionlisteners.TrimFocusChangeListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class StandardizedRegistrationView
        extends RegistrationPageView<IStandardizedRegistrationActionListener, StandardizedRegistrationFormData, RegistrationValidationErrors>
        implements IStandardizedRegistrationView<StandardizedRegistrationFormData, RegistrationValidationErrors> {

    private final IToaster toaster;
    /**
     * Null until initViewComponents inflates the layout, so every display, state and form-data
     * method depends on that call having happened first.
     */
    ViewRegisterStandardizedBinding binding;
    DateTextViewExtension dateTextViewExtension;
    /**
     * Supplies labels and date-of-birth limits to the layout binding and to the date field and
     * validation display.
     */
    RegistrationViewModel defaultViewModel;

    public StandardizedRegistrationView(RegistrationViewModel viewModel, PreformatInputPlugin preformatInputPlugin, IToaster toaster) {
        super(R.layout.view_register_standardized, preformatInputPlugin, toaster);
        this.defaultViewModel = viewModel;
        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup viewGroup, boolean b) {
        // Passing true attaches the inflated layout to viewGroup directly, so the caller does not
        // add the root view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), viewGroup, true);
        binding.setViewModel(defaultViewModel);
        // Applies the bound view-model values at once, so the widgets already hold their bound
        // state before the base class, listeners and date field touch them below.
        binding.executePendingBindings();
        initViewComponents(binding.getRoot());
        setListeners();
        initDateField();
        // Fills the consent text with the two-link terms-and-privacy version by default;
        // showTermsOfUse or a later switchScreenState may replace it.
        initAdvancedTermsOfUse();
    }

    private void initDateField() {
        // Reports each new date of birth to the actions listener as it changes.
        dateTextViewExtension = DateTextViewExtension
                .newInstance(preformatInputPlugin)
                .setValueChangedListener(
                        dateOfBirth -> getActionsListener().onDateOfBirthValueChanged(dateOfBirth)
                );
        // Sets a maximum date only when both the date-of-birth view model and its max date exist;
        // otherwise the field is left without an upper bound.
        if (defaultViewModel.getDateOfBirthViewModel() != null && defaultViewModel.getDateOfBirthViewModel().getMaxDate() != null) {
            dateTextViewExtension.setMaxDate(defaultViewModel.getDateOfBirthViewModel().getMaxDate());
        }
        // The birthday picker reuses the home-club button layout, which is why its view is named
        // btnHomeClub here and in getFormData.
        dateTextViewExtension.extendView(binding.signUpBirthday.btnHomeClub);
    }

    protected void setListeners() {
        binding.signUpHomeClub.btnHomeClub.setOnClickListener(v -> getActionsListener().findHomeClub());
        // Text fields report their value through TrimFocusChangeListener when focus changes, not
        // on every keystroke.
        binding.signUpMemberIdField.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(memberId -> getActionsListener().onMemberIdValueChanged(memberId)));
        binding.scanBarcode.setOnClickListener(v -> getActionsListener().scanBarcode());
        binding.signUpFirstName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(firstName -> getActionsListener().onFirstNameValueChanged(firstName)));
        binding.signUpLastName.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(lastName -> getActionsListener().onLastNameValueChanged(lastName)));
        binding.signUpEmail.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(email -> getActionsListener().onEmailValueChanged(email)));
        binding.signUpPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(passcode -> getActionsListener().onPasscodeValueChanged(passcode)));
        // The confirmation check also gets the passcode field's text as it is when confirmation
        // focus changes, so the listener can compare the two.
        binding.signUpConfirmPasscode.entry.setOnFocusChangeListener(TrimFocusChangeListener.from(passcodeConfirm -> getActionsListener().onConfirmPasscodeValueChanged(
                passcodeConfirm, binding.signUpPasscode.entry.getText().toString())));
        binding.noBarcode.setOnClickListener(v -> getActionsListener().onNoBarcode());
        binding.btCreateAccount.setOnClickListener(v -> getActionsListener().onCreateAccountClick());
    }

    @Override
    public void displayHomeClubName(String name) {
        binding.signUpHomeClub.btnHomeClub.setText(name);
    }

    @Override
    public void displayBarcode(String barcode) {
        binding.signUpMemberIdField.entry.setText(barcode);
    }

    @Override
    public void displayEmail(String email) {
        binding.signUpEmail.entry.setText(email);
    }

    @Override
    public void displayFirstName(String firstName) {
        binding.signUpFirstName.entry.setText(firstName);
    }

    @Override
    public void displayLastName(String lastName) {
        binding.signUpLastName.entry.setText(lastName);
    }

    @Override
    public void switchScreenState(boolean loading, boolean interactionsAllowedAndClubSet, boolean canScanBarcode, boolean isDateOfBirthVisible, boolean isNotificationsCheckVisible) {
        binding.signUpBirthday.getRoot().setVisibility(isDateOfBirthVisible ? VISIBLE : GONE);
        binding.sReceiveNotifications.setVisibility(isNotificationsCheckVisible ? VISIBLE : GONE);
        // The barcode container and the no-barcode link are shown only when
        // interactionsAllowedAndClubSet is false, the reverse of the other two flags.
        binding.barcodeContainer.setVisibility(interactionsAllowedAndClubSet ? GONE : VISIBLE);
        binding.noBarcode.setVisibility(interactionsAllowedAndClubSet ? GONE : VISIBLE);
        // Showing the notifications switch rebuilds the consent text into the terms-plus-privacy
        // form, which overwrites any text set earlier by showTermsOfUse.
        if (isNotificationsCheckVisible) {
            initAdvancedTermsOfUse();
        }
    }

    @Override
    public void switchScreenStateDelayed(boolean loading, boolean interactionsAllowedAndClubSet, boolean canScanBarcode, boolean isDateOfBirthVisible, boolean isNotificationsCheckVisible, int delayInMillis) {
        // Arguments are captured now and applied after delayInMillis on the root view's message
        // queue, so a later direct switchScreenState call can be overridden when this one runs.
        binding.getRoot().postDelayed(() -> switchScreenState(loading, interactionsAllowedAndClubSet, canScanBarcode, isDateOfBirthVisible, isNotificationsCheckVisible), delayInMillis);
    }

    @Override
    public void changeLookupLayoutState(boolean showLookupLayout, boolean showStandardLayout) {
        binding.standardRegisterFromLookupLayout.setVisibility(showLookupLayout ? VISIBLE : GONE);
        binding.standardRegisterFromLookupText.setVisibility(showStandardLayout ? VISIBLE : GONE);
    }

    @Override
    public void showTermsOfUse(IdentityProvider.TermsOfUse termsOfUse, boolean notificationsEnabled) {
        // LinkMovementMethod is what lets taps reach the ClickableSpans set below; without it the
        // spans are only coloured text.
        binding.termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        String termsOfUseString = getString(R.string.terms_of_use);
        String privacyPolicyString = getTermsConsent(termsOfUse, termsOfUseString);
        // The span covers the first occurrence of the terms label in the consent text, so the
        // formatted consent string must contain that label. For example, a label of length 12
        // found at index 11 gives a clickable and coloured range of 11 to 23.
        int clickableStart = privacyPolicyString.indexOf(termsOfUseString);

        SpannableString ss = new SpannableString(privacyPolicyString);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getActionsListener().showTermsOfUse();
            }
        }, clickableStart, clickableStart + termsOfUseString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same range as the click span, using the main dynamic branding colour.
        ss.setSpan(new ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(getViewContext())),
                clickableStart,
                clickableStart + termsOfUseString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With extra terms present, a second link is added over the first occurrence of their
        // label. Tapping it opens that terms' own URL rather than the default terms.
        if (termsOfUse != null) {
            String additionalTermsString = getString(termsOfUse.labelResId);
            int additionalTermsNewConsentClickableStart = privacyPolicyString.indexOf(additionalTermsString);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    getActionsListener().showTermsOfUse(termsOfUse.url);
                }
            }, additionalTermsNewConsentClickableStart, additionalTermsNewConsentClickableStart + additionalTermsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(getViewContext())),
                    additionalTermsNewConsentClickableStart,
                    additionalTermsNewConsentClickableStart + additionalTermsString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.termsAndConditions.setText(ss);
    }

    private String getTermsConsent(IdentityProvider.TermsOfUse termsOfUse, String termsOfUseString) {
        // Without extra terms this is just the privacy consent sentence. With them, the extra
        // terms label is appended after " & ", so that label is always present for the indexOf
        // lookup in showTermsOfUse.
        return  termsOfUse != null
                ? String.format("%s & %s", getString(R.string.sign_up_privacy_consent_S, termsOfUseString), getString(termsOfUse.labelResId))
                : getString(R.string.sign_up_privacy_consent_S, termsOfUseString);
    }

    /**
     * Builds a consent sentence with two links: the terms label calls showTermsOfUse() and the
     * privacy-policy label calls showPrivacyPolicy(). Each link is found by its first occurrence
     * in the formatted sentence and is coloured with the branding colour.
     */
    private void initAdvancedTermsOfUse() {
        binding.termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        String termsOfUse = getString(R.string.terms_of_use);
        String privacyPolicy = getString(R.string.privacy_policy);
        String termsPrivacyPolicyConsent = getString(R.string.guest_pass_privacy_consent_S_S,
                termsOfUse,
                privacyPolicy);
        // Both labels must appear in the formatted sentence for their spans to get valid ranges.
        int clickableStartTerms = termsPrivacyPolicyConsent.indexOf(termsOfUse);
        int clickableStartPrivacy = termsPrivacyPolicyConsent.indexOf(privacyPolicy);
        SpannableString ss = new SpannableString(termsPrivacyPolicyConsent);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getActionsListener().showTermsOfUse();
            }
        }, clickableStartTerms, clickableStartTerms + termsOfUse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(getViewContext())),
                clickableStartTerms,
                clickableStartTerms + termsOfUse.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getActionsListener().showPrivacyPolicy();
            }
        }, clickableStartPrivacy, clickableStartPrivacy + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(getViewContext())),
                clickableStartPrivacy,
                clickableStartPrivacy + privacyPolicy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.termsAndConditions.setText(ss);
    }

    @Override
    public void showTermsAndConditionsError() {
        toaster.show(R.string.error_open_terms_failed, Toast.LENGTH_LONG);
    }

    @Override
    public void showNoBarcodeDialog() {
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.no_barcode, R.string.no_keytag_message);
    }

    @Override
    public void showGeneralError() {
        AlertDialogHelper.showGeneralErrorDialog(getViewContext());
    }

    @Override
    public StandardizedRegistrationFormData getFormData() {
        // The argument order must match the StandardizedRegistrationFormData constructor. The date
        // of birth is read from the birthday picker's button text, and the two literal true values
        // are always sent. The notifications switch state is read even when the switch is hidden.
        return new StandardizedRegistrationFormData(
                binding.signUpHomeClub.btnHomeClub.getText().toString(),
                binding.signUpMemberIdField.entry.getText().toString(),
                binding.signUpFirstName.entry.getText().toString(),
                binding.signUpLastName.entry.getText().toString(),
                binding.signUpEmail.entry.getText().toString(),
                binding.signUpPasscode.entry.getText().toString(),
                binding.signUpBirthday.btnHomeClub.getText().toString(),
                binding.signUpConfirmPasscode.entry.getText().toString(),
                true,
                true,
                binding.sReceiveNotifications.isChecked()
        );
    }

    @Override
    public void displayValidationErrors(RegistrationValidationErrors validationErrors, boolean isMock) {
        // A single AtomicBoolean is passed to every displayValidationError call below, so all of
        // them share one mutable flag rather than each getting its own copy of isMock.
        AtomicBoolean isMockObject = new AtomicBoolean(isMock);
        // Button-style fields take an extra label from the view model. Text fields pass their
        // text-input container, which carries the error display.
        FormViewUtils.displayValidationError(
                binding.signUpHomeClub.btnHomeClub,
                validationErrors.getHomeClubConstraintException(),
                defaultViewModel.getHomeClubButtonViewModel().label(),
                isMockObject
        );
        FormViewUtils.displayValidationError(binding.signUpMemberIdField.textInput, validationErrors.getMemberIdConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(binding.signUpFirstName.textInput, validationErrors.getFirstNameConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(binding.signUpLastName.textInput, validationErrors.getLastNameConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(binding.signUpEmail.textInput, validationErrors.getEmailFieldConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(binding.signUpPasscode.textInput, validationErrors.getPasscodeConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(binding.signUpConfirmPasscode.textInput, validationErrors.getConfirmPasscodeConstraintException(), isMockObject);
        FormViewUtils.displayValidationError(
                binding.signUpBirthday.btnHomeClub,
                validationErrors.getDateOfBirthConstraintException(),
                defaultViewModel.getDateOfBirthViewModel().getInputFieldViewModel().label(),
                isMockObject
        );
    }

    @Override
    public void displayTermsValidationErrors(ConstraintSatisfactionException termsValidationException) {
    }

}

/*
 * Extends the base sign-in screen with account-lookup widgets, a locate-user link and button, a
 * header label and a terms-and-privacy text, all driven by the same LoginViewModel.
 * inflateComponents lets the base class find its widgets first, then finds the extra ones; because
 * the base initViewComponents calls display only after inflateComponents, the overridden display
 * can rely on these fields. Each optional element is shown or set to GONE from a model flag or an
 * empty-text check.
 */
package com.tortevo.mobile.login.view;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.presenter.ILoginActionsListener;

public class StandardLoginView extends BaseLoginView<ILoginActionsListener> {

    private View fromLookupLayout;
    private View fromLookupTextView;
    private View locateUserLink;
    private Button locateUserButton;
    private TextView headerInfoLabel;
    private TextView termsAndPrivacy;

    public StandardLoginView(@LayoutRes int layoutId, LoginViewModel loginViewModel, IToaster toaster) {
        super(layoutId, loginViewModel, toaster);
    }

    @Override
    protected void inflateComponents(final View parent) {
        // Base lookups run first so the base fields exist before the extra widgets are found.
        super.inflateComponents(parent);
        DataBindingUtil.bind(parent);
        fromLookupLayout = parent.findViewById(R.id.login_standardized_from_lookup_layout);
        fromLookupTextView = parent.findViewById(R.id.login_standardized_from_lookup_text);
        locateUserLink = parent.findViewById(R.id.bt_problem_signing_in);
        locateUserButton = parent.findViewById(R.id.bt_locate_account);
        headerInfoLabel = parent.findViewById(R.id.login_standardized_header_info_label);
        termsAndPrivacy = parent.findViewById(R.id.terms_and_privacy);
    }

    @Override
    public void display(@NonNull final LoginViewModel loginViewModel) {
        super.display(loginViewModel);
        // The text is set even when the button is then hidden.
        locateUserButton.setText(loginViewModel.getGetAccountInfoButtonText());
        fromLookupTextView.setVisibility(loginViewModel.isLookupTextShowing() ? View.VISIBLE : View.GONE);
        fromLookupLayout.setVisibility(loginViewModel.isLookupShowing() ? View.VISIBLE : View.GONE);
        // Link and button both lead to locateUser; each is wired only when it is visible.
        if (loginViewModel.isShowLocateUserLink()) {
            locateUserLink.setVisibility(View.VISIBLE);
            locateUserLink.setOnClickListener(v -> getActionsListener().locateUser());
        } else {
            locateUserLink.setVisibility(View.GONE);
        }
        if (loginViewModel.isShowLocateUserButton()) {
            locateUserButton.setVisibility(View.VISIBLE);
            locateUserButton.setOnClickListener(v -> getActionsListener().locateUser());
        } else {
            locateUserButton.setVisibility(View.GONE);
        }
        // The header shows only when the model supplies non-empty text.
        if (!TextUtils.isEmpty(loginViewModel.getHeaderText())) {
            headerInfoLabel.setVisibility(View.VISIBLE);
            headerInfoLabel.setText(loginViewModel.getHeaderText());
        } else {
            headerInfoLabel.setVisibility(View.GONE);
        }
        if (loginViewModel.isShowQltTermsOfUse()) {
            termsAndPrivacy.setVisibility(View.VISIBLE);
            termsAndPrivacy.setText(loginViewModel.getQltTermsOfUse());
            // LinkMovementMethod makes link spans in the terms text respond to taps.
            termsAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            termsAndPrivacy.setVisibility(View.GONE);
        }
    }
}

/*
 * Creates styled AlertDialog instances through static factory overloads and lets callers chain
 * button, view and dismissal setup before showing. Every create path ends in createWithStyle,
 * which applies the style and enables cancel on outside touch. String-resource overloads resolve
 * their text through the Context, and the button setters parse their text as HTML. Convenience
 * methods pair a factory with a dismissing button, and some call show() at once. createProgress
 * separately builds a non-cancelable ProgressDialog tinted with the brand color.
 */
package com.tortevo.mobile.core.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.tortevo.mobile.base.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

public class AlertDialogHelper extends AlertDialog {

    public static AlertDialogHelper create(Context context){
        return createWithStyle(context, R.style.AlertDialogStyle);
    }

    public static AlertDialogHelper createWithStyle(Context context, int style) {
        AlertDialogHelper helper = new AlertDialogHelper(context, style);
        // Dialogs start out cancelable by an outside touch. setModal turns this off later, because
        // a dialog that is not cancelable also ignores outside touches.
        helper.setCanceledOnTouchOutside(true);
        return helper;
    }

    /**
     * A null title leaves the dialog without a title, which is why the (String) null calls in this
     * class land here.
     */
    public static AlertDialogHelper create(Context context, CharSequence title, String message) {
        AlertDialogHelper helper = create(context);
        if (title != null) {
            helper.setTitle(title);
        }
        helper.setMessage(message);
        return helper;
    }

    /**
     * Title 0 means no title, as showGeneralErrorDialog passes. With two int arguments Java picks
     * this overload over the varargs one, so create(ctx, a, b) treats a as the title, not as a
     * format argument.
     */
    public static AlertDialogHelper create(Context context, @StringRes int title, @StringRes int message) {
        AlertDialogHelper helper = create(context);
        if (title != 0) {
            helper.setTitle(title);
        }
        helper.setMessage(context.getString(message));
        return helper;
    }

    public static AlertDialogHelper create(Context context, @StringRes int title, String message) {
        AlertDialogHelper helper = create(context);
        // Unlike the int/int overload, this one sets the title without a zero check.
        helper.setTitle(title);
        helper.setMessage(message);
        return helper;
    }

    public static AlertDialogHelper create(Context context, String title, @StringRes int message) {
        return create(context, title, context.getString(message));
    }

    /**
     * A single int argument binds here rather than to the varargs overload, because Java prefers
     * the non-varargs match.
     */
    public static AlertDialogHelper create(Context context, @StringRes int message) {
        return create(context, (String) null, context.getString(message));
    }

    public static AlertDialogHelper create(Context context, String message) {
        return create(context, (String) null, message);
    }

    /**
     * Context.getString formats the message resource with args, so a resource "%1$d items" with
     * args 3 gives "3 items".
     */
    public static AlertDialogHelper create(Context context, int message, Object... args) {
        return create(context, (String) null, context.getString(message, args));
    }

    protected AlertDialogHelper(final Context context) {
        super(context);
    }

    protected AlertDialogHelper(final Context context, final int theme) {
        super(context, theme);
    }

    public static ProgressDialog createProgress(Context context, int message, Object... args){
        ProgressDialog progress = new ProgressDialog(context);

        // The ProgressBar is created only to get its indeterminate drawable. That drawable's color
        // is multiplied with the brand main color before the dialog takes it.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(BrandingColorFactory.getMainDynamicColor(context), PorterDuff.Mode.MULTIPLY);
        progress.setIndeterminateDrawable(progressBar.getIndeterminateDrawable());
        progress.setMessage(context.getString(message, args));
        // Back press and outside touch cannot dismiss a progress dialog, so the caller must
        // dismiss it.
        progress.setCancelable(false);
        return progress;
    }

    public AlertDialogHelper setPositiveButton(int textResId, final OnClickListener listener) {
        String text = getContext().getString(textResId);
        // Button text is parsed as HTML, so simple tags in the text render as formatting and a
        // literal angle bracket must be escaped.
        setButton(BUTTON_POSITIVE, Html.fromHtml(text), listener);
        return this;
    }

    public AlertDialogHelper setPositiveButton(String text, final OnClickListener listener) {
        setButton(BUTTON_POSITIVE, Html.fromHtml(text), listener);
        return this;
    }

    public AlertDialogHelper setNegativeButton(int textResId, final OnClickListener listener) {
        String text = getContext().getString(textResId);
        // Parses the text as HTML in the same way, here through HtmlCompat in legacy mode.
        setButton(BUTTON_NEGATIVE, HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY), listener);
        return this;
    }

    public AlertDialogHelper setNegativeButton(String text, final OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, Html.fromHtml(text), listener);
        return this;
    }

    public AlertDialogHelper setNeutralButton(int textResId, final OnClickListener listener) {
        String text = getContext().getString(textResId);
        setButton(BUTTON_NEUTRAL, Html.fromHtml(text), listener);
        return this;
    }


    public AlertDialogHelper setNegativeCancelDismissButton() {
        return setNegativeDismissButton(R.string.button_cancel);
    }

    public AlertDialogHelper setNegativeDismissButton(@StringRes int nameResId) {
        // The lambda dismisses this helper instance, which is the dialog the button belongs to.
        return setNegativeButton(nameResId,(dialog, which) -> dismiss());
    }

    public AlertDialogHelper setCustomView(View view) {
        setView(view);
        return this;
    }

    public AlertDialogHelper setPositiveOkButton(final OnClickListener listener) {
        return setPositiveButton(R.string.ok, listener);
    }

    public AlertDialogHelper setPositiveOkDismissButton() {
        return setPositiveOkDismissButton(R.string.ok);
    }

    public AlertDialogHelper setPositiveCloseDismissButton() {
        return setPositiveButton(R.string.close, (dialog, which) -> dismiss());
    }

    public AlertDialogHelper setPositiveOkDismissButton(@StringRes int nameResId) {
        return setPositiveButton(nameResId, (dialog, which) -> dismiss());
    }

    public AlertDialogHelper setPositiveDismissButton(@StringRes int nameResId, final Function0 listener) {
        // The listener runs before the dialog is dismissed. A null listener fails only when the
        // button is clicked.
        return setPositiveButton(nameResId, (dialog, which) -> {
            listener.invoke();
            dialog.dismiss();
        });
    }

    public AlertDialogHelper setNegativeDismissButton(@StringRes int nameResId, final Function0 listener) {
        return setNegativeButton(nameResId, (dialog, which) -> {
            listener.invoke();
            dialog.dismiss();
        });
    }

    public AlertDialogHelper setNeutralDismissButton(@StringRes int nameResId, final Function0 listener) {
        return setNeutralButton(nameResId, (dialog, which) -> {
            listener.invoke();
            dialog.dismiss();
        });
    }

    /**
     * Here nameResId is the literal button text and goes to the String overload of
     * setNegativeButton.
     */
    public AlertDialogHelper setNegativeDismissButton(String nameResId, final Function0 listener) {
        return setNegativeButton(nameResId, (dialog, which) -> {
            listener.invoke();
            dialog.dismiss();
        });
    }

    public AlertDialogHelper setModal() {
        setCancelable(false);
        return this;
    }

    public AlertDialogHelper setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public static void createAndShowOkDismissDialog(Context context, @StringRes int message) {
        createAndShowOkDismissDialog(context, context.getString(message));
    }

    public static void createAndShowOkDismissDialog(Context context, String message) {
        // Builds the dialog, adds a dismissing OK button and shows it at once. Nothing is
        // returned, so the caller has no handle to dismiss it.
        create(context, (String) null, message).setPositiveOkDismissButton().show();
    }

    public static void createAndShowOkDismissDialog(Context context, @StringRes int title, @StringRes int message) {
        create(context, title, message).setPositiveOkDismissButton().show();
    }

    public static void createAndShowOkDismissDialog(Context context, @StringRes int title, String message) {
        create(context, title, message).setPositiveOkDismissButton().show();
    }

    public static AlertDialogHelper createCloseDismissDialog(Context context, int message, Object... args) {
        // args is forwarded as the varargs array, so this reaches the formatting overload even
        // when args is empty.
        return create(context, message, args).setPositiveCloseDismissButton();
    }

    public static AlertDialogHelper createCloseDismissDialog(Context context, String title, String message, @StringRes int buttonTitle) {
        // buttonTitle becomes the text of the dismissing positive button instead of the default
        // OK.
        return create(context, title, message).setPositiveOkDismissButton(buttonTitle);
    }

    public static AlertDialogHelper createCloseDismissDialog(Context context, String message) {
        return create(context, (String) null, message).setPositiveCloseDismissButton();
    }

    public static AlertDialogHelper createCloseDismissDialogWithTitle(Context context, int title, int message, Object... args) {
        AlertDialogHelper dialog = createCloseDismissDialog(context, message, args);
        // The title is set after creation because the formatting overload has no title parameter.
        dialog.setTitle(title);
        return dialog;
    }

    public static void createShowCloseDismissDialog(Context context, int message, Object... args) {
        createCloseDismissDialog(context, message, args).show();
    }

    public static void showGeneralErrorDialog(Context context) {
        // Passes title 0 so that the int/int overload leaves the title empty.
        createAndShowOkDismissDialog(context, 0, R.string.general_error_message);
    }

    public static AlertDialog.Builder createBuilder(Context context) {
        // Returns a plain AlertDialog.Builder with the same style. Its buttons get no HTML
        // parsing, and this class does not set outside-touch cancel on it.
        return new Builder(context, R.style.AlertDialogStyle);
    }
}

package com.tortevo.mobile.login_failures;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An email to the brand's support about a failed sign-in: subject, the user's words, the user's data and the error.
 */
public class SupportEmail {

    /** Which sign-in the failure happened in. */
    public enum FlowType {
        CLASSIC,
        STANDARDIZED
    }

    private final String recipient;
    private final String subject;
    private final String body;

    private SupportEmail(String recipient, String subject, String body) {
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    /** The intent that opens the user's mail app with this email. */
    public Intent send() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (recipient != null ? recipient : "")));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    public static class Builder {
        private final Context context;
        private String recipient;
        private String subjectTag = "";
        private String subjectName = "";
        private String userMessage = "";
        private FlowType flowType = FlowType.STANDARDIZED;
        private final Map<String, String> userData = new LinkedHashMap<>();
        private String errorDescription;

        public Builder(Context context) {
            this.context = context;
            this.recipient = TortevoApplication.getComponent().configDAO().getSupportEmail();
        }

        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setSubjectTag(String subjectTag) {
            this.subjectTag = subjectTag;
            return this;
        }

        /** Names the brand in the subject. */
        public Builder setSubjectToBrandName() {
            this.subjectName = TortevoApplication.getComponent().brandConfig().brandName();
            return this;
        }

        public Builder setUserMessage(String userMessage) {
            this.userMessage = userMessage;
            return this;
        }

        public Builder setAuthFlowType(FlowType flowType) {
            this.flowType = flowType;
            return this;
        }

        public Builder addUserData(String name, String value) {
            userData.put(name, value);
            return this;
        }

        public Builder setErrorDescription(String errorDescription) {
            this.errorDescription = errorDescription;
            return this;
        }

        public SupportEmail build() {
            StringBuilder body = new StringBuilder(userMessage).append("\n\n");
            for (Map.Entry<String, String> entry : userData.entrySet()) {
                body.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
            body.append(context.getString(R.string.sign_in_failure_email_field_flow)).append(": ").append(flowType.name()).append('\n');
            if (errorDescription != null) {
                body.append(context.getString(R.string.sign_in_failure_email_field_error)).append(": ").append(errorDescription).append('\n');
            }
            String subject = (subjectTag + " " + (subjectName != null ? subjectName : "")).trim();
            return new SupportEmail(recipient, subject, body.toString());
        }
    }
}

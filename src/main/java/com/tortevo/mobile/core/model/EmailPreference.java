package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Which emails the user agreed to receive, as the profile carries it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailPreference {

    private Boolean emailSystemMessage;

    public Boolean getEmailSystemMessage() {
        return emailSystemMessage;
    }

    public void setEmailSystemMessage(Boolean emailSystemMessage) {
        this.emailSystemMessage = emailSystemMessage;
    }
}

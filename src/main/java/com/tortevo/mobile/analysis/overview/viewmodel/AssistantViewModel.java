package com.tortevo.mobile.analysis.overview.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AssistantViewModel {
    private CharSequence assistantMessage;
    private boolean shouldShowMessage;


    public CharSequence getAssistantMessage() {
        return assistantMessage;
    }

    public void setAssistantMessage(CharSequence assistantMessage) {
        this.assistantMessage = assistantMessage;
    }

    public boolean getShouldShowMessage() {
        return shouldShowMessage;
    }

    public void setShouldShowMessage(boolean shouldShowMessage) {
        this.shouldShowMessage = shouldShowMessage;
    }
}

package com.tortevo.mobile.findaclass2.widget.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ClassesTabWidgetStateViewModel {
    private boolean progressVisible;
    private boolean contentVisible;
    private boolean errorViewVisible;
    private boolean emptyViewVisible;


    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isContentVisible() {
        return contentVisible;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }

    public boolean isErrorViewVisible() {
        return errorViewVisible;
    }

    public void setErrorViewVisible(boolean errorViewVisible) {
        this.errorViewVisible = errorViewVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }
}

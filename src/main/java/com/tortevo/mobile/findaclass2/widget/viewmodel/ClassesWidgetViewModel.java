package com.tortevo.mobile.findaclass2.widget.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ClassesWidgetViewModel {
    private boolean pdfUrlContentVisible;
    private com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel;
    private com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel pdfUrlContentViewModel;
    private boolean canonicalContentVisible;
    private boolean progressVisible;
    private boolean introVisible;
    private String title;
    private boolean errorVisible;


    public boolean isPdfUrlContentVisible() {
        return pdfUrlContentVisible;
    }

    public void setPdfUrlContentVisible(boolean pdfUrlContentVisible) {
        this.pdfUrlContentVisible = pdfUrlContentVisible;
    }

    public com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel getIntroViewModel() {
        return introViewModel;
    }

    public void setIntroViewModel(com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel) {
        this.introViewModel = introViewModel;
    }

    public com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel getPdfUrlContentViewModel() {
        return pdfUrlContentViewModel;
    }

    public void setPdfUrlContentViewModel(com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel pdfUrlContentViewModel) {
        this.pdfUrlContentViewModel = pdfUrlContentViewModel;
    }

    public boolean isCanonicalContentVisible() {
        return canonicalContentVisible;
    }

    public void setCanonicalContentVisible(boolean canonicalContentVisible) {
        this.canonicalContentVisible = canonicalContentVisible;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isIntroVisible() {
        return introVisible;
    }

    public void setIntroVisible(boolean introVisible) {
        this.introVisible = introVisible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
    }
}

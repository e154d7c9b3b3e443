package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class HistoricalIconViewModel {
    private android.graphics.drawable.Drawable bioAgeIcon;
    private boolean iconVisible;


    public android.graphics.drawable.Drawable getBioAgeIcon() {
        return bioAgeIcon;
    }

    public void setBioAgeIcon(android.graphics.drawable.Drawable bioAgeIcon) {
        this.bioAgeIcon = bioAgeIcon;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }
}

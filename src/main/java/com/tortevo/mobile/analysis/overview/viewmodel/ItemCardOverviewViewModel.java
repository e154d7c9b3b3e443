package com.tortevo.mobile.analysis.overview.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ItemCardOverviewViewModel {
    private String unitOfAge;
    private String value;
    private String imbalanceText;
    private android.graphics.drawable.Drawable icon;
    private boolean outdated;
    private String name;


    public String getUnitOfAge() {
        return unitOfAge;
    }

    public void setUnitOfAge(String unitOfAge) {
        this.unitOfAge = unitOfAge;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImbalanceText() {
        return imbalanceText;
    }

    public void setImbalanceText(String imbalanceText) {
        this.imbalanceText = imbalanceText;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

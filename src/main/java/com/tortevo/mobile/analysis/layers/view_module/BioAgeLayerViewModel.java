package com.tortevo.mobile.analysis.layers.view_module;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class BioAgeLayerViewModel {
    private android.graphics.drawable.Drawable layerPersonModelDrawable;
    private boolean bioAgeExists;
    private String bioAgeText;
    private String bioAgeLastUpdateText;


    public android.graphics.drawable.Drawable getLayerPersonModelDrawable() {
        return layerPersonModelDrawable;
    }

    public void setLayerPersonModelDrawable(android.graphics.drawable.Drawable layerPersonModelDrawable) {
        this.layerPersonModelDrawable = layerPersonModelDrawable;
    }

    public boolean isBioAgeExists() {
        return bioAgeExists;
    }

    public void setBioAgeExists(boolean bioAgeExists) {
        this.bioAgeExists = bioAgeExists;
    }

    public String getBioAgeText() {
        return bioAgeText;
    }

    public void setBioAgeText(String bioAgeText) {
        this.bioAgeText = bioAgeText;
    }

    public String getBioAgeLastUpdateText() {
        return bioAgeLastUpdateText;
    }

    public void setBioAgeLastUpdateText(String bioAgeLastUpdateText) {
        this.bioAgeLastUpdateText = bioAgeLastUpdateText;
    }
}

package com.tortevo.mobile.register.view.fieldsmodels;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class InputFieldViewModel {
    private boolean visible;
    private boolean enabled;
    private String prefilledText;
    private int iconTint;
    private int backgroundColor;
    private CharSequence label;
    private int icon;


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String prefilledText() {
        return prefilledText;
    }

    public void setPrefilledText(String prefilledText) {
        this.prefilledText = prefilledText;
    }

    public int getIconTint() {
        return iconTint;
    }

    public void setIconTint(int iconTint) {
        this.iconTint = iconTint;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public CharSequence label() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

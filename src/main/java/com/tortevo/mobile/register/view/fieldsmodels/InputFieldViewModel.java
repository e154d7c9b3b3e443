/*
 * Holds one form field's display settings as mutable state: visibility, enabled state, label,
 * prefilled text, icon, colours, input type and filters. They are set either through the setters
 * or through the nested Builder, which writes straight into one instance and returns it from
 * build. Input type and filters have no setters, so only the Builder assigns them.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

public class InputFieldViewModel {
    private boolean visible;
    private boolean enabled;
    private String prefilledText;
    /**
     * The int settings stay 0 when nothing sets them. For inputType, that is the value when the
     * builder's inputType is never called.
     */
    private int iconTint;
    private int backgroundColor;
    private CharSequence label;
    private int icon;
    private int inputType;
    /**
     * The filters start as an empty list, so inputFilters() never returns null for a model whose
     * builder was given no filters.
     */
    private java.util.List<android.text.InputFilter> inputFilters = new java.util.ArrayList<>();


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

    public int inputType() {
        return inputType;
    }

    /**
     * Returns the stored list itself, so anything a caller adds to it changes this model.
     */
    public java.util.List<android.text.InputFilter> inputFilters() {
        return inputFilters;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A field model built in one go: label, input type and filters, prefilled text, shown, enabled. */
    public static class Builder {
        /**
         * The builder fills a single instance. Calling build twice returns the same object, and
         * builder calls made after build still change that object.
         */
        private final InputFieldViewModel model = new InputFieldViewModel();

        public Builder label(CharSequence label) {
            model.label = label;
            return this;
        }

        public Builder inputType(int inputType) {
            model.inputType = inputType;
            return this;
        }

        public Builder inputFilters(java.util.List<? extends android.text.InputFilter> inputFilters) {
            // The list is copied, so later changes to the caller's list do not reach the model. A
            // null argument throws NullPointerException.
            model.inputFilters = new java.util.ArrayList<>(inputFilters);
            return this;
        }

        public Builder prefilledText(String prefilledText) {
            model.prefilledText = prefilledText;
            return this;
        }

        public Builder isVisible(boolean visible) {
            model.visible = visible;
            return this;
        }

        public Builder isEnabled(boolean enabled) {
            model.enabled = enabled;
            return this;
        }

        public InputFieldViewModel build() {
            return model;
        }
    }
}

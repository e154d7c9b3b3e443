/*
 * Mutable holder for one tracked-exercise row, filled through the full constructor or the setters
 * and read by AdvancedWorkoutsTrackListItemView when it binds. The no-arg constructor leaves every
 * field at Java's default: false, 0 or null. details has a getter but no setter, so it comes only
 * from the full constructor.
 */
package com.tortevo.mobile.advanced_workouts.track.viewmodel;

public class AdvancedWorkoutsTrackListItemViewModel {
    /**
     * Ticked-off state, shown by the row's checkbox.
     */
    private boolean checked;
    /**
     * When false, the row hides its checkbox.
     */
    private boolean checkEnabled;
    /**
     * When false, the row builds no value fields.
     */
    private boolean expandEnabled;
    /**
     * Background drawable for the checkbox.
     */
    private android.graphics.drawable.Drawable checkIconBg;
    private boolean expanded;
    private android.text.SpannableString name;
    private String tag;
    private String trainerNotes;
    private int placeholder;
    /**
     * Line limit applied to the name's TextView.
     */
    private int nameMaxLines;
    /**
     * Summary of the exercise's values, shown under the name.
     */
    private String attributesText;
    private java.util.List<java.lang.String> icons;
    /**
     * The exercise and its editable attributes. The row passes details.exercise to every callback,
     * and edits write into details.attributes.
     */
    private com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel details;
    private boolean shouldAnimate;
    private String notes;

    public AdvancedWorkoutsTrackListItemViewModel() {
    }

    /**
     * Parameters follow a different order from the field declarations. expandEnabled, expanded and
     * shouldAnimate sit side by side, so swapping any two still compiles; callers must keep this
     * order.
     */
    public AdvancedWorkoutsTrackListItemViewModel(android.text.SpannableString name, int nameMaxLines,
            java.util.List<java.lang.String> icons, int placeholder, String attributesText, String tag, boolean checked,
            String trainerNotes, com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel details,
            boolean checkEnabled, android.graphics.drawable.Drawable checkIconBg, boolean expandEnabled, boolean expanded,
            boolean shouldAnimate, String notes) {
        this.name = name;
        this.nameMaxLines = nameMaxLines;
        this.icons = icons;
        this.placeholder = placeholder;
        this.attributesText = attributesText;
        this.tag = tag;
        this.checked = checked;
        this.trainerNotes = trainerNotes;
        this.details = details;
        this.checkEnabled = checkEnabled;
        this.checkIconBg = checkIconBg;
        this.expandEnabled = expandEnabled;
        this.expanded = expanded;
        this.shouldAnimate = shouldAnimate;
        this.notes = notes;
    }

    /** The exercise and its editable values. */
    public com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel getDetails() {
        return details;
    }


    /**
     * Kotlin reads this and the other is-getters as properties, as in data.isChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    public boolean isExpandEnabled() {
        return expandEnabled;
    }

    public void setExpandEnabled(boolean expandEnabled) {
        this.expandEnabled = expandEnabled;
    }

    public android.graphics.drawable.Drawable getCheckIconBg() {
        return checkIconBg;
    }

    public void setCheckIconBg(android.graphics.drawable.Drawable checkIconBg) {
        this.checkIconBg = checkIconBg;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * A SpannableString, so the name can carry styled spans.
     */
    public android.text.SpannableString getName() {
        return name;
    }

    public void setName(android.text.SpannableString name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTrainerNotes() {
        return trainerNotes;
    }

    public void setTrainerNotes(String trainerNotes) {
        this.trainerNotes = trainerNotes;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public int getNameMaxLines() {
        return nameMaxLines;
    }

    public void setNameMaxLines(int nameMaxLines) {
        this.nameMaxLines = nameMaxLines;
    }

    public String getAttributesText() {
        return attributesText;
    }

    public void setAttributesText(String attributesText) {
        this.attributesText = attributesText;
    }

    public java.util.List<java.lang.String> getIcons() {
        return icons;
    }

    public void setIcons(java.util.List<java.lang.String> icons) {
        this.icons = icons;
    }
}

/*
 * The label of one choice row and whether it is chosen. FilterChoicesAdapter fills it through the
 * two-argument constructor, and the setters let it change afterwards.
 */
package com.tortevo.mobile.findaclass2.filter.viewmodel;

public class ClassesFilterCategoryItemVM {
    private String label;
    private boolean selected;

    public ClassesFilterCategoryItemVM() {
    }

    public ClassesFilterCategoryItemVM(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

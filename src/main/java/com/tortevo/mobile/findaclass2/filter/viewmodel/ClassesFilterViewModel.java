/*
 * Whether the filter screen's reset button shows; ClassFilterVMAdapter copies it from its model's
 * isResetAllDisplay.
 */
package com.tortevo.mobile.findaclass2.filter.viewmodel;

public class ClassesFilterViewModel {
    private boolean displayButtonVisible;


    public boolean isDisplayButtonVisible() {
        return displayButtonVisible;
    }

    public void setDisplayButtonVisible(boolean displayButtonVisible) {
        this.displayButtonVisible = displayButtonVisible;
    }
}

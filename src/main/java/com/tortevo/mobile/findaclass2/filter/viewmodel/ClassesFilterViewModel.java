package com.tortevo.mobile.findaclass2.filter.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ClassesFilterViewModel {
    private boolean displayButtonVisible;


    public boolean isDisplayButtonVisible() {
        return displayButtonVisible;
    }

    public void setDisplayButtonVisible(boolean displayButtonVisible) {
        this.displayButtonVisible = displayButtonVisible;
    }
}

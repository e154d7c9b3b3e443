package com.tortevo.mobile.qlt_plus1.adapter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class QltPlus1DataAdapter {

    /** What the Plus1 screen shows: one of its sub-views. */
    public enum State {
        LOADING, ERROR, EMPTY, INVITATION, PARTNER
    }
}

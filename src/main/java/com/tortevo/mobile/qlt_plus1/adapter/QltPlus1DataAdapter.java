package com.tortevo.mobile.qlt_plus1.adapter;

public class QltPlus1DataAdapter {

    /** What the Plus1 screen shows: one of its sub-views. */
    public enum State {
        LOADING, ERROR, EMPTY, INVITATION, PARTNER
    }
}

package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class PairedValueVM {
    private com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM right;
    private com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM left;


    public com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM getRight() {
        return right;
    }

    public void setRight(com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM right) {
        this.right = right;
    }

    public com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM getLeft() {
        return left;
    }

    public void setLeft(com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM left) {
        this.left = left;
    }
}

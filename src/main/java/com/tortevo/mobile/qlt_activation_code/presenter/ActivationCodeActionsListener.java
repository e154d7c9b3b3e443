package com.tortevo.mobile.qlt_activation_code.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ActivationCodeActionsListener {
    void validateActivationCode(Object arg0);
}

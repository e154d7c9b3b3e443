package com.tortevo.mobile.qlt_plus1.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class EmptyViewModel {
}

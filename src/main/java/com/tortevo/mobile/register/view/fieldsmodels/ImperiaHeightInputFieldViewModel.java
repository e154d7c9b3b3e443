package com.tortevo.mobile.register.view.fieldsmodels;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ImperiaHeightInputFieldViewModel {
}

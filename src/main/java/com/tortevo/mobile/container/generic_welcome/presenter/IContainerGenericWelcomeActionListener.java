package com.tortevo.mobile.container.generic_welcome.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IContainerGenericWelcomeActionListener {
}

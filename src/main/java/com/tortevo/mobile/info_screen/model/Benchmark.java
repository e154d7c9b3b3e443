package com.tortevo.mobile.info_screen.model;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class Benchmark {
}

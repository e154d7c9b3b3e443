package com.tortevo.mobile.core.presentation;

/**
 * Turns a model into what a view shows.
 */
public interface ViewModelConverter<M, VM> {

    VM convert(M model);
}

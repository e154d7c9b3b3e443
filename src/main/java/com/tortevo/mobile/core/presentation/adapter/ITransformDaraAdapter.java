package com.tortevo.mobile.core.presentation.adapter;

/**
 * An adapter that takes its screen's data whole and turns it into the list it shows.
 */
public interface ITransformDaraAdapter<Domain> {

    void setDataToDisplay(Domain data);
}

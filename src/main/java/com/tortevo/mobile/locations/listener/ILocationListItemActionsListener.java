/*
 * Two callbacks a list item can invoke: a selection and a favourite click.
 */
package com.tortevo.mobile.locations.listener;

public interface ILocationListItemActionsListener {
    void onSelect();

    void onFavouriteClick();
}

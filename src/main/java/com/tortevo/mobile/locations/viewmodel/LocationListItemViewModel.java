/*
 * Holds the display state of one location row: name, street, state, a distance text, a favourite
 * icon with its loading flag, and flags for clickability, disabled state and which extras to show.
 * It has no logic. Each setter stores its value as given, and unset fields stay null or false.
 */
package com.tortevo.mobile.locations.viewmodel;

public class LocationListItemViewModel {
    private String addressState;
    private boolean disabled;
    private String addressStreet;
    /**
     * Kept as ready-made text, so formatting and units are up to whoever calls the setter.
     */
    private String locationDistance;
    private String locationName;
    private boolean favouriteLoading;
    /**
     * Holds the icon object itself rather than a resource id, so whoever sets it chooses and loads
     * it.
     */
    private android.graphics.drawable.Drawable favouriteIcon;
    /**
     * All three show flags start false, so distance, favourites and the selection icon stay hidden
     * until they are set.
     */
    private boolean shouldShowLocationDistance;
    private boolean clickable;
    private boolean shouldShowFavourites;
    private boolean shouldShowSelectionIcon;


    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getLocationDistance() {
        return locationDistance;
    }

    public void setLocationDistance(String locationDistance) {
        this.locationDistance = locationDistance;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean isFavouriteLoading() {
        return favouriteLoading;
    }

    public void setFavouriteLoading(boolean favouriteLoading) {
        this.favouriteLoading = favouriteLoading;
    }

    public android.graphics.drawable.Drawable getFavouriteIcon() {
        return favouriteIcon;
    }

    public void setFavouriteIcon(android.graphics.drawable.Drawable favouriteIcon) {
        this.favouriteIcon = favouriteIcon;
    }

    /**
     * This boolean read uses a get prefix, unlike isDisabled and isClickable; the bean property
     * name is shouldShowLocationDistance either way.
     */
    public boolean getShouldShowLocationDistance() {
        return shouldShowLocationDistance;
    }

    public void setShouldShowLocationDistance(boolean shouldShowLocationDistance) {
        this.shouldShowLocationDistance = shouldShowLocationDistance;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean getShouldShowFavourites() {
        return shouldShowFavourites;
    }

    public void setShouldShowFavourites(boolean shouldShowFavourites) {
        this.shouldShowFavourites = shouldShowFavourites;
    }

    public boolean getShouldShowSelectionIcon() {
        return shouldShowSelectionIcon;
    }

    public void setShouldShowSelectionIcon(boolean shouldShowSelectionIcon) {
        this.shouldShowSelectionIcon = shouldShowSelectionIcon;
    }
}

/*
 * Holds a club's postal address, coordinates and time zone as plain fields. Room stores them as
 * columns of the entity that embeds the class, and Jackson fills them from JSON, skipping unknown
 * keys. The coordinates are nullable Doubles, so a missing latitude or longitude stays null
 * instead of reading as zero. helper() hands out an inner Helper bound to this instance, so every
 * distance check reads the address's current lat and lng.
 */
package com.tortevo.mobile.core.model;

import android.location.Location;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Where a club is: its postal address, coordinates and time zone (embedded in the companies table).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address {

    @ColumnInfo(name = "address_line_1")
    private String addressLine1;
    @ColumnInfo(name = "address_line_2")
    private String addressLine2;
    @ColumnInfo(name = "city")
    private String city;
    @ColumnInfo(name = "country")
    private String country;
    @ColumnInfo(name = "postal_code")
    private String postalCode;
    @ColumnInfo(name = "state_or_province")
    private String stateOrProvince;
    /**
     * lat and lng are boxed so that an absent coordinate is null; Helper.hasLocation relies on
     * that to tell an unknown place from one at 0,0.
     */
    @ColumnInfo(name = "lat")
    private Double lat;
    @ColumnInfo(name = "lng")
    private Double lng;
    @ColumnInfo(name = "timezone")
    private String timezone;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateOrProvince() {
        return stateOrProvince;
    }

    public void setStateOrProvince(String stateOrProvince) {
        this.stateOrProvince = stateOrProvince;
    }

    /**
     * The state or province (the name the address lines of the screens use).
     */
    public String getState() {
        // Reads the same field as getStateOrProvince; there is no matching setter, so writes go
        // through setStateOrProvince.
        return stateOrProvince;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Each call makes a new Helper; it keeps no state of its own and reads lat and lng live from
     * this address.
     */
    @Ignore
    public Helper helper() {
        return new Helper();
    }

    /**
     * Geometry on the address's coordinates.
     */
    public class Helper {

        public boolean hasLocation() {
            return lat != null && lng != null;
        }

        /**
         * @return the distance in metres to the location, or Float.MAX_VALUE when either place is unknown
         */
        public float getDistanceTo(Location location) {
            // Float.MAX_VALUE is larger than any real distance, so LocationComparator puts clubs
            // without coordinates, or comparisons without a device location, after every measured
            // club.
            if (!hasLocation() || location == null) {
                return Float.MAX_VALUE;
            }
            // Location.distanceBetween writes into the array it is given, and index 0 receives the
            // distance in metres; a one-element array is enough.
            float[] result = new float[1];
            Location.distanceBetween(lat, lng, location.getLatitude(), location.getLongitude(), result);
            return result[0];
        }
    }
}

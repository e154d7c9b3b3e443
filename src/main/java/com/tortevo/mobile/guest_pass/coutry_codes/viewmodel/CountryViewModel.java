/*
 * Holds a country's name, code and flag URI as plain mutable strings for a view to read; nothing
 * here derives or checks them.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.viewmodel;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class CountryViewModel {
    private String countryName;
    private String countryCode;
    private String flagUri;


    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFlagUri() {
        return flagUri;
    }

    public void setFlagUri(String flagUri) {
        this.flagUri = flagUri;
    }
}

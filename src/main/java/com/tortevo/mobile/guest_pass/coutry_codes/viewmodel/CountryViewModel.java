package com.tortevo.mobile.guest_pass.coutry_codes.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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

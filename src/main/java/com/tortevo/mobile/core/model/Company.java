/*
 * A club record that Room stores as one row of the companies table, keyed by uuid, with its
 * Address embedded as extra columns of the same row. Jackson reads it from server JSON and skips
 * unknown keys. uuid and name start as empty strings so the non-null columns always hold a value.
 * Equality and hash code depend only on uuid, so two copies of a club with different details count
 * as the same club in sets and maps. isFavorite derives the favourite flag from favoriteId, and
 * the comparators in this package sort clubs by it, by address and by distance.
 */
package com.tortevo.mobile.core.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.tortevo.mobile.contacts.model.Hours;

import java.util.List;

/**
 * A club (location) of the user's chain as the server describes it; kept in the companies table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "companies")
public class Company {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    private String uuid = "";
    @NonNull
    @ColumnInfo(name = "name")
    private String name = "";
    @ColumnInfo(name = "external_mapping_id")
    private String externalMappingId;
    @ColumnInfo(name = "phone")
    private String phone;
    @ColumnInfo(name = "mms")
    private String mms;
    @ColumnInfo(name = "club_info_class_url")
    private String clubInfoClassUrl;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "status_till_date")
    private String statusTillDate;
    @ColumnInfo(name = "guest_pass_enabled")
    private boolean guestPassEnabled;
    /**
     * Room stores List fields such as workingHours and photos only through a type converter
     * registered with the database, since it has no column type for lists.
     */
    @ColumnInfo(name = "working_hours")
    private List<Hours> workingHours;
    @ColumnInfo(name = "working_hours_free_text")
    private String workingHoursFreeText;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "email")
    private String email;
    @ColumnInfo(name = "brand_name")
    private String brandName;
    @ColumnInfo(name = "logo_url")
    private String logoUrl;
    /**
     * 0, the int default, means not a favourite; isFavorite counts any positive id as a favourite,
     * e.g. 7 is a favourite and 0 or -1 are not.
     */
    @ColumnInfo(name = "favorite_id")
    private int favoriteId;
    @ColumnInfo(name = "photos")
    private List<String> photos;
    /**
     * The embedded Address's fields become columns of this row; the field starts as a fresh
     * Address so a new Company never returns a null address.
     */
    @Embedded
    private Address address = new Address();

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getExternalMappingId() {
        return externalMappingId;
    }

    public void setExternalMappingId(String externalMappingId) {
        this.externalMappingId = externalMappingId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMms() {
        return mms;
    }

    public void setMms(String mms) {
        this.mms = mms;
    }

    public String getClubInfoClassUrl() {
        return clubInfoClassUrl;
    }

    public void setClubInfoClassUrl(String clubInfoClassUrl) {
        this.clubInfoClassUrl = clubInfoClassUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTillDate() {
        return statusTillDate;
    }

    public void setStatusTillDate(String statusTillDate) {
        this.statusTillDate = statusTillDate;
    }

    public boolean isGuestPassEnabled() {
        return guestPassEnabled;
    }

    public void setGuestPassEnabled(boolean guestPassEnabled) {
        this.guestPassEnabled = guestPassEnabled;
    }

    public List<Hours> getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(List<Hours> workingHours) {
        this.workingHours = workingHours;
    }

    public String getWorkingHoursFreeText() {
        return workingHoursFreeText;
    }

    public void setWorkingHoursFreeText(String workingHoursFreeText) {
        this.workingHoursFreeText = workingHoursFreeText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * A club the user marked as a favourite has a favourite id.
     */
    @JsonIgnore
    public boolean isFavorite() {
        return favoriteId > 0;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * A null address is replaced by an empty Address, so callers such as the comparators can call
     * address.helper() without a null check.
     */
    public void setAddress(Address address) {
        this.address = address != null ? address : new Address();
    }

    @Override
    public boolean equals(Object other) {
        // Compares uuid only, e.g. two Company objects both with uuid "a" but different names are
        // equal.
        return other instanceof Company && ((Company) other).uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        // The hash comes from uuid alone to match equals; changing uuid while the object sits in a
        // HashSet or HashMap strands it under its old hash.
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        // Anything that turns a Company into text through toString shows its name.
        return name;
    }
}

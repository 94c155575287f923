package com.dornerel.mcommerce.android.model;

import android.text.SpannableString;
import android.text.TextUtils;

import com.dornerel.mcommerce.android.util.UnavailableItemsLoadStatus;

/**
 * A drive-up-and-go (pickup) store as the store lists show it and the drive_up_and_go table keeps
 * it: its ids, name and address, banner, distance in miles, whether it is the preferred or the
 * selected store, and where the load of its unavailable cart items stands.
 */
public class DugObject {

    private int addressId;
    private String addressOrExternalId;
    private String externalId;
    private String addressName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;
    private String name;
    private String description;
    private String roNo;
    private String rowName;
    private String banner;
    private String distance;
    private boolean preferredStore;
    private boolean selected;
    private int ordinal;
    private UnavailableItemsLoadStatus unavailableItemsLoadStatus;
    /** The store's pickup location type (shown with the store when WUG_PHASE_1 is on). */
    private String locationType = "";

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressOrExternalId() {
        return addressOrExternalId;
    }

    public void setAddressOrExternalId(String addressOrExternalId) {
        this.addressOrExternalId = addressOrExternalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRoNo() {
        return roNo;
    }

    public void setRoNo(String roNo) {
        this.roNo = roNo;
    }

    public String getRowName() {
        return rowName;
    }

    public void setRowName(String rowName) {
        this.rowName = rowName;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isPreferredStore() {
        return preferredStore;
    }

    public void setPreferredStore(boolean preferredStore) {
        this.preferredStore = preferredStore;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public UnavailableItemsLoadStatus getUnavailableItemsLoadStatus() {
        return unavailableItemsLoadStatus;
    }

    public void setUnavailableItemsLoadStatus(UnavailableItemsLoadStatus unavailableItemsLoadStatus) {
        this.unavailableItemsLoadStatus = unavailableItemsLoadStatus;
    }

    /**
     * The store's address as its row in the store list shows it: the street line, then
     * "city, state zip".
     */
    public SpannableString getBranchAddress() {
        return new SpannableString(join("\n", getStreet(), getCityLine()));
    }

    /**
     * Street, city and "state zip" on one line joined with ", ", leaving out the empty parts.
     */
    public String getFullAddress() {
        return join(", ", getStreet(), getCityLine());
    }

    private String getStreet() {
        return !TextUtils.isEmpty(address2) ? address2 : address1;
    }

    private String getCityLine() {
        return join(", ", city, join(" ", state, zipCode));
    }

    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                joined.append(joined.length() > 0 ? separator : "").append(part);
            }
        }
        return joined.toString();
    }

    /**
     * The row shows a progress view while its unavailable items are being fetched.
     */
    public boolean showUnavailableItemsLoadProgressView() {
        return unavailableItemsLoadStatus == UnavailableItemsLoadStatus.IN_PROGRESS;
    }
}

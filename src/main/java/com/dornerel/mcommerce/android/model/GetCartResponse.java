/*
 * Holds one cart as Gson maps it from JSON, filling each field by name through its @SerializedName
 * key. The class has read-only getters and no setters or logic, so an instance gets its values
 * only from deserialization.
 */
package com.dornerel.mcommerce.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cart as the cart service returns it (get, update, settings and expiring-offers calls).
 */
public class GetCartResponse {

    /**
     * Boxed Integer, so an id missing from the JSON stays null rather than 0; unboxing a null one
     * throws.
     */
    @SerializedName("cartId")
    private Integer cartId;

    @SerializedName("storeId")
    private Integer storeId;

    @SerializedName("status")
    private String status;

    @SerializedName("cartSource")
    private String cartSource;

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("updateDate")
    private String updateDate;

    /**
     * A primitive, so an absent key leaves it false.
     */
    @SerializedName("isWYSIWYGEnabled")
    private boolean isWYSIWYGEnabled;

    @SerializedName("summary")
    private NewCartSummary summary;

    @SerializedName("cartItemsList")
    private ArrayList<CartItem> cartItemsList;

    public Integer getCartId() {
        return cartId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStatus() {
        return status;
    }

    public String getCartSource() {
        return cartSource;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isWYSIWYGEnabled() {
        return isWYSIWYGEnabled;
    }

    public NewCartSummary getSummary() {
        return summary;
    }

    /**
     * Returns the stored list itself, or null when the key was absent; changing the list changes
     * this response.
     */
    public ArrayList<CartItem> getCartItemsList() {
        return cartItemsList;
    }
}

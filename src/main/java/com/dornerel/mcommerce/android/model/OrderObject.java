/*
 * Holds one order's values in a plain mutable bean. Every getter and setter returns or stores its
 * field unchanged, with no checks, so unset fields read as 0, 0.0 or null.
 */
package com.dornerel.mcommerce.android.model;

/**
 * An order the customer is about to modify: its number, store, address, total, the time of its
 * slot as shown, whether it holds age-restricted items (1) and its service and delivery types.
 */
public class OrderObject {

    /**
     * A primitive int, so an unset order number reads as 0 and a number beyond the int range
     * cannot be held.
     */
    private int orderNumber;
    private String address;
    private String storeId;
    /**
     * The total is a double, kept exactly as set; no rounding or currency handling happens here.
     */
    private double price;
    private String date;
    /**
     * Kept as an int; nothing here checks it, so values other than 0 and 1 pass through unchanged.
     */
    private int orderRestricted;
    private String serviceType;
    private String deliveryType;

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOrderRestricted() {
        return orderRestricted;
    }

    public void setOrderRestricted(int orderRestricted) {
        this.orderRestricted = orderRestricted;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }
}

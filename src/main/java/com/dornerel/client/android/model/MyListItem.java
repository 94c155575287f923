/*
 * Represents one entry of a list as integer flags, ids and optional references to an offer model:
 * DealMatchEntity, ManufacturerCouponItem, PersonalizedDealItem, WeeklySpecialItem or
 * MyListTextItem. Nothing here enforces which reference is set, and all start null. Only storeId
 * and offerId are normalized, with null or empty becoming "". categoryName, myText and updateDate
 * stay null until set.
 */
package com.dornerel.client.android.model;

import android.text.TextUtils;

public class MyListItem {

    private String categoryName;
    private String myText;
    /**
     * updateDate is a boxed Long that is null by default, so unboxing it before setUpdateDate has
     * run throws a NullPointerException.
     */
    private Long updateDate;
    private int displayOrder = 0;
    private int isChecked = 0;
    private int isExpanded = 0;
    private int itemType = 0;
    private int shoppingListItemID = 0;
    private int isDeleted = 0;
    private int child = 0;
    private String storeId = "";
    private String offerId = "";
    /**
     * itemStaus is read and written through getItemStatus and setItemStatus.
     */
    private int itemStaus = 0;
    /**
     * dbId starts at -1 and keeps that value until setDbId is called.
     */
    private int dbId = -1;
    /**
     * should_delete is read and written through getShouldDelete and setShouldDelete.
     */
    private int should_delete = 0;

    public void setDbId(int id) {
        dbId = id;
    }

    public int getDbId() {
        return dbId;
    }

    /**
     * dealmatchitem is null until setDealmatchitem is called.
     */
    private DealMatchEntity dealmatchitem;

    public DealMatchEntity getDealmatchitem() {
        return dealmatchitem;
    }

    public void setDealmatchitem(DealMatchEntity dealmatchitem) {
        this.dealmatchitem = dealmatchitem;
    }

    public void setCategoryName(String Name) {
        categoryName = Name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setDisplayOrder(int order) {
        displayOrder = order;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setIsChecked(int check) {
        isChecked = check;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsDeleted(int deleted) {
        isDeleted = deleted;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsExpanded(int expanded) {
        isExpanded = expanded;
    }

    public int getIsExpanded() {
        return isExpanded;
    }

    public void setItemType(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setShoppingListItemID(int itemId) {
        shoppingListItemID = itemId;
    }

    public int getShoppingListItemID() {
        return shoppingListItemID;
    }

    public void setUpdateDate(Long date) {
        updateDate = date;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    private ManufacturerCouponItem manufacturerCouponItem;

    public void setManufacturerCouponItem(ManufacturerCouponItem coupon) {
        manufacturerCouponItem = coupon;
    }

    public ManufacturerCouponItem getManufacturerCouponItem() {
        return manufacturerCouponItem;
    }

    private PersonalizedDealItem personalizedDealItem;

    public void setPersonalizedDealItem(PersonalizedDealItem deal) {
        personalizedDealItem = deal;
    }

    public PersonalizedDealItem getPersonalizedDealItem() {
        return personalizedDealItem;
    }

    private WeeklySpecialItem weeklySpecialItem;

    public void setWeeklySpecialItem(WeeklySpecialItem item) {
        weeklySpecialItem = item;
    }

    public WeeklySpecialItem getWeeklySpecialItem() {
        return weeklySpecialItem;
    }

    private MyListTextItem textItem;

    public void setTextItem(MyListTextItem item) {
        textItem = item;
    }

    public MyListTextItem getTextItem() {
        return textItem;
    }

    public void setShouldDelete(int delete) {
        should_delete = delete;
    }

    public int getShouldDelete() {
        return should_delete;
    }

    /**
     * The argument, named shopingListItemId, is stored as child.
     */
    public void setChild(int shopingListItemId) {
        child = shopingListItemId;
    }

    public int getChild() {
        return child;
    }

    public void setStoreId(String id) {

        storeId = id;

        // TextUtils.isEmpty is true for both null and "", so storeId is never null after this
        // setter.
        if (TextUtils.isEmpty(storeId))
            storeId = "";
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * setOfferIde writes the offerId that getOfferId returns, and it maps null to "" like
     * setStoreId.
     */
    public void setOfferIde(String id) {

        offerId = id;

        if (TextUtils.isEmpty(offerId))
            offerId = "";
    }

    public String getOfferId() {
        return offerId;
    }

    public void setItemStatus(int status) {
        itemStaus = status;
    }

    public int getItemStatus() {
        return itemStaus;
    }

    public void setMyText(String strMyText) {
        myText = strMyText;
    }

    public String getMyText() {
        return myText;
    }

}

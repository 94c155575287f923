package com.dornerel.mcommerce.android.model;

/**
 * One entry of the search suggestions: a recent search (with its time) or a popular one, or a
 * header row between the two groups.
 */
public class RecentSearchObject {

    private String timestamp;
    private String searchString;
    private boolean itemRecent;
    private boolean itemHeader;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public boolean isItemRecent() {
        return itemRecent;
    }

    public void setItemRecent(boolean itemRecent) {
        this.itemRecent = itemRecent;
    }

    public boolean isItemHeader() {
        return itemHeader;
    }

    public void setItemHeader(boolean itemHeader) {
        this.itemHeader = itemHeader;
    }
}

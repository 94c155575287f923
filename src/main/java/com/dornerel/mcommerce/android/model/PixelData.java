package com.dornerel.mcommerce.android.model;

/**
 * What a category page view tells the pixel tracker: the department's id and whether its entry
 * was disabled (it has no products). The setters chain.
 */
public class PixelData {

    private boolean disabled;
    private String deptId;

    public boolean isDisabled() {
        return disabled;
    }

    public PixelData setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public String getDeptId() {
        return deptId;
    }

    public PixelData setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }
}

package com.dornerel.mcommerce.android.util;

import com.dornerel.mcommerce.android.model.ProductObject;

import java.util.Comparator;

/**
 * The cart's order, which its lists rely on to head each group once: products that can be had,
 * by department, then the unavailable ones (no price, or marked unavailable); by name within a
 * group.
 */
public class ComparatorUtils {

    private static boolean isUnavailable(ProductObject product) {
        return product.getPrice() == 0.0 || product.isUnAvailable() == 1;
    }

    private static int compareText(String first, String second) {
        return (first == null ? "" : first).compareToIgnoreCase(second == null ? "" : second);
    }

    public static final Comparator<ProductObject> CART_COMPARATOR = (first, second) -> {
        int byAvailability = Boolean.compare(isUnavailable(first), isUnavailable(second));
        if (byAvailability != 0) {
            return byAvailability;
        }
        int byDepartment = isUnavailable(first) ? 0 : compareText(first.getDepartmentName(), second.getDepartmentName());
        return byDepartment != 0 ? byDepartment : compareText(first.getName(), second.getName());
    };

    /** For a two-hour delivery: the age-restricted products that can be had come first. */
    public static final Comparator<ProductObject> CART_RESTRICTED_TOP_COMPARATOR = (first, second) -> {
        boolean firstOnTop = first.isRestricted() && first.isUnAvailable() != 1;
        boolean secondOnTop = second.isRestricted() && second.isUnAvailable() != 1;
        if (firstOnTop != secondOnTop) {
            return firstOnTop ? -1 : 1;
        }
        return firstOnTop ? compareText(first.getName(), second.getName()) : CART_COMPARATOR.compare(first, second);
    };
}

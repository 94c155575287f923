package com.dornerel.mcommerce.android.util;

import com.dornerel.mcommerce.android.model.ProductObject;

import java.util.Comparator;

/**
 * The cart's order of ProductObject rows, as CartViewModel orders its ProductModel rows: priced
 * before unpriced (price 0), available before unavailable, then by department, name and id (a
 * missing value first). The cart's lists head each department once, so its rows must stay
 * together.
 */
public class ComparatorUtils {

    private static final Comparator<String> TEXT = Comparator.nullsFirst(Comparator.<String>naturalOrder());

    public static final Comparator<ProductObject> CART_COMPARATOR =
            Comparator.<ProductObject, Boolean>comparing(product -> product.getPrice() == 0.0)
                    .thenComparing(product -> product.isUnAvailable() == 1)
                    .thenComparing(ProductObject::getDepartmentName, TEXT)
                    .thenComparing(ProductObject::getName, TEXT)
                    .thenComparing(ProductObject::getProductId, TEXT);

    /** For a two-hour delivery: the age-restricted products first, then the cart's order. */
    public static final Comparator<ProductObject> CART_RESTRICTED_TOP_COMPARATOR =
            Comparator.<ProductObject, Boolean>comparing(product -> !product.isRestricted())
                    .thenComparing(CART_COMPARATOR);
}

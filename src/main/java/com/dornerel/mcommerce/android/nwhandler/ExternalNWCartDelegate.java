package com.dornerel.mcommerce.android.nwhandler;

import com.dornerel.mcommerce.android.model.Cart;

/**
 * The caller of HandleGetCartLegacy: told the cart once it has been read and stored.
 */
public interface ExternalNWCartDelegate extends ExternalNWDelegate {
    void onSuccess(Cart cart);
}

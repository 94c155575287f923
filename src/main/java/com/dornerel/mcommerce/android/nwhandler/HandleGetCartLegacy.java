/*
 * The Method chosen at construction sets the verb, address and body: GET_CART reads, and
 * CREATE_CART sends a PUT to "/cart" with a CreateCartRequest body. On an answer, returnResult
 * hands it to readCart, which is public and static so that other code can store a cart answer the
 * same way. The stored cart id is shared state: getEndPoint reads it and readCart writes it. A
 * first read with no stored id therefore goes to "/cart", and later reads go to "/cart/{id}".
 */
package com.dornerel.mcommerce.android.nwhandler;

import com.google.gson.Gson;
import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.CartItem;
import com.dornerel.mcommerce.android.model.CreateCartRequest;
import com.dornerel.mcommerce.android.model.GetCartResponse;
import com.dornerel.mcommerce.android.model.NewCartSummary;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.preferences.CartPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the user's cart (or, with CREATE_CART, opens one) from the cart service, as the legacy
 * screens do: the cart's id, item quantities, total and count are stored for the badges and
 * lists, then the delegate gets the cart with its items.
 */
public class HandleGetCartLegacy extends ErumsHandlerBase<GetCartResponse> {

    public enum Method {
        CREATE_CART, GET_CART
    }

    private static final String TAG = "HandleGetCartLegacy";
    private final ExternalNWCartDelegate cartDelegate;
    private final Method method;

    public HandleGetCartLegacy(ExternalNWCartDelegate delegate) {
        // Without a Method, the handler reads the cart.
        this(delegate, Method.GET_CART);
    }

    public HandleGetCartLegacy(ExternalNWCartDelegate delegate, Method method) {
        // The base gets the delegate only as an ExternalNWDelegate, for errors. cartDelegate keeps
        // the cart-typed view needed for onSuccess.
        super((ExternalNWDelegate) delegate);
        this.cartDelegate = delegate;
        this.method = method;
        logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE);
    }

    @Override
    public int getService() {
        return CART_SERVICES;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        return method == Method.GET_CART ? NetworkModuleHttpMethods.GET : NetworkModuleHttpMethods.PUT;
    }

    @NotNull
    @Override
    public String getEndPoint() {
        // A stored cart id of -1 means there is no cart yet: "/cart" then answers the user's cart
        // (GET) or opens one (PUT).
        int cartId = new CartPreferences(Settings.GetSingltone().getAppContext()).getCartId();
        // For example, GET_CART with stored id 42 gives "/cart/42". CREATE_CART always gives
        // "/cart", even when an id is stored.
        return method == Method.GET_CART && cartId != -1 ? "/cart/" + cartId : "/cart";
    }

    @Override
    public String getRequestData() {
        // A read keeps the base's body; a create sends an empty CreateCartRequest as JSON.
        return method == Method.GET_CART ? super.getRequestData() : new Gson().toJson(new CreateCartRequest());
    }

    @Nullable
    @Override
    public Class<GetCartResponse> getResponseType() {
        return GetCartResponse.class;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<GetCartResponse> result) {
        GetCartResponse response = result.getOutputContent();
        // An answer whose body did not parse arrives as null and is reported as a JSON-parse error
        // with the real HTTP status.
        if (response == null) {
            if (cartDelegate != null) {
                cartDelegate.onError(new NetworkError(NetworkErrorMessages.ERROR_JSON_PARSE.getErrorCode(),
                        NetworkErrorMessages.ERROR_JSON_PARSE.getErrorMessage(), result.getHttpStatusCode(),
                        getHandlerErrorLabelName()));
            }
            // Returning here leaves every stored cart value unchanged.
            return;
        }
        if (cartDelegate != null) {
            cartDelegate.onSuccess(readCart(response));
        }
    }

    /** The cart of a cart-service answer, its id, quantities, total and count stored as this handler does. */
    public static Cart readCart(@NotNull GetCartResponse response) {
        CartPreferences cartPreferences = new CartPreferences(Settings.GetSingltone().getAppContext());
        // A null id keeps the id already stored.
        if (response.getCartId() != null) {
            cartPreferences.setCartId(response.getCartId());
        }

        // A missing item list is read as an empty cart, so the stored quantities below are cleared
        // too.
        ArrayList<CartItem> items = response.getCartItemsList() != null ? response.getCartItemsList() : new ArrayList<>();
        ProductParser parser = new ProductParser();
        Cart cart = new Cart();
        // Parsing the items also fills the parser's id, UPC and limit maps, so this must run
        // before setCartProducts reads them.
        cart.setCartItems(parser.parseERumOrderProducts(items));
        // The cart screen's product rows (CartViewModel.updateCartData), as an edit order's cart has them
        cart.setItems(ProductModel.parseProducts(items, ProductModel.ViewType.CART_ITEM, null));
        // Clearing first makes sure products that have left the cart do not keep their old
        // quantities.
        Settings.clearCartArray();
        Settings.setCartProducts(parser.getProductIds(), parser.getProductUpcs(), parser.getMaxQtyMap());

        NewCartSummary summary = response.getSummary();
        // Without a summary, the stored total, count and restriction flag keep their old values,
        // and the cart's summary fields stay unset.
        if (summary != null) {
            Double total = summary.getTotalEstimatedPrice();
            Integer count = summary.getTotalItemQuantity();
            cart.setCartSummary(summary);
            cart.setSummaryCost(total);
            cart.setSummaryItemsCount(count);
            cart.setRestrictedItems(summary.isHasRestrictedItems());
            // A null total is stored as 0.0 and a null count as 0, so the badges show an empty
            // cart rather than failing.
            Settings.GetSingltone().setCartTotal(total != null ? total : 0.0);
            cartPreferences.setCartItemsCount(count != null ? count : 0);
            new DeliveryTypePreferences(Settings.GetSingltone().getAppContext())
                    .setIsCartRestricted(summary.isHasRestrictedItems());
        }
        return cart;
    }
}

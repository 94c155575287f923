/*
 * Sends one cart change to the server and applies the server's reply to local state. The
 * constructor fixes two choices: a single item with quantity zero makes the request a removal, and
 * a stored cart id of -1 makes it create a new cart. The network layer reads the request parts
 * (method, endpoint, store query parameter, JSON body) and then calls returnResult or returnError.
 * On success the reply's cart items refresh the product, popular-item and last-order tables on
 * background threads. Cart preferences, Settings, analytics, the weakly held delegate, an EventBus
 * event and the optional per-item handler are all updated. On failure each item's old quantity is
 * restored.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.db.LastOrderDBManager;
import com.dornerel.mcommerce.android.db.PopularItemsDBManager;
import com.dornerel.mcommerce.android.db.ProductDBManager;
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent;
import com.dornerel.mcommerce.android.model.CartItem;
import com.dornerel.mcommerce.android.model.CartItemRequest;
import com.dornerel.mcommerce.android.model.CreateCartRequest;
import com.dornerel.mcommerce.android.model.GetCartResponse;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.preferences.CartPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.util.analytics.AbandonedCartAnalytics;
import com.dornerel.mcommerce.android.widget.CustomButton;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public class HandleUpdateCartLegacy extends ErumsHandlerBase<GetCartResponse> {
    /**
     * True only when exactly one item is passed and its quantity is 0; it switches both the HTTP
     * method and the body format.
     */
    private boolean isRemove = false;
    private boolean isFromCartDialog = false;
    /**
     * Set once in the constructor. A cart created elsewhere later does not change the endpoint
     * this instance uses.
     */
    private boolean createCart;
    /**
     * Held weakly, so if the caller has been collected before the reply arrives, returnResult
     * skips the onSuccess callback.
     */
    private WeakReference<NWHandlerBaseNetworkModule.Delegate<Void>> updateCartDelegate;
    private List<ProductObject> updatedItems;
    private CustomButton.UpdateItemNWHandler updateItemNWHandler;
    private List<OfferObject> offerObjects;
    private static final String TAG = "HandleUpdateCart";

    public HandleUpdateCartLegacy(NWHandlerBaseNetworkModule.Delegate<Void> delegate, List<ProductObject> updatedItems
            , CustomButton.UpdateItemNWHandler updateItemNWHandler, boolean isFromCartDialog, List<OfferObject> offerObjects) {
        // The delegate must also implement ExternalNWDelegate, or this cast throws
        // ClassCastException. updatedItems must be non-null because size() is called on it next.
        super((ExternalNWDelegate) delegate);
        this.updatedItems = updatedItems;
        this.isFromCartDialog = isFromCartDialog;

        //if quantity = 0 then it is a case where item can be removed from the cart
        //updatedItems list has to have only one element if it is a case of removal of cart item
        isRemove = (updatedItems.size() == 1 && updatedItems.get(0).getQuantity() == 0);

        // A stored cart id of -1 is taken to mean there is no cart yet, so the request goes to the
        // cart-creation endpoint.
        if (new CartPreferences(Settings.GetSingltone().getAppContext()).getCartId() == -1) {
            createCart = true;
        }

        updateCartDelegate = new WeakReference<>(delegate);
        // When null is passed the field stays null, and the result and error paths then skip all
        // per-item callbacks.
        if(updateItemNWHandler!=null)
            this.updateItemNWHandler = updateItemNWHandler;

        this.offerObjects = offerObjects;
        logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE);
    }

    @Override
    @Nullable
    public Class<GetCartResponse> getResponseType() {
        return GetCartResponse.class;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        // DELETE is used only for the single-item, quantity-zero case set in the constructor;
        // every other update is a POST.
        return isRemove ? NetworkModuleHttpMethods.DELETE : NetworkModuleHttpMethods.POST;
    }

    public HandleUpdateCartLegacy(NWHandlerBaseNetworkModule.Delegate<Void> delegate, ProductObject product,
                                  CustomButton.UpdateItemNWHandler updateItemNWHandler, boolean isFromCartDialog, List<OfferObject> offerObjects) {
        // Wraps the single product in a mutable list, so a one-product call with quantity 0
        // becomes a removal.
        this(delegate, new ArrayList<>(Collections.singletonList(product)), updateItemNWHandler, isFromCartDialog, offerObjects);
    }

    @Override
    public String getEndPoint() {
        // The cart id is read again here rather than cached. For example, a stored id 42 gives
        // "/cart/42/items", while a -1 id at construction gives "/cart".
        return createCart ? "/cart" : "/cart/" + new CartPreferences(Settings.GetSingltone().getAppContext()).getCartId() + "/items";
    }

    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {
        List<Pair<String, String>> queryParameterList = new ArrayList<>();
        OrderPreferences orderPreferences = new OrderPreferences(Settings.GetSingltone().getAppContext());
        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        // While an existing order is being modified, the store of that order is sent instead of
        // the user's current store.
        if (orderPreferences.isInModifyOrderMode()) {
            queryParameterList.add(new Pair<String, String>("storeId", orderPreferences.getEditModeStoreId()));
        } else {
            queryParameterList.add(new Pair<String, String>("storeId", userPreferences.getStoreId()));
        }
        return queryParameterList;
    }

    @Override
    @NotNull
    public String getRequestData() {
        CreateCartRequest createCartRequest = new CreateCartRequest();
        ArrayList<CartItemRequest> cartItemArray = new ArrayList<>();

        for (ProductObject product : updatedItems) {
            CartItemRequest cartItemRequestObject = new CartItemRequest();
            // Each product id must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException and no body is built.
            cartItemRequestObject.setItemId(Integer.valueOf(product.getProductId()));
            // A removal body carries only item ids. Quantity, substitution and comments are sent
            // only for adds and updates.
            if(!isRemove) {
                // The quantity is cast to int, which truncates: 2.0 is sent as 2 and 1.5 as 1.
                cartItemRequestObject.setQty((int) product.getQuantity());
                if (product.getSubstitutionValue() != null && !product.getSubstitutionValue().isEmpty()) {
                    // The stored substitution value is expanded to its long form, and it is set
                    // only when that result is non-empty.
                    String esbSubstitutionValue = Utils.getSubstitutionValueLongForm(product.getSubstitutionValue());
                    if(!TextUtils.isEmpty(esbSubstitutionValue))
                        cartItemRequestObject.setSubstitutionPreference(esbSubstitutionValue);
                }

                if (product.getComment() != null && !product.getComment().isEmpty()) {
                    cartItemRequestObject.setComments(product.getComment());
                }
            }
            cartItemArray.add(cartItemRequestObject);
        }

        createCartRequest.setCartItemsList(cartItemArray);
        Gson gson = new Gson();
        return gson.toJson(createCartRequest);
    }

    @Override
    public void returnResult(@NotNull final BaseNetworkResult<GetCartResponse> result) {
        ArrayList<CartItem> itemsList = result.getOutputContent().getCartItemsList();

        final LastOrderDBManager lastOrderDBManager = new LastOrderDBManager();
        final PopularItemsDBManager popularItemsDBManager = new PopularItemsDBManager();
        final ProductDBManager productDBManager = new ProductDBManager();
        ProductParser productParser = new ProductParser();

        // The cached cart array is cleared before the null check, so a reply with no item list
        // leaves it empty.
        Settings.clearCartArray();
        if (itemsList != null) {

            // Besides returning one ContentValues row per cart item, the parser gathers the ids,
            // UPCs and max quantities that are read further down.
            final ArrayList<ContentValues> tempList = productParser.parseERumProductsCV(itemsList);
            if (tempList != null && tempList.size() > 0 && updatedItems != null) {

                // Every row is written by product id to all three tables, so products, popular
                // items and last-order items show the same cart data.
                Runnable runnableUpdateSubstitution = () -> {
                    for (ContentValues cv : tempList) {
                        productDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()
                                + " = ?", new String[]{String.valueOf(cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()))});
                        popularItemsDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()
                                + " = ?", new String[]{String.valueOf(cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()))});
                        lastOrderDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()
                                + " = ?", new String[]{String.valueOf(cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID()))});
                    }
                };
                // Not joined: the table writes can still be running when the delegate and EventBus
                // listeners are told of success.
                new Thread(runnableUpdateSubstitution).start();
            }
            // Reads the state the parser gathered during parseERumProductsCV, so this call must
            // stay after that parse.
            Settings.setCartProducts(productParser.getProductIds(), productParser.getProductUpcs(), productParser.getMaxQtyMap());
            DeliveryTypePreferences deliveryPreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
            deliveryPreferences.setIsCartRestricted(result.getOutputContent().getSummary().isHasRestrictedItems());
            final List<String> cartItemList = new ArrayList<>();

            // Items without an id are left out of the abandoned-cart product list.
            for (final CartItem cartItem : itemsList) {
                if (cartItem.getItemId() != null) {
                    cartItemList.add(cartItem.getItemId().toString());
                }
            }
            //reset the analytics product list with the current cart items
            AbandonedCartAnalytics.INSTANCE.setProductList(cartItemList);
            //set the total cart value
            if (result.getOutputContent().getSummary().getTotalEstimatedPrice() != null) {
                AbandonedCartAnalytics.INSTANCE.setTotalCartValue(result.getOutputContent().getSummary().getTotalEstimatedPrice());
            }
        }

        // Items sent with quantity 0 are reset in all three tables by product name, not id. The
        // comment is cleared and the substitution set to a fixed value. This runs on its own
        // unjoined thread.
        Runnable runnable = () -> {
            for (ProductObject prodObj : updatedItems) {
                if (prodObj.getQuantity() == 0.0) {
                    ContentValues cv = new ContentValues();
                    cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME(), prodObj.getName());
                    cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_TOTAL_PRICE(), Double.valueOf(prodObj.getPrice()));
                    cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_QUANTITY(),  prodObj.getQuantity());
                    cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_COMMENT(), "");
                    cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_SUBSTITUTION_VALUE(), "TS");
                    productDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME() + " = ?",
                            new String[]{(String) cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME())});
                    popularItemsDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME() + " = ?",
                            new String[]{(String) cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME())});
                    lastOrderDBManager.update(cv, EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME() + " = ?",
                            new String[]{(String) cv.get(EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_NAME())});
                }
            }
        };
        new Thread(runnable).start();

        // The cart total and item count are taken from the reply summary, not summed from the
        // local list.
        Settings.GetSingltone().setCartTotal(result.getOutputContent().getSummary().getTotalEstimatedPrice());
        (new CartPreferences(Settings.GetSingltone().getAppContext())).setCartItemsCount(result.getOutputContent().getSummary().getTotalItemQuantity());
        if (updateCartDelegate.get() != null) {
            updateCartDelegate.get().onSuccess(null);
        }

        // Listeners get the ids of the items that were sent, not of every item in the returned
        // cart.
        EventBus.getDefault().post(new CartItemUpdateEvent(null, getUpdatedProductIds(), isFromCartDialog, result.getOutputContent().getSummary()));

        if (updateItemNWHandler != null) {
            for (ProductObject product : updatedItems) {
                product.setItemUpdating(false);
                // Each item's updating flag is cleared, and the callback gets true only when that
                // item's action name is "scAdd".
                updateItemNWHandler.onSuccess(product.getActionName() != null && product.getActionName().equals("scAdd"));
            }
        }

    }

    @Override
    public void returnError(@NotNull BaseNetworkError error) {

        if (updateItemNWHandler != null) {
            for (ProductObject product : updatedItems) {
                product.setItemUpdating(false);
                // Rolls the quantity back to the value held before the change, so the UI again
                // shows the server's last state.
                product.setQuantity(product.getOldQuantity());
                updateItemNWHandler.onError(product.getActionName() != null && product.getActionName().equals("scAdd"));
            }
        }
        // Per-item rollback runs first, and only then does the base class handle the error.
        super.returnError(error);
    }

    /**
     * Ids come back in the same order as updatedItems, duplicates included.
     */
    private List<String> getUpdatedProductIds() {
        List<String> productsList = new ArrayList<>();
        for (ProductObject product : updatedItems) {
            productsList.add(product.getProductId());
        }
        return productsList;
    }


    @Override
    public int getService() {
        return 7;
    }

}

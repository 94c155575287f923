/*
 * Loads the offers of one Offer.Type from the local database on a background thread and hands them
 * to an OfferItemFragment on the main thread. doInBackground reads the task's type and fragment
 * and queries the matching table. It marks each offer as in or out of the shopping list by looking
 * up its offer id, and it rebuilds the category list that GlobalSettings holds for that type.
 * onPostExecute then passes the list, or null when a query fails, to one of two fragment
 * callbacks, chosen by the task's all-offers flag. The MyCardOffers case merges clipped rows from
 * three tables and rebuilds no categories.
 */
package com.dornerel.client.android.net;

import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.ListHirarchy;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.model.WeeklySpecialItem;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.OfferItemFragment;
import com.dornerel.client.android.util.LogAdapter;

import java.util.ArrayList;

/**
 * Only the first NWTaskObj passed to execute is read. Its object must be an Offer.Type, and its
 * fragment must be an OfferItemFragment.
 */
public class HandleCouponsFromDb extends AsyncTask<NWTaskObj, Void, ArrayList<Object>> {

    /**
     * These are the values given to setIsMylist: 1 when a shopping list row exists that is not
     * marked deleted, otherwise 0.
     */
    private static final int NOT_IN_SHOPPING_LIST = 0;
    private static final int IS_IN_SHOPPING_LIST = 1;
    /**
     * These fields are set in doInBackground and read in onPostExecute, which AsyncTask runs after
     * it.
     */
    private boolean isAllOffers = false;
    private OfferItemFragment fragment;
    private Offer.Type type;

    /**
     * Builds a WHERE clause on the shopping list offer id column. The id is turned into a string
     * and passed through DatabaseUtils.sqlEscapeString, which wraps it in single quotes and
     * doubles any quote inside. For example, 42 becomes ='42' and a'b becomes ='a''b'; a null id
     * becomes the string 'null'.
     */
    private static String offerIdClause(Object offerId) {
        return SQLEngine.COL_SL_OFFER_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(offerId));
    }

    /**
     * A rebuilt category keeps the code that the list it replaces gave its name, so that
     * Utils.getCategoryNameFromID still finds the name by the code the offers carry.
     */
    private static void keepCode(ListHirarchy item, ArrayList<ListHirarchy> replaced) {
        // indexOf matches through ListHirarchy.equals. A null replaced list, or no match, leaves
        // the new item's code as it was built.
        int at = replaced == null ? -1 : replaced.indexOf(item);
        if (at >= 0) {
            item.setCode(replaced.get(at).getCode());
        }
    }

    @Override
    protected ArrayList<Object> doInBackground(NWTaskObj... object) {

        ArrayList<Object> offerArr = new ArrayList<Object>();
        isAllOffers = object[0].getIsAllOffers();
        fragment = (OfferItemFragment) object[0].getFragment();
        // A value that is not an Offer.Type throws ClassCastException here, before any query runs.
        type = (Offer.Type) object[0].getObject();

        if (type == null || fragment == null) {
            return null;
        }

        ListHirarchy listItem = new ListHirarchy();

        // A type without a case here leaves offerArr as the empty list made above, so the fragment
        // gets an empty list rather than null.
        switch (type) {

            case WeeklySpecial:
                LogAdapter.verbose("", "-->HandleDb::WeeklySpecial");

                ArrayList<Object> couponArray = new ArrayList<Object>();


                WeeklySpecialItemDbManager db = new WeeklySpecialItemDbManager();
                ArrayList<WeeklySpecialItem> wsItemArr = db.getWeeklySpecialItemsFromDb(null);

                // A null query result returns before wscategories is reset, so the previous
                // categories stay in place.
                if (wsItemArr == null) {
                    return null;
                }
                offerArr = new ArrayList<Object>();
                // Categories are rebuilt from scratch in the order first seen, and each name is
                // added once.
                GlobalSettings.wscategories = new ArrayList<String>();

                for (WeeklySpecialItem wsItem : wsItemArr) {

                    ShoppingListDbManager dbSh = new ShoppingListDbManager();
                    // Only the first matching shopping list row decides the flag. A first row with
                    // isDeleted 1 gives 0, and so does finding no row; a first row with isDeleted
                    // 0 gives 1.
                    ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(wsItem.getOfferId()));


                    if (shopResult != null && shopResult.size() > 0) {

                        if (shopResult.get(0).getIsDeleted() == 1) {
                            wsItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        } else {
                            wsItem.setIsMylist(IS_IN_SHOPPING_LIST);
                        }
                    } else {
                        wsItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                    }

                    // The list receives the item's base model, not the item itself, in this case
                    // and the next two.
                    offerArr.add(wsItem.getBaseModel());

                    for (String category : wsItem.getCategories()) {

                        if (!GlobalSettings.wscategories.contains(category)) {
                            GlobalSettings.wscategories.add(category);
                        }
                    }

                }

                break;


            case ManufacturerCoupon:

                LogAdapter.verbose("", "-->HandleDb::ManufacturerCoupon");

                ArrayList<Object> experienceOfferArray = new ArrayList<Object>();


                ManufactureCouponDbManager dbMc = new ManufactureCouponDbManager();
                ArrayList<ManufacturerCouponItem> ccItemArr = dbMc.getManufacturerCouponItemsFromDb(null);

                if (ccItemArr == null) {
                    LogAdapter.verbose("", "ccItemArr is null !!!");
                    return null;
                }
                offerArr = new ArrayList<Object>();
                // The previous hierarchy is kept aside so that keepCode can copy each category's
                // code before the global list is replaced.
                ArrayList<ListHirarchy> mfgReplaced = GlobalSettings.mfgHirarchy;
                GlobalSettings.mfgHirarchy = new ArrayList<ListHirarchy>();
                for (ManufacturerCouponItem ccItem : ccItemArr) {

                    ShoppingListDbManager dbSh = new ShoppingListDbManager();
                    ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(ccItem.getOfferId()));


                    if (shopResult != null && shopResult.size() > 0) {

                        if (shopResult.get(0).getIsDeleted() == 1) {
                            ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        } else {
                            ccItem.setIsMylist(IS_IN_SHOPPING_LIST);
                        }
                    } else {
                        ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                    }

                    offerArr.add(ccItem.getBaseModel());

                    for (String category : ccItem.getCategories()) {
                        // Each category gets a fresh ListHirarchy. contains compares with equals,
                        // so an entry is added only when no equal one is already present.
                        listItem = new ListHirarchy();
                        listItem.setName(category);
                        keepCode(listItem, mfgReplaced);

                        if (!GlobalSettings.mfgHirarchy.contains(listItem)) {
                            GlobalSettings.mfgHirarchy.add(listItem);
                        }
                    }

                }
                break;

            case ExclusiveOffer:

                LogAdapter.verbose("", "-->HandleDb::ExclusiveOffer");

                ArrayList<Object> moneyOfferArray = new ArrayList<Object>();


                PersonalizedDealDbManager dbPd = new PersonalizedDealDbManager();
                ArrayList<PersonalizedDealItem> pdItemArr = dbPd.getPersonalizedDealItemsFromDb(null);

                if (pdItemArr == null) {
                    return null;
                }

                // Same save-and-replace as the manufacturer case, applied to the personalized
                // hierarchy.
                ArrayList<ListHirarchy> pdReplaced = GlobalSettings.pdHirarchy;
                GlobalSettings.pdHirarchy = new ArrayList<ListHirarchy>();

                offerArr = new ArrayList<Object>();
                for (PersonalizedDealItem pdItem : pdItemArr) {

                    ShoppingListDbManager dbSh = new ShoppingListDbManager();
                    ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(pdItem.getOfferId()));


                    if (shopResult != null && shopResult.size() > 0) {

                        if (shopResult.get(0).getIsDeleted() == 1) {
                            pdItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        } else {
                            pdItem.setIsMylist(IS_IN_SHOPPING_LIST);
                        }
                    } else {
                        pdItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                    }

                    offerArr.add(pdItem.getBaseModel());
                    for (String category : pdItem.getCategories()) {
                        listItem = new ListHirarchy();
                        listItem.setName(category);
                        keepCode(listItem, pdReplaced);

                        if (!GlobalSettings.pdHirarchy.contains(listItem)) {
                            GlobalSettings.pdHirarchy.add(listItem);
                        }
                    }
                }
                break;


            // Only clipped rows are read from each of the three tables. This case returns null
            // only when all three queries return null; the non-null results are merged in the
            // order manufacturer, personalized, then deal match.
            case MyCardOffers: {

                LogAdapter.verbose("", "-->HandleDb::MyCardOffers");
                ArrayList<Object> myCardOfferArr = new ArrayList<Object>();
                ManufactureCouponDbManager dbM = new ManufactureCouponDbManager();
                ArrayList<ManufacturerCouponItem> clippedCcItemArr = dbM.getManufacturerCouponItemsFromDb(SQLEngine.COL_MC_IS_CLIPPED + "= '1'");

                PersonalizedDealDbManager dbP = new PersonalizedDealDbManager();
                ArrayList<PersonalizedDealItem> clippedPdItemArr = dbP.getPersonalizedDealItemsFromDb(SQLEngine.COL_PD_IS_CLIPPED + "= '1'");

                DealMatchDbManager dbdm = new DealMatchDbManager();
                ArrayList<DealMatchEntity> clippedDmItemArr = dbdm.getDealMatchItemsFromDb(SQLEngine.COL_DM_IS_CLIPPED + "= '1'");

                if (clippedCcItemArr == null && clippedPdItemArr == null && clippedDmItemArr == null) {
                    LogAdapter.verbose("Handle Coupons from DB: ", "Null");
                    return null;
                }
                ShoppingListDbManager dbSh = new ShoppingListDbManager();
                offerArr = new ArrayList<Object>();
                if (clippedCcItemArr != null) {
                    for (ManufacturerCouponItem ccItem : clippedCcItemArr) {
                        LogAdapter.verbose("Handle Coupons from CC: ", ccItem.getOfferId() + " " + String.valueOf(ccItem.getIsClipped()));

                        ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(ccItem.getOfferId()));


                        if (shopResult != null && shopResult.size() > 0) {

                            if (shopResult.get(0).getIsDeleted() == 1) {
                                ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                            } else {
                                ccItem.setIsMylist(IS_IN_SHOPPING_LIST);
                            }
                        } else {
                            ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        }

                        offerArr.add(ccItem.getBaseModel());
                    }
                }


                if (clippedPdItemArr != null) {
                    for (PersonalizedDealItem ccItem : clippedPdItemArr) {
                        LogAdapter.verbose("Handle Coupons from PD: ", ccItem.getOfferId() + " " + ccItem.getIsClipped());

                        ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(ccItem.getOfferId()));


                        if (shopResult != null && shopResult.size() > 0) {

                            if (shopResult.get(0).getIsDeleted() == 1) {
                                ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                            } else {
                                ccItem.setIsMylist(IS_IN_SHOPPING_LIST);
                            }
                        } else {
                            ccItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        }
                        offerArr.add(ccItem.getBaseModel());
                    }
                }

                // Deal match rows are added as they are: there is no shopping list lookup, and
                // they are not converted to base models.
                if (clippedDmItemArr != null) {
                    for (DealMatchEntity dmItem : clippedDmItemArr) {
                        offerArr.add(dmItem);
                    }
                }
                break;
            }

            case DealMatch:
                LogAdapter.verbose("", "-->HandleDb::DEALMATCH");


                DealMatchDbManager dbDm = new DealMatchDbManager();
                ArrayList<DealMatchEntity> dmItemArr = dbDm.getDealMatchItemsFromDb(null);

                String category;
                if (dmItemArr == null) {
                    return null;
                }
                // Each deal match carries a single category. dmcategories is reset only after the
                // query succeeds, and it is filled in first-seen order without repeats.
                GlobalSettings.dmcategories = new ArrayList<String>();
                offerArr = new ArrayList<Object>();
                for (DealMatchEntity dmItem : dmItemArr) {
                    ShoppingListDbManager dbSh = new ShoppingListDbManager();
                    ArrayList<MyListItem> shopResult = dbSh.getShoppingListItemFromDb(offerIdClause(dmItem.getOfferId()));


                    if (shopResult != null && shopResult.size() > 0) {

                        if (shopResult.get(0).getIsDeleted() == 1) {
                            dmItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                        } else {
                            dmItem.setIsMylist(IS_IN_SHOPPING_LIST);
                        }
                    } else {
                        dmItem.setIsMylist(NOT_IN_SHOPPING_LIST);
                    }
                    offerArr.add(dmItem);
                    category = dmItem.getCategory();
                    if (!GlobalSettings.dmcategories.contains(category)) {
                        GlobalSettings.dmcategories.add(category);
                    }
                }
                break;

        }

        return offerArr;
    }

    /**
     * Runs on the main thread with the value doInBackground returned. The all-offers flag picks
     * the callback, and both callbacks receive the type read from the task.
     */
    @Override
    protected void onPostExecute(ArrayList<Object> offerArray) {

        if (isAllOffers) {
            fragment.onDatabaseResultAllOffers(offerArray, type);
        } else {
            fragment.onDatabaseResult(offerArray, type);
        }


    }


}

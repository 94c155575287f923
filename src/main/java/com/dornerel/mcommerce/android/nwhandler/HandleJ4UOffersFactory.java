/*
 * Starts an offer-details request through the generic network factory with the delegate registered
 * as callback; a static flag chooses between the static-data fetch and the live fetch, and
 * warnings are logged when the static one is used.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.util.Log;

import com.dornerel.mcommerce.android.model.OfferObject;

import org.jetbrains.annotations.NotNull;

public class HandleJ4UOffersFactory {


	private final static String TAG = HandleJ4UOffersFactory.class.getSimpleName();

	/**
	 * Defaults to false, so the live request is used unless the flag is set to true.
	 */
	private static boolean useStaticData;

	public static void getJ4UOfferDetailsImpl(@NotNull NWHandlerBaseNetworkModule.Delegate<OfferObject> profileDelegate, String offerCategoryCode, String offerDetailsId) {

		if (useStaticData) {
			Log.w(TAG, "*************** WARNING *************: You are using static, fake data for J4U Offer Details");
			Log.w(TAG, "*************** WARNING *************: If this is not correct, change the value in HandleJ4UOffersFactory.java");

			NetworkFactory.getGenericFactoryInstance()
					.setCallBack(profileDelegate)
					.fetchJ4UOfferDetailsStaticData(offerCategoryCode, offerDetailsId)
					.startNwConnection();
		} else {
			NetworkFactory.getGenericFactoryInstance()
					.setCallBack(profileDelegate)
					.fetchJ4UOfferDetails(offerCategoryCode, offerDetailsId)
					.startNwConnection();
		}
	}
}

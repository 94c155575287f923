package com.dornerel.client.android.net;

import com.dornerel.core.component.configuration.ServerSetting;

/**
 * The service URLs of the app. setUrlPrefix picks the server of a build type (1 dev, 2 qa, 3 prod,
 * 4 qa2), passed through the app's server setting (ServerSetting), which can point it at another
 * server. The brand, banner and page paths are filled in by
 * the Application from its resources.
 */
public class AllURLs {
	private static final String[] SERVERS = { "", "https://dev.services.example", "https://qa.services.example",
			"https://services.example", "https://qa2.services.example" };

	public static int BUILD_TYPE = 3;
	private static String urlPrefix = SERVERS[3];

	public static String SAFEWAY_BRAND = "";
	public static String SAFEWAY_BANNER = "";
	public static String COUPON_POLICY_SERVICE_PATH = "";
	public static String ABOUT_US_SERVICE_PATH = "";
	public static String HELP_SERVICE_PATH = "";
	public static String PRIVACY_POLICY_SERVICE_PATH = "";
	public static String TERMS_OF_USE_SERVICE_PATH = "";
	public static String FEEDBACK_SERVICE_PATH = "/j4u/content/feedback.html";
	public static String DEV_CHANGE_PASSWORD_URL = "";
	public static String QA_CHANGE_PASSWORD_URL = "";
	public static String QA2_CHANGE_PASSWORD_URL = "";
	public static String PROD_CHANGE_PASSWORD_URL = "";

	public static void setUrlPrefix(int buildType) {
		BUILD_TYPE = buildType;
		urlPrefix = ServerSetting.resolve(SERVERS[buildType]).replaceAll("/+$", "");
	}

	public static String getAuthentificationURL() {
		return urlPrefix + "/j4u/auth/authenticate";
	}

	public static String getUserProfileURL() {
		return urlPrefix + "/j4u/api/profile";
	}

	public static String getUpdateCardURL() {
		return urlPrefix + "/j4u/api/profile/clubcard";
	}

	public static String getShoppingListdHierarchiesURL() {
		return urlPrefix + "/j4u/api/hierarchies/shoppinglist";
	}

	public static String getPdHierarchyURL() {
		return urlPrefix + "/j4u/api/hierarchies/pd";
	}

	public static String getMfgHierarchyURL() {
		return urlPrefix + "/j4u/api/hierarchies/mfg";
	}

	public static String getPersonalizedDealsURL() {
		return urlPrefix + "/j4u/api/offers/pd";
	}

	public static String getManufactureCouponsURL() {
		return urlPrefix + "/j4u/api/offers/mfg";
	}

	public static String getCouponsOnCardURL() {
		return urlPrefix + "/j4u/api/offers/oncard";
	}

	/** "%@" stands for the offer id. */
	public static String getOfferByOfferId() {
		return urlPrefix + "/j4u/api/offers/id/%@";
	}

	public static String getOfferImageURL() {
		return urlPrefix + "/j4u/images/";
	}

	public static String clipURL() {
		return urlPrefix + "/j4u/api/offers/clip";
	}

	public static String getExclusiveOfferContentURL() {
		return urlPrefix + "/j4u/api/pdcontent";
	}

	public static String getDealMatchURL() {
		return urlPrefix + "/j4u/api/dealmatch";
	}

	/** The store id follows. */
	public static String getWeeklySpecialsURL() {
		return urlPrefix + "/j4u/api/weeklyspecials/";
	}

	/** The user's GUID follows. */
	public static String updateListURL() {
		return urlPrefix + "/j4u/api/shoppinglist/";
	}

	/** "%@" stands for latitude, longitude and the number of stores, in that order. */
	public static String getStoreLocatorURL() {
		return urlPrefix + "/j4u/storelocator/stores?lat=%@&lon=%@&count=%@";
	}

	public static String getAboutUsURL() {
		return urlPrefix + ABOUT_US_SERVICE_PATH;
	}

	public static String getHelpURL() {
		return urlPrefix + HELP_SERVICE_PATH;
	}

	public static String getPrivacyPolicyURL() {
		return urlPrefix + PRIVACY_POLICY_SERVICE_PATH;
	}

	public static String getTermsOfUseURL() {
		return urlPrefix + TERMS_OF_USE_SERVICE_PATH;
	}

	public static String getCouponPolicyURL() {
		return urlPrefix + COUPON_POLICY_SERVICE_PATH;
	}

	public static String getFeedbackURL() {
		return urlPrefix + FEEDBACK_SERVICE_PATH;
	}

	/** "%= " stands for the app name. */
	public static String getRegistrationURL() {
		return urlPrefix + "/j4u/register?app=%= ";
	}

	/** The change password page of the build type. */
	public static String getForgotPasswordUrl() {
		switch (BUILD_TYPE) {
		case 1:
			return urlPrefix + DEV_CHANGE_PASSWORD_URL;
		case 2:
			return urlPrefix + QA_CHANGE_PASSWORD_URL;
		case 4:
			return urlPrefix + QA2_CHANGE_PASSWORD_URL;
		default:
			return urlPrefix + PROD_CHANGE_PASSWORD_URL;
		}
	}
}

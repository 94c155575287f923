package com.dornerel.mcommerce.android.util;

import com.dornerel.core.component.configuration.ServerSetting;
import com.dornerel.core.component.featureFlags.config.FeatureFlagEnv;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The servers of one environment: every service family the handlers call, with its base URL and
 * subscription key. The hosts name no real server (".invalid"): each passes through
 * ServerSetting.resolve, so the app.server.url setting points them all at the server the app runs
 * against, paths kept. Settings.getServerEnv() gives the one in use.
 */
public enum ServerEnv {
    PROD("Production", "prod"),
    QA("QA", "qa");

    private static final String APIM_KEY = "Ocp-Apim-Subscription-Key";

    private final String displayName;
    private final String host;

    /** Kotlin callers read both AEMEnv and aemEnv (getAEMEnv()); they are the same. */
    public final AemEnv AEMEnv;
    private final ERumsEnv eRumsEnv;
    private final CatalogEnv catalogEnv;
    private final BloomReachEnv bloomReachEnv;
    private final ServiceEnv ossEnv;
    private final ServiceEnv oscoEnv;
    private final ServiceEnv svssEnv;
    private final ServiceEnv sLocEnv;
    private final ServiceEnv xApiEnv;
    private final ServiceEnv rewardsScorecardEnv;
    private final ServiceEnv pennzoilEnv;
    private final NimbusServerEnv nimbusServerEnv;

    ServerEnv(String displayName, String name) {
        this.displayName = displayName;
        this.host = "https://api." + name + ".invalid";
        AEMEnv = new AemEnv(host + "/aem", "aem-" + name);
        eRumsEnv = new ERumsEnv(host + "/erums", "erums-" + name, "erums-xapi-" + name);
        catalogEnv = new CatalogEnv(host + "/catalog", "catalog-" + name, "deals-" + name);
        bloomReachEnv = new BloomReachEnv(host + "/bloomreach", "bloomreach-" + name);
        ossEnv = new ServiceEnv(host + "/oss", "oss-" + name);
        oscoEnv = new ServiceEnv(host + "/osco", "osco-" + name);
        svssEnv = new ServiceEnv(host + "/svss", "svss-" + name);
        sLocEnv = new ServiceEnv(host + "/sloc", "sloc-" + name);
        xApiEnv = new ServiceEnv(host + "/xapi", "xapi-" + name);
        rewardsScorecardEnv = new ServiceEnv(host + "/rewards", "rewards-" + name);
        pennzoilEnv = new ServiceEnv(host + "/pennzoil", "pennzoil-" + name);
        nimbusServerEnv = new NimbusServerEnv("nimbus-" + name);
    }

    static String resolve(String url) {
        return ServerSetting.resolve(url);
    }

    public String getDisplayName() { return displayName; }

    public AemEnv getAEMEnv() { return AEMEnv; }
    public ERumsEnv getERumsEnv() { return eRumsEnv; }
    public CatalogEnv getCatalogEnv() { return catalogEnv; }
    public BloomReachEnv getBloomReachEnv() { return bloomReachEnv; }
    public ServiceEnv getOssEnv() { return ossEnv; }
    public ServiceEnv getOscoEnv() { return oscoEnv; }
    public ServiceEnv getSvssEnv() { return svssEnv; }
    public ServiceEnv getSLocEnv() { return sLocEnv; }
    public ServiceEnv getXApiEnv() { return xApiEnv; }
    public ServiceEnv getRewardsScorecardEnv() { return rewardsScorecardEnv; }
    public ServiceEnv getPennzoilEnv() { return pennzoilEnv; }
    public NimbusServerEnv getNimbusServerEnv() { return nimbusServerEnv; }

    public FeatureFlagEnv getFeatureFlagEnv() {
        return new FeatureFlagEnv(host + "/featureflags/v1/flags", "featureflags-" + name().toLowerCase());
    }

    /** The banner web host: AEM content, terms of use, disclaimers, popular searches. */
    public String getBannerHost() { return resolve(host + "/banner"); }
    public String getUcaApiPath() { return resolve(host + "/uca"); }
    public String getCWMSApiPath() { return resolve(host + "/cwms"); }
    public String getUcaSubscriptionKey() { return "uca-" + name().toLowerCase(); }

    public String getApiUrl() { return resolve(host + "/api"); }
    public String getProductImageUrl() { return resolve(host + "/images/product"); }
    /** Takes the file name, the size preset and the file name again. */
    public String getOfferImageHostUrl() { return resolve(host + "/images/offer") + "/%s?preset=%s&name=%s"; }
    public String getJ4UApiUrl() { return resolve(host + "/j4u/api"); }
    public String getJ4UStaticHostUrl() { return resolve(host + "/j4u/static"); }
    public String getJ4UImageUrl() { return resolve(host + "/j4u/images"); }
    public String getBaseSettingsCMSUrl() { return resolve(host + "/cms/settings"); }
    /** The pharmacy scheduler's services: geo (geocoding), appointmentplus, pdx. */
    public String getPharmacyUrl(String service) { return resolve(host + "/pharmacy/" + service); }

    private static List<Pair<String, String>> keyHeader(String subscriptionKey) {
        List<Pair<String, String>> headers = new ArrayList<>();
        headers.add(new Pair<>(APIM_KEY, subscriptionKey));
        return headers;
    }

    /** One service: its base URL and its subscription key, sent as the APIM header. */
    public static class ServiceEnv {
        private final String url;
        private final String subscriptionKey;

        ServiceEnv(String url, String subscriptionKey) {
            this.url = url;
            this.subscriptionKey = subscriptionKey;
        }

        public String getUrl() { return resolve(url); }
        public String getBaseUrl() { return getUrl(); }
        public String getHostUrl() { return getUrl(); }
        public String getSubscriptionKey() { return subscriptionKey; }
        public List<Pair<String, String>> getHeaders() { return keyHeader(subscriptionKey); }
    }

    /** Adobe Experience Manager: content, recommendations (XAPI) and the target mboxes. */
    public static class AemEnv {
        private final String url;
        private final String subscriptionKey;

        AemEnv(String url, String subscriptionKey) {
            this.url = url;
            this.subscriptionKey = subscriptionKey;
        }

        public String getXapiBaseUrl() { return resolve(url + "/xapi"); }
        public String getMBoxFullUrl() { return resolve(url + "/mbox/list"); }
        /** The banner's web host name, sent as a parameter with the recommendations. */
        public String getHost() { return Settings.GetSingltone().getAppBanner().getHostName(); }
        public String getSubscriptionKey() { return subscriptionKey; }
    }

    /** The order management services: one base per service family. */
    public static class ERumsEnv {
        private final String url;
        private final String subscriptionKey;
        private final String xApiSubscriptionKey;

        ERumsEnv(String url, String subscriptionKey, String xApiSubscriptionKey) {
            this.url = url;
            this.subscriptionKey = subscriptionKey;
            this.xApiSubscriptionKey = xApiSubscriptionKey;
        }

        public String getCheckoutUrl() { return resolve(url + "/checkout"); }
        /** The caller appends the version (V1, V2). */
        public String getOrderUrl() { return resolve(url + "/order") + "/"; }
        public String getSlotsUrl() { return resolve(url + "/slots"); }
        public String getStoreUrl() { return resolve(url + "/store"); }
        public String getGeneralUrl() { return resolve(url + "/general"); }
        public String getCartUrl() { return resolve(url + "/cart"); }
        public String getSubscriptionUrl() { return resolve(url + "/subscription"); }
        /** Payment page, V1: customer guid, prand, session token, customer guid. */
        public String getPaymentUrl() {
            return resolve(url + "/payment") + "?guid=%s&prand=%s&token=%s&customer=%s";
        }
        /** Payment page, V2: guid, prand, guid, tid path ("" or "/tid"), purpose, session token. */
        public String getPaymentV2Url() {
            return resolve(url + "/payment/v2") + "/%1$s%4$s?prand=%2$s&customer=%3$s&purpose=%5$s&token=%6$s";
        }
        public String getSubscriptionKey() { return subscriptionKey; }
        public String getXApiSubscriptionKey() { return xApiSubscriptionKey; }
    }

    /** Product catalog, product details and deals. */
    public static class CatalogEnv {
        private final String url;
        private final String subscriptionKey;
        private final String dealsSubscriptionKey;

        CatalogEnv(String url, String subscriptionKey, String dealsSubscriptionKey) {
            this.url = url;
            this.subscriptionKey = subscriptionKey;
            this.dealsSubscriptionKey = dealsSubscriptionKey;
        }

        public String getCatalogUrl() { return resolve(url + "/aisles"); }
        public String getProductUrl() { return resolve(url + "/products"); }
        public String getProductDetailsUrl() { return resolve(url + "/productdetails"); }
        public String getCatalogDealsUrl() { return resolve(url + "/deals"); }
        public String getSubscriptionKey() { return subscriptionKey; }
        public String getDealsSubscriptionKey() { return dealsSubscriptionKey; }
    }

    /** The app configuration service (nimbus): its key goes with every configuration call. */
    public static class NimbusServerEnv {
        private final String subscriptionKey;

        NimbusServerEnv(String subscriptionKey) {
            this.subscriptionKey = subscriptionKey;
        }

        public List<Pair<String, String>> getNimbusHeaders(String url) {
            return keyHeader(subscriptionKey);
        }
    }
}

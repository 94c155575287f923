package com.dornerel.mcommerce.android.util;

import java.util.UUID;

/**
 * The search, suggest, pixel and sponsored-ad services of one environment. The request id is new
 * for every read; the visitor cookie (_br_uid_2) is made once per process, so the searches and
 * the pixel events of one run share it.
 */
public class BloomReachEnv {
    private static String cookie2;

    private final String url;
    private final String subscriptionKey;

    BloomReachEnv(String url, String subscriptionKey) {
        this.url = url;
        this.subscriptionKey = subscriptionKey;
    }

    public String getSuggestBase() { return ServerEnv.resolve(url + "/suggest"); }
    public String getPixelUrl() { return ServerEnv.resolve(url + "/pix"); }
    public String getSponsoredAdSearchBase() { return ServerEnv.resolve(url + "/search"); }
    public String getSubscriptionKey() { return subscriptionKey; }
    public String getAccountId() { return "account-" + subscriptionKey; }
    public String getDomainKey() { return Settings.GetSingltone().getAppBanner().getHostName(); }
    public String getRequestId() { return Utils.getRandom13Numbers(); }

    public String getCookie2() {
        synchronized (BloomReachEnv.class) {
            if (cookie2 == null) {
                cookie2 = "uid=" + UUID.randomUUID().toString().replace("-", "");
            }
            return cookie2;
        }
    }
}

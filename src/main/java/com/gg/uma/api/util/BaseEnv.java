package com.gg.uma.api.util;

import com.dornerel.authenticator.token.model.OktaAccessToken;
import com.dornerel.authenticator.util.UserSession;
import com.dornerel.core.component.configuration.ServerSetting;
import com.gg.uma.common.UMAHandlerBaseNetwork;
import com.gg.uma.constants.UMABuildTypes;

import java.util.List;

import kotlin.Pair;

/**
 * What the dashboard's request environments share: the host of each service for a build, the
 * headers every request sends and the signed-in user's token header. The hosts name no real
 * server (".invalid"): each passes through ServerSetting.resolve, so the app.server.url setting
 * points them at the server the app runs against, paths kept.
 */
public class BaseEnv {

    private static final String AUTH_TOKEN_HEADER = "Authorization";

    /** The environment part of a host: dev, qa or prod. */
    protected static String envName(UMABuildTypes build) {
        switch (build) {
            case DEV1:
                return "dev";
            case QA1:
            case QA2:
            case QA3:
                return "qa";
            default:
                return "prod";
        }
    }

    /** The base URL of a service of a build, e.g. https://nimbus.qa.invalid for "nimbus" on QA1. */
    protected static String serviceUrl(String service, UMABuildTypes build) {
        return ServerSetting.resolve("https://" + service + "." + envName(build) + ".invalid");
    }

    /** The edge host that serves the /abs/... paths. */
    public String getAkamaiBaseURL(UMABuildTypes build) {
        return serviceUrl("akamai", build);
    }

    /** Banner, version, platform, application type and API key, as every dashboard request sends. */
    public List<Pair<String, String>> getCommonHeaders() {
        return UMAHandlerBaseNetwork.Companion.getCommonHeaders();
    }

    /** The signed-in user's access token header; its value is empty while no one is signed in. */
    public Pair<String, String> getOktaTokenHeader() {
        OktaAccessToken token = UserSession.getToken();
        return token != null
                ? new Pair<>(token.getHeaderName(), token.getHeaderValue())
                : new Pair<>(AUTH_TOKEN_HEADER, "");
    }
}

/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.clients;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.results.Result;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs in with the session token that the service's authn or factor-verify step gave: the token
 * is exchanged at {discoveryUri}/v1/token (grant_type=session_token) and the tokens are stored.
 */
public class AuthClient {
    private final OIDCConfig config;
    private final SharedPreferenceStorage storage;
    private final SessionClient sessionClient;

    public AuthClient(OIDCConfig config, SharedPreferenceStorage storage) {
        this.config = config;
        this.storage = storage;
        this.sessionClient = new SessionClient(storage);
    }

    public SessionClient getSessionClient() { return sessionClient; }

    public void signIn(String sessionToken, Object payload, RequestCallback<Result, AuthorizationException> cb) {
        new Thread(() -> {
            try {
                FormBody body = new FormBody.Builder()
                        .add("grant_type", "session_token")
                        .add("session_token", sessionToken == null ? "" : sessionToken)
                        .add("client_id", config.getClientId())
                        .add("redirect_uri", config.getRedirectUri())
                        .add("scope", String.join(" ", config.getScopes()))
                        .build();
                Request request = new Request.Builder().url(config.getDiscoveryUri() + "/v1/token").post(body).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        cb.onError(text, new AuthorizationException(text));
                        return;
                    }
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    storage.save("access_token", json.get("access_token").getAsString());
                    storage.save("refresh_token", json.has("refresh_token") ? json.get("refresh_token").getAsString() : null);
                    cb.onSuccess(new Result());
                }
            } catch (Exception e) {
                cb.onError(e.getMessage(), new AuthorizationException(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}

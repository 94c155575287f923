/*
 * Signs a user in with a username and password and reports the outcome to the sign-in screen. The
 * constructor does the whole exchange in line: it posts the credentials as form fields, takes the
 * token that follows "token.id=" in the reply body, saves credentials and token in GlobalSettings,
 * and loads the user profile through HandleUserProfile. The login is accepted only when that
 * profile has a card number or a phone number. On acceptance it marks the user logged in and
 * queues three high-priority fetch tasks. Outcomes go through sendResult, which posts a call to
 * SignInFragment.onAuthenticationResult on the given Handler.
 */
package com.dornerel.client.android.net;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.SignInFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * This class is required for giving userSession with authorized safeway identification and password
 * @see AllURLs#getAuthentificationURL()
 */
public class HandleAuthentication {

    private static final String TAG = "HandleAuthentication";

    /**
     * obj must be an NWTaskObj carrying the credentials, the Handler and the fragment. Any other
     * type throws ClassCastException, and a null obj does nothing, with no callback.
     */
    public HandleAuthentication(Object obj) {

        LogAdapter.verbose(TAG, "HandleAuthentication");
        if (obj != null) {
            NWTaskObj object = (NWTaskObj) obj;
            final List<NameValuePair> body = new ArrayList<NameValuePair>() {
                private static final long serialVersionUID = 1L;
            };
            body.add(new BasicNameValuePair("username", object.getUsername()));
            body.add(new BasicNameValuePair("password", object.getPassword()));
            NetworkConnection nwconn = new NetworkConnection();
            OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.getAuthentificationURL(), TAG, "request");

            // The two trailing empty strings fill the positions that the clip request uses for a
            // JSON body and a user token, so here the credentials travel only as form fields.
            HttpResponse response = nwconn.Execute(NetworkConnection.POST, AllURLs.getAuthentificationURL(), body, "", "");
            LogAdapter.verbose(TAG, "got auth response:" + response);
            if (response != null) {
                int httpStatusCode = response.getStatusLine().getStatusCode();
                // Any status above 299 is a failure, and its code is handed to the fragment; for
                // example, 401 gives sendResult(false, 401). A status of 299 or below goes on to
                // read the body.
                if (httpStatusCode > 299) {// error
                    LogAdapter.error(TAG, "HttpResponse is error: " + httpStatusCode);
                    sendResult(object.getHandler(), object.getFragment(), false, httpStatusCode);
                } else {
                    try {
                        String resData = NetworkConnection.processEntity(response);
                        LogAdapter.verbose(TAG, "got auth resData");
                        if (!TextUtils.isEmpty(resData)) {
                            // A body without the token marker counts as a failed login with code
                            // -1.
                            if (!resData.contains("token.id=")) {
                                sendResult(object.getHandler(), object.getFragment(), false, -1);
                            } else {
                                // The token is everything after the first "token.id=" up to the
                                // end of the body; for example, "a=1&token.id=xyz" yields "xyz".
                                // Any text after the token is kept as part of it.
                                String token = resData.substring(resData.indexOf("token.id=") + "token.id=".length());

                                // Credentials and token are saved before the profile check, so
                                // they remain stored even when that check later reports failure.
                                GlobalSettings.GetSingltone().setLoginCredentials(object.getUsername(), object.getPassword(), token);
                                // Records when this token was obtained, in a static field on
                                // NetworkConnection.
                                NetworkConnection.prvTokenUpdateTime = System.currentTimeMillis();
                                LogAdapter.verbose(TAG, "requesting userprofile url: " + AllURLs.getUserProfileURL());
                                // The profile request receives the token as its task object. The
                                // profile is then read back from GlobalSettings on the next lines
                                // rather than taken from this call.
                                ExternalNwTask nwtask = new ExternalNwTask(ExternalNwTask.GET_USER_PROFILE);
                                nwtask.setObj(token);
                                new HandleUserProfile(nwtask);
                                final UserProfile user = GlobalSettings.GetSingltone().getUserProfile();
                                if (user == null) {
                                    sendResult(object.getHandler(), object.getFragment(), false, ExternalNwTaskHandler.updateCard);
                                } else {
                                    // Either a non-empty card number or a non-empty phone number
                                    // is enough to log in. A missing profile, or one with neither,
                                    // reports ExternalNwTaskHandler.updateCard instead of -1.
                                    if (!TextUtils.isEmpty(user.getSafeWayCard()) || !TextUtils.isEmpty(user.getPhoneNumber())) {
                                        GlobalSettings.GetSingltone().setIsLoggedIn(true);

                                        // Three high-priority tasks are handed to
                                        // ExternalNwTaskScheduler before success is reported:
                                        // personalized content first, then the two hierarchy
                                        // fetches.
                                        ExternalNwTask contentTask = new ExternalNwTask(ExternalNwTask.PERSONALIZED_CONTENT);
                                        contentTask.setisHighPriority(true);
                                        ExternalNwTaskScheduler.getInstance().addTask(contentTask);

                                        ExternalNwTask nwTask = new ExternalNwTask(ExternalNwTask.FETCH_PD_HIRARCHY);
                                        nwTask.setisHighPriority(true);
                                        ExternalNwTaskScheduler.getInstance().addTask(nwTask);

                                        ExternalNwTask nwTaskHC = new ExternalNwTask(ExternalNwTask.FETCH_MFG_HIRARCHY);
                                        nwTaskHC.setisHighPriority(true);
                                        ExternalNwTaskScheduler.getInstance().addTask(nwTaskHC);
                                        sendResult(object.getHandler(), object.getFragment(), true, -1);
                                    } else {
                                        sendResult(object.getHandler(), object.getFragment(), false, ExternalNwTaskHandler.updateCard);
                                    }
                                }
                            }
                        } else {
                            // An empty body is reported as a failure with code -1. The same holds
                            // for the two exception paths below.
                            LogAdapter.verbose(TAG, "network response is empty");
                            sendResult(object.getHandler(), object.getFragment(), false, -1);
                        }
                    } catch (IllegalStateException e) {
                        LogAdapter.warn(TAG, "Network Connection Failed");
                        LogAdapter.error(TAG, LogAdapter.stack2string(e));
                        sendResult(object.getHandler(), object.getFragment(), false, -1);
                    } catch (IOException e) {
                        LogAdapter.warn(TAG, "Network Connection Failed");
                        LogAdapter.error(TAG, LogAdapter.stack2string(e));
                        sendResult(object.getHandler(), object.getFragment(), false, -1);
                    }
                }
            } else {
                // A null response reports -1, while an HTTP error reports its own status code.
                sendResult(object.getHandler(), object.getFragment(), false, -1);
            }

        }
    }

    /**
     * Records a success or failure analytics event. Then, only when both handler and fragment are
     * non-null, it posts the callback to the handler. The cast to SignInFragment happens inside
     * the Runnable, so a wrong type throws there and is caught and logged like any other
     * exception.
     */
    private static void sendResult(Handler handler, final Fragment context, final boolean login_state, final int statusCode) {
        LogAdapter.verbose(TAG, "sendResult: " + login_state);
        if (login_state) {
            OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.getAuthentificationURL(), TAG, "request success");
        } else {
            OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.getAuthentificationURL(), TAG, "request failed");

        }
        if (handler != null && context != null) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        ((SignInFragment) context).onAuthenticationResult(login_state, statusCode);
                    } catch (Exception ex) {
                        LogAdapter.verbose(TAG, "sendResult exception: " + ex.toString());
                    }
                }
            });
        }
    }
}

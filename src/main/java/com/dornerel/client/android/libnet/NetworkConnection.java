/*
 * Sends the app's HTTP requests and turns their responses into text or images. Execute first
 * checks connectivity. It renews the login token when one is given, then builds a request that
 * depends on the method code and runs it on a fresh client. renewToken logs in again with the
 * stored user credentials through a form POST. It records the time of the last successful renewal
 * in a static field that all instances share, so a token is renewed at most once per 15 minutes
 * unless it is forced. When the server reports a changed password or account, the stored user data
 * is wiped and the user is logged out.
 */
package com.dornerel.client.android.libnet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.net.ExternalNwTaskHandler;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

/**
 * Performs the HTTP requests of the app.
 */
public class NetworkConnection
{
    private static final String TAG = "HttpConnection";

    /**
     * Request type codes passed as the method argument of Execute; a value outside 0 to 6 matches
     * no case, so Execute returns a null response.
     */
    public static final int GET = 0;

    public static final int POST = 1;

    public static final int PUT = 2;

    public static final int DELETE = 3;

    public static final int JSON_POST = 4;

    public static final int BITMAP = 5;

    public static final int JSON_GET = 6;

    /**
     * Header that carries the token on GET and JSON_GET; JSON_POST sets the same name as a
     * literal.
     */
    private static final String TOKEN_HEADER = "SWY_SSO_TOKEN";

    private static final String HEADER_BANNER = "SWY_BANNER";

    private static final String HEADER_VERSION = "SWY_VERSION";

    /**
     * Replaced on every Execute call, so it only ever holds the client of the most recent request.
     */
    private HttpClient httpClient;

    /**
     * Epoch milliseconds of the last successful token renewal, shared by all instances; it starts
     * at 0, so the first renewToken call sees a huge elapsed time and renews.
     */
    public static long prvTokenUpdateTime;

    /**
     * Sent as the SWY_API_KEY header on JSON_POST requests only.
     */
    public static String SWY_MOBILE_API_KEY = "YOUR_SWY_MOBILE_API_KEY";

    /**
     * brandName and appVersion are sent as the SWY_BANNER and SWY_VERSION headers on GET (with a
     * token), POST, JSON_POST and JSON_GET.
     */
    public static String brandName = "";

    public static String appVersion = "1.0";

    public static String appName = "";

    /**
     * When true, every Execute call routes its client through a fixed HTTP proxy host.
     */
    public static boolean isProxy = false;

    public NetworkConnection()
    {
    }

    /**
     * Execute a HTTP request and return the corresponding HTTP response.
     * 
     * @param method
     *            the request type (GET, POST, PUT, DELETE, JSON_POST, BITMAP or JSON_GET)
     * @param url
     *            the request URL
     * @param data
     *            the form parameters for POST and PUT
     * @param jsonBody
     *            the body for JSON_POST
     * @param token
     *            the login token, renewed before the request when not empty
     * @return HTTP response from the server, or null on failure
     */
    public  HttpResponse Execute(int method, String url, List<NameValuePair> data, String jsonBody, String token)
    {
        // A non-empty token is logged as "<hidden>"; an empty or null token is logged as it is.
        LogAdapter.verbose(TAG, "NetworkConnection\tmethod: " + method + "\turl: " + url + "\tdata: "
                + (data == null ? null : data.size() + " params") + "\ttoken: "
                + (TextUtils.isEmpty(token) ? token : "<hidden>")
                + "\tjsonBody: " + jsonBody);
        // Without connectivity nothing is sent; the user sees a toast and the caller gets null.
        if (!checkNetworkConnection())
        {
            Utils.ShowToastMessage("Network not available, Please try later", -1);
            return null;
        }
        HttpResponse httpResponse = null; 
        httpClient = MySSLSocketFactory.getNewHttpClient();

        // for Response Time out
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 45000);
        // The proxy is set on the new client's parameters, so it applies to this request only.
        if (isProxy)
        {
            HttpHost proxyHost = new HttpHost("10.10.5.254", 9999, "http");
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxyHost);
        }
        // A null or empty token skips renewal entirely, which is how renewToken's own login POST
        // avoids renewing again.
        if (!TextUtils.isEmpty(token))
        {
            // The result may be the same token (renewed less than 15 minutes ago) or a new one. An
            // empty result, for example when no user is stored, aborts the request with null.
            String tokenid = renewToken(token);
            token = tokenid;
            if (TextUtils.isEmpty(tokenid))
            {
                return null;
            }

        }
        try
        {
            switch (method)
            {
            case GET:
                HttpGet httpGet = new HttpGet(url);
                httpGet.setHeader("Content-Type", "application/json");
                // Token, cookie, banner and version headers are added only for an authenticated
                // GET; an unauthenticated GET carries just the content type.
                if (!TextUtils.isEmpty(token))
                {
                    httpGet.setHeader(TOKEN_HEADER, token);
                    httpGet.setHeader("Cookie", "swyConsumerDirectoryPro=" + token);
                    httpGet.setHeader(HEADER_BANNER, brandName);
                    httpGet.setHeader(HEADER_VERSION, appVersion);
                }
                httpResponse = httpClient.execute(httpGet);
                break;
            // Form POST without token headers; renewToken uses this path to send the username and
            // password.
            case POST:
                HttpPost httpPost = new HttpPost(url);
                httpPost.setHeader("Content-type", "application/x-www-form-urlencoded");
                httpPost.setEntity(new UrlEncodedFormEntity(data));
                httpPost.setHeader(HEADER_BANNER, brandName);
                httpPost.setHeader(HEADER_VERSION, appVersion);
                httpResponse = httpClient.execute(httpPost);
                break;
            // PUT and DELETE send no custom headers and no token, even when one was renewed above.
            case PUT:
                HttpPut httpPut = new HttpPut(url);
                httpPut.setEntity(new UrlEncodedFormEntity(data));
                httpResponse = httpClient.execute(httpPut);
                break;
            case DELETE:
                HttpDelete httpDel = new HttpDelete(url);
                httpResponse = httpClient.execute(httpDel);
                break;
            case JSON_POST:
                HttpPost httpJsonPost = new HttpPost(url);

                // request token should be passed as cookies and header
                httpJsonPost.setHeader("Cookie", "swyConsumerDirectoryPro=" + token);
                httpJsonPost.setHeader("SWY_SSO_TOKEN", token);
                httpJsonPost.setHeader("SWY_API_KEY", SWY_MOBILE_API_KEY);
                httpJsonPost.setHeader("Content-Type", "application/json");
                httpJsonPost.setHeader(HEADER_BANNER, brandName);
                httpJsonPost.setHeader(HEADER_VERSION, appVersion);
                // A missing body is sent as an empty JSON array rather than an empty entity.
                if (jsonBody == null)
                {
                    jsonBody = "[]";
                }
                httpJsonPost.setEntity(new ByteArrayEntity(jsonBody.getBytes("UTF-8")));
                httpResponse = httpClient.execute(httpJsonPost);
                break;
            case JSON_GET:
                HttpGet httpJsonGet = new HttpGet(url);
                // request token should be passed as cookies and header
                httpJsonGet.setHeader("Cookie", "swyConsumerDirectoryPro=" + token);
                httpJsonGet.setHeader(TOKEN_HEADER, token);
                httpJsonGet.setHeader("Content-Type", "application/json");
                httpJsonGet.setHeader(HEADER_BANNER, brandName);
                httpJsonGet.setHeader(HEADER_VERSION, appVersion);
                httpResponse = httpClient.execute(httpJsonGet);
                break;
            // Only spaces are escaped, for example "img/a b.png" becomes "img/a%20b.png"; other
            // unsafe characters pass through unchanged.
            case BITMAP:
                // Image download: a plain GET with a shorter read timeout
                if (url.contains(" ")) {
                
                    url = url.replace(" ", "%20");
                }
                final int timeout = 5000; // 5 sec socket read timeout
                // Overrides the 45 second read timeout set above, only on this request's client.
                HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
                HttpGet httpGetImg = new HttpGet(url);
                httpResponse = httpClient.execute(httpGetImg);
                break;
            }
            // Also reached when no case matched, returning null.
            return httpResponse;
        }
        catch (IOException e)
        {
            // I/O failures are logged and yield a null response
            LogAdapter.error(TAG, " nw execution failed due to " + e.toString());
            return null;
        }
        catch (Exception ex)
        {
            LogAdapter.error(TAG, " nw execution failed due to " + ex.toString());
            // The stack trace is logged only when LogAdapter.DEVELOPING is set; IOExceptions above
            // never log one.
            if (LogAdapter.DEVELOPING)
            {
                LogAdapter.error(TAG, LogAdapter.stack2string(ex));
            }
            return null;
        }

    }

    /**
     * Process the HTTP response and return the corresponding String.
     * 
     * @param response
     *            HTTP response from the server
     * @return String response from the server
     * @throws IllegalStateException
     *             the illegal state exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public static String processEntity(HttpResponse response) throws IllegalStateException, IOException
    {
        // A null response, such as Execute's failure result, yields null instead of an exception.
        if (response != null) 
        {
            HttpEntity entity = response.getEntity();
            // The reader uses the platform default charset, not a charset taken from the response.
            BufferedReader br = new BufferedReader(new InputStreamReader(entity.getContent()));
            try
            {
                String line;
                String StrData = "";
                while ((line = br.readLine()) != null)
                {
                    // Line breaks are dropped: a body "a\nb" is returned as "ab".
                    StrData += line;
                }
                LogAdapter.verbose(TAG, "ProcessEntity Result: " + StrData);
                return StrData;
            }
            finally
            {
                // Closing in finally releases the content stream even if reading throws; the
                // exception still reaches the caller.
                br.close();
            }
        }
        return null;
    }

    /**
     * Process the HTTP response and return the corresponding bitmap.
     * 
     * @param response
     *            HTTP response from the server
     * @return Bitmap
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public static Bitmap processBitmapEntity(HttpResponse response) throws IOException
    {
        LogAdapter.verbose(TAG, "processBitmapEntity ");
        if (response == null)
        {
            return null;
        }

        HttpEntity entity = response.getEntity();
        // Buffering reads the whole entity into memory before decoding, so the decoder gets a
        // complete stream.
        BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeStream(bufHttpEntity.getContent());
    }

    /***
     * checkNetworkConnection Checks the Internet Connection
     * 
     * @return boolean
     */
    public static boolean checkNetworkConnection()
    {
        // Defaults to connected, so a missing UI context lets requests proceed.
        boolean state = true;

        Context context = GlobalSettings.GetSingltone().getUiContext();

        if (context != null)
        {
            try
            {
                ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                if (null != conMgr)
                {
                    // Only the mobile and Wi-Fi network types are checked; either one being
                    // connected counts as online.
                    if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()
                            || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())
                    {

                        state = true;
                    }
                    else
                        state = false;
                }
            }
            catch (Exception ex)
            {
                // Any failure, including a device that reports no mobile or Wi-Fi network info, is
                // treated as connected so that requests are still attempted.
                state = true;
            }
        }
        return state;

    }


    /********************************************************
     * 
     * renewToken renews the user login token
     * 
     * 
     * @param tokenid the current token
     * 
     * @return the renewed or still valid token, or null on failure
     ******************************************************/
    public String renewToken(String tokenid)
    {

        long timer = System.currentTimeMillis();
        // With prvTokenUpdateTime still 0 this equals the current epoch time, far past the 900000
        // ms threshold.
        long timeElapsed = timer - prvTokenUpdateTime;

        LogAdapter.verbose(TAG, "renewToken\ttokenid: " + (TextUtils.isEmpty(tokenid) ? tokenid : "<hidden>")
                + "\tprvTokenUpdateTime: " + prvTokenUpdateTime);
        
        // An empty token, the "renew_token" placeholder or a token older than 15 minutes forces a renewal
        if (TextUtils.isEmpty(tokenid) || tokenid.equals("renew_token") || timeElapsed >= (15 * 60 * 1000))
        {

            // get user credentials
            User userinfo = GlobalSettings.GetSingltone().getUser();
            // Without stored credentials the user is marked logged out and null is returned, which
            // makes Execute abort.
            if (userinfo == null)
            {
                // not logged in
                GlobalSettings.GetSingltone().setIsLoggedIn(false);
                return null;
            }
            String uid = userinfo.getUid(), pwd = userinfo.getPassword();

            // Performing the Auth
            List<NameValuePair> params = new ArrayList<NameValuePair>()
            {
            };

            String AuthUrl = AllURLs.getAuthentificationURL();
            params.add(new BasicNameValuePair("username", uid));

            params.add(new BasicNameValuePair("password", pwd));

            // The empty token keeps Execute from calling renewToken again, so renewal never
            // recurses.
            HttpResponse response = Execute(POST, AuthUrl, params, "", "");
            String data = "";

            if (response != null)
            {
                int httpStatusCode = response.getStatusLine().getStatusCode();
                // 401 and 403 are handled apart from the success path; other statuses fall to the
                // else branch and have their body parsed for a token.
                if (httpStatusCode == HttpStatus.SC_UNAUTHORIZED || httpStatusCode == HttpStatus.SC_FORBIDDEN)
                {
                    try
                    {
                        data = processEntity(response);
                        if (!TextUtils.isEmpty(data))
                        {
                            // A password rejection wipes the local user data and ends the renewal
                            // with null.
                            if (data.contains("InvalidPassword") || data.contains("Invalid Password"))
                            {
                                Utils.ShowToastMessage("Your Passowrd is changed, Please login to your account", -1);
                                cleanupUserChanges();
                                return null;
                            }
                        }
                        else
                        {
                            // An empty 403 body stores the status for ExternalNwTaskHandler and
                            // returns null; an empty 401 falls through and returns the old token.
                            if (httpStatusCode == HttpStatus.SC_FORBIDDEN)
                            {
                                ExternalNwTaskHandler.statusCode = httpStatusCode;
                                return null;
                            }
                        }

                    }
                    catch (IllegalStateException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {

                    try
                    {
                        data = processEntity(response);
                        LogAdapter.verbose(TAG, "renewToken network response is "
                                + (TextUtils.isEmpty(data) ? data : "<hidden>"));
                        // A body of exactly "NULL" means the account is no longer valid; any other
                        // non-empty body is searched for a token.
                        if (!TextUtils.isEmpty(data) && !data.equals("NULL"))
                        {
                            int tokenStart = data.indexOf("token.id=");
                            if (tokenStart >= 0)
                            {
                                // Everything after the marker to the end of the body becomes the
                                // token, for example "ok token.id=abc" gives "abc".
                                tokenid = data.substring(tokenStart + "token.id=".length());

                                GlobalSettings.GetSingltone().setLoginCredentials(userinfo.getUid(), userinfo.getPassword(), tokenid);

                                // The renewal time is updated only when a token was found, so a
                                // failed parse forces another attempt on the next request.
                                prvTokenUpdateTime = System.currentTimeMillis();
                            }
                        }
                        else if (data.contains("NULL"))
                        {
                            // Reached only when the body equals "NULL", because an empty body does
                            // not contain it.
                            LogAdapter.verbose(TAG, "network response is empty");
                            
                            Utils.ShowToastMessage("Your account is changed, Please login to your account", -1);
                            cleanupUserChanges();
                            return null;
                        }

                    }
                    catch (IllegalStateException e)
                    {
                        // Read failures are only logged, and the old token is returned unchanged.
                        LogAdapter.warn(TAG, "Network Connection Failed");
                        LogAdapter.error(TAG, LogAdapter.stack2string(e));

                    }
                    catch (IOException e)
                    {
                        LogAdapter.warn(TAG, "Network Connection Failed");
                        LogAdapter.error(TAG, LogAdapter.stack2string(e));

                    }

                }
            }
        }
        else
        {
            LogAdapter.verbose(TAG, "renewToken was done lessthan 15mins ago. so not renewing it now");
        }
        // Returns the new token, the unchanged input when renewal was not due, or the old value
        // when the response was null or held no token.
        return tokenid;
    }

    /**
     * Wipes the local state of the logged-in user: preferences, the pending task queue, and the
     * stored deals, coupons, shopping list and deal matches.
     */
    private void cleanupUserChanges() 
    {
        
        GlobalSettings.GetSingltone().clearPreferences(false);
        // The queue is emptied right after the preferences so that no queued task runs against the
        // removed user.
        ExternalNwTaskScheduler.getInstance().emptyQueue();
        
        //Clear Personalized Deal
        GlobalSettings.GetSingltone().setPersonalizedDealTs(0);
        // The timestamp of each stored list is reset to 0 before its database rows are deleted.
        PersonalizedDealDbManager dbPd = new PersonalizedDealDbManager();
        dbPd.deletePersonalizedDealItemFromDb(null);
        
        //Clear Manufacture Coupon
        GlobalSettings.GetSingltone().setManufactureCouponTs(0);
        ManufactureCouponDbManager dbMc = new ManufactureCouponDbManager();
        dbMc.deleteManufactureCouponItemFromDb(null);
        
        //Clear Shopping List
        ShoppingListDbManager dbList = new ShoppingListDbManager();
        dbList.deleteShoppingListItemFromDb(null);
        
        //Clear Deal matches
        GlobalSettings.GetSingltone().setDealMatchCouponTs(0);
        DealMatchDbManager dbDM = new DealMatchDbManager();
        dbDM.deleteDealMatchItemFromDb(null);
        
        // The user is marked logged out last, after all stored data has been cleared.
        GlobalSettings.GetSingltone().setIsLoggedIn(false);
        
    }

   
}

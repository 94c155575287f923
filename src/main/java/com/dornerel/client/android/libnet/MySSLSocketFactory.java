package com.dornerel.client.android.libnet;

import com.dornerel.core.component.configuration.ServerSetting;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

import java.net.URI;

/**
 * Makes the HTTP client of the app: plain HTTP and HTTPS with the platform's certificate checks.
 * When the app's server setting (ServerSetting) names a server, every request is sent to that
 * server whatever host its URL names, so that no run reaches a host the code names.
 */
public class MySSLSocketFactory {
	private static final int CONNECT_TIMEOUT = 30000;

	public static HttpClient getNewHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		DefaultHttpClient client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
		String server = ServerSetting.url();
		if (server != null) {
			URI uri = URI.create(server);
			final HttpHost host = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
			client.setRoutePlanner(new HttpRoutePlanner() {
				@Override
				public HttpRoute determineRoute(HttpHost target, HttpRequest request, HttpContext context) {
					return new HttpRoute(host);
				}
			});
		}
		return client;
	}
}

/*
 * Accepts a network task in its constructor and does nothing with it.
 */
package com.dornerel.client.android.net;

public class HandleMfgById {

	public HandleMfgById(ExternalNwTask externalNwTask) {
	}
}

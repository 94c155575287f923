/*
 * Stand-in for the Localytics SDK's messaging listener adapter (see Localytics.java): the hooks
 * that decide how a push is built and whether an in-app message shows; by default unchanged / shown.
 */
package com.localytics.android;

import androidx.core.app.NotificationCompat;

public class MessagingListenerV2Adapter {

  public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
    return builder;
  }

  public boolean localyticsShouldShowInAppMessage(InAppCampaign campaign) {
    return true;
  }
}

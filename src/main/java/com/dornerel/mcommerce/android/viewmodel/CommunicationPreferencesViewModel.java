/*
 * Drives a communication-preferences screen: one switch mirrors the system notification setting,
 * and four switches mirror subscription codes loaded from SubscriptionsRepository.
 * getSubscriptions returns LiveData whose mapping rebuilds a code-to-boolean map on each emission,
 * and the bindable getters read that map, so notifyVariables must be called after a value arrives
 * for the switches to refresh. Taps on subscription switches send updates through the repository
 * with the customer id from UserPreferences, while a tap on the push switch opens the system
 * notification settings. injectContext must run before anything touches the push switch.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.SubscriptionDetails;
import com.dornerel.mcommerce.android.model.account.Subscriptions;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.SubscriptionsRepository;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.HashMap;

public class CommunicationPreferencesViewModel extends BaseObservableViewModel {

    private static final String TAG = CommunicationPreferencesViewModel.class.getSimpleName();
    /**
     * Set only by injectContext; isPushSwitch and onPushSwitchChanged dereference it, so both need
     * the context injected first.
     */
    private Context mContext;

    private LiveData<DataWrapper<Subscriptions>> subscriptions;
    /**
     * Maps a subscription code to whether its status code is "S" (case-insensitive); rebuilt in
     * getSubscriptions, and null until the first emission is mapped.
     */
    private HashMap<String, Boolean> subscriptionDetails;

    private SubscriptionsRepository subscriptionsRepository;
    private UserPreferences userPreferences;
    /**
     * Exposed through isGetApiError and included in notifyVariables, but setGetApiError does not
     * notify, so the view sees a change only on the next notifyVariables.
     */
    private boolean getApiError = false;

    public CommunicationPreferencesViewModel() {
        subscriptionsRepository = new SubscriptionsRepository();
    }

    /**
     * UserPreferences is created lazily from the app context on first use and then reused for
     * every later update call.
     */
    private String getCustomerId() {
        if (userPreferences == null) {
            userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        }
        return userPreferences != null ? userPreferences.getSafeCustGuID() : "";
    }

    public void injectContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Reads the live system setting each time instead of storing it, so calling
     * updatePushNotification (for example after returning from settings) is enough to resync the
     * switch.
     */
    @Bindable
    public boolean isPushSwitch() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    public void updatePushNotification() {
        notifyPropertyChanged(BR.pushSwitch);
    }


    public void onPushSwitchChanged(View view) {
        // isPressed is true only during a user touch, so checked-state changes pushed by binding
        // do not open settings.
        if (view.isPressed()) {
            Intent intent = new Intent();
            // SDK_INT above 25 means API 26 and later, which use the standard package extra and a
            // new-task flag; older versions get the same action with "app_package" and "app_uid"
            // extras instead.
            if (android.os.Build.VERSION.SDK_INT > 25) {
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", mContext.getPackageName());
                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            }
            mContext.startActivity(intent);
        }
    }

    @Bindable
    public boolean isJ4USwitch() {
        // Defaults to on whenever there is no successful response yet: null LiveData, no value, no
        // data, or a non-SUCCESS status all return true. Only after a SUCCESS does it return true
        // solely when "J4U" is mapped to true. Example: status FAILED gives true; SUCCESS with
        // "J4U"→false gives false; SUCCESS without the key gives false. The three switch getters
        // below follow the same rule for their own codes.
        return subscriptions == null || subscriptions.getValue() == null || subscriptions.getValue().getData() == null
                || !subscriptions.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS) || subscriptionDetails != null
                && subscriptionDetails.containsKey("J4U") && subscriptionDetails.get("J4U");
    }

    @Bindable
    public boolean isJ4UVisible() {
        // The row is shown only if the code came back in the last mapped response; a failed
        // response leaves an empty map, which hides all four rows.
        return subscriptionDetails != null && subscriptionDetails.containsKey("J4U");
    }

    public void onJ4UCheckedChanged(View view, boolean status) {
        // Sends the new state straight to the repository; the local map is not changed, so the
        // switch keeps the value the user set until the subscriptions are reloaded.
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("J4U", status, getCustomerId());
        }
    }

    @Bindable
    public boolean isWeeklySpecialsSwitch() {
        return subscriptions == null || subscriptions.getValue() == null || subscriptions.getValue().getData() == null
                || !subscriptions.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS) || subscriptionDetails != null &&
                subscriptionDetails.containsKey("EmailSave") && subscriptionDetails.get("EmailSave");
    }

    @Bindable
    public boolean isWeeklySpecialsVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("EmailSave");
    }

    public void onWeeklySpecialsCheckedChanged(View view, boolean status) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("EmailSave", status, getCustomerId());
        }
    }

    @Bindable
    public boolean isGroceryDeliverySwitch() {
        return subscriptions == null || subscriptions.getValue() == null || subscriptions.getValue().getData() == null
                || !subscriptions.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS) || subscriptionDetails != null &&
                subscriptionDetails.containsKey("GroceryDel") && subscriptionDetails.get("GroceryDel");
    }

    @Bindable
    public boolean isGroceryDeliveryVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("GroceryDel");
    }

    public void onGroceryDeliveryCheckedChanged(View view, boolean status) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("GroceryDel", status, getCustomerId());
        }
    }

    @Bindable
    public boolean isJ4URecallsSwitch() {
        return subscriptions == null || subscriptions.getValue() == null || subscriptions.getValue().getData() == null
                || !subscriptions.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS) || subscriptionDetails != null &&
                subscriptionDetails.containsKey("ProdRecall") && subscriptionDetails.get("ProdRecall");
    }

    @Bindable
    public boolean isJ4URecallsVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("ProdRecall");
    }

    public void onJ4URecallsCheckedChanged(View view, boolean status) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("ProdRecall", status, getCustomerId());
        }
    }

    public void onPushSwitchClick(View view) {
        // Returning true for ACTION_MOVE consumes drag events so the switch cannot be slid; taps
        // still reach it and are handled by onPushSwitchChanged. This only takes effect after a
        // first click has installed the listener.
        view.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);
    }

    public LiveData<DataWrapper<Subscriptions>> getSubscriptions() {
        MutableLiveData<DataWrapper<Subscriptions>> mutableSubscription = null;
        // On later calls the previously returned LiveData is handed back to the repository, so it
        // can post into it rather than hand out a new object.
        if (subscriptions != null) {
            mutableSubscription = (MutableLiveData<DataWrapper<Subscriptions>>) subscriptions;
        }
        subscriptions = subscriptionsRepository.getSubscriptions(mutableSubscription, getCustomerId());
        // The mapping runs only while the result is observed; each emission replaces
        // subscriptionDetails with a fresh map, filled only when the wrapper has data, a detail
        // list and SUCCESS status.
        subscriptions = Transformations.map(subscriptions, data -> {
            subscriptionDetails = new HashMap<>();
            if (data != null && data.getData() != null && data.getData().getSubscriptionDetails() != null &&
                    data.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
                for (SubscriptionDetails details : data.getData().getSubscriptionDetails()) {
                    // Example: code "EmailSave" with status "s" maps to true, while any other
                    // status maps to false; a repeated code keeps the last entry.
                    subscriptionDetails.put(details.getSubscriptionCode(), details.getSubscriptionStatusCode().equalsIgnoreCase("S"));
                }
            }
            return data;
        });
        return subscriptions;
    }

    /**
     * Fires every bindable id of the screen except pushSwitch, which updatePushNotification
     * handles on its own.
     */
    @Override
    public void notifyVariables() {
        notifyPropertyChanged(BR.j4USwitch);
        notifyPropertyChanged(BR.j4UVisible);
        notifyPropertyChanged(BR.weeklySpecialsSwitch);
        notifyPropertyChanged(BR.weeklySpecialsVisible);
        notifyPropertyChanged(BR.groceryDeliverySwitch);
        notifyPropertyChanged(BR.groceryDeliveryVisible);
        notifyPropertyChanged(BR.j4URecallsSwitch);
        notifyPropertyChanged(BR.j4URecallsVisible);
        notifyPropertyChanged(BR.getApiError);
    }

    @Bindable
    public boolean isGetApiError() {
        return getApiError;
    }

    public void setGetApiError(boolean getApiError) {
        this.getApiError = getApiError;
    }
}

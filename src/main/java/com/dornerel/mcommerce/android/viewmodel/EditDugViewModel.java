/*
 * Backs a screen where the user enters a ZIP code, sees nearby pickup stores and picks one,
 * working in a default mode or in account or order-info mode. syncDugStores validates the ZIP and
 * posts a result into storesLive; the screen observes it and passes each result to
 * onDugStoresChanged, which updates the list, loading flag and error fields. updateSelectedStore
 * sends the chosen store to SelectServiceTypeRepository through updatePreferenceLive and records
 * its banner, which fetchCart later checks. The LiveData fields are created as MutableLiveData and
 * cast back whenever a value is posted.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.model.DugObject;
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject;
import com.dornerel.mcommerce.android.model.account.Store;
import com.dornerel.mcommerce.android.model.profile.ProfileResponse;
import com.dornerel.mcommerce.android.nwhandler.ExternalNWCartDelegate;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.DugRepository;
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository;
import com.dornerel.mcommerce.android.repository.StoreRepository;
import com.dornerel.mcommerce.android.util.BannerUtils;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class EditDugViewModel extends BaseObservableViewModel {

    /**
     * Any mode other than these two (including the default 0) treats the ZIP as a temporary
     * session value that is read from and written back to UserPreferences.
     */
    public static final int ACCOUNT_MODE = 1;
    public static final int ORDER_INFO_MODE = 2;

    private final String TAG = EditDugViewModel.class.getSimpleName();
    private int mode = 0;

    private DugRepository dugRepository;
    private StoreRepository storeRepository;
    private SelectServiceTypeRepository serviceTypeRepository;

    private Context mContext;
    private UserPreferences userPreferences;

    private List<DugObject> stores = new ArrayList<>();
    private String zipCode;
    private String zipCodeErrorMessage;
    private String startingStoreId = "";
    private String selectedStoreId = "";
    private String bannerSaved;
    private boolean zipCodeError = false;
    private boolean showZipCodeStatus = false;
    private boolean loading = false;

    /**
     * All three are MutableLiveData created in the constructor and never reassigned, so the casts
     * to MutableLiveData elsewhere in the class hold.
     */
    private final LiveData<DataWrapper<List<DugObject>>> storesLive;
    private final LiveData<DataWrapper<Store>> updateStoreLive;
    private final LiveData<DataWrapper<ProfileResponse>> updatePreferenceLive;
    private LoginPreferences loginPreferences;

    public EditDugViewModel() {
        storesLive = new MutableLiveData<>();
        updateStoreLive = new MutableLiveData<>();
        updatePreferenceLive = new MutableLiveData<>();
        loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        dugRepository = new DugRepository();
        storeRepository = new StoreRepository();
        serviceTypeRepository = new SelectServiceTypeRepository();
    }

    public void injectContext(Context context) {
        mContext = context;
    }

    public void injectUserPreferences(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;

        // setMode must be called before this for account or order-info mode to skip the ZIP
        // prefill; otherwise mode is still 0 and the prefill runs.
        if (mode == ACCOUNT_MODE || mode == ORDER_INFO_MODE)
            return;

        // Example: temporary zip "" with postal code "90210" picks "90210"; temporary zip "10001"
        // is kept as is.
        zipCode = userPreferences.getTemporaryZip() != null && !userPreferences.getTemporaryZip().isEmpty()
                ? userPreferences.getTemporaryZip() : userPreferences.getPostalCode();

        notifyPropertyChanged(BR.zipCode);

        // Save the zipcode to session to restore it later
        userPreferences.setTemporaryZip(zipCode);
    }

    @Bindable
    public List<DugObject> getStores() {
        return stores;
    }

    /**
     * Replaces the list reference, so onDugStoresChanged clearing this.stores empties the very
     * list that came with the response.
     */
    public void setStores(List<DugObject> stores) {
        this.stores = stores;
        notifyPropertyChanged(BR.stores);
    }

    public void setStartingStoreId(String storeId) {
        startingStoreId = storeId;
        notifyPropertyChanged(BR.startingStoreId);
    }

    @Bindable
    public String getStartingStoreId() {
        return startingStoreId;
    }

    @Bindable
    public String getSelectedStoreId() {
        return selectedStoreId;
    }

    public void setSelectedStoreId(String storeId) {
        selectedStoreId = storeId;
        notifyPropertyChanged(BR.selectedStoreId);
    }

    public LiveData<DataWrapper<List<DugObject>>> getObservableStores() {
        return storesLive;
    }

    public LiveData<DataWrapper<Store>> getObservableUpdateStore() {
        return updateStoreLive;
    }

    public LiveData<DataWrapper<ProfileResponse>> getUpdatePreferenceLiveData() {
        return updatePreferenceLive;
    }

    public String getBannerSaved() {
        return bannerSaved;
    }

    /**
     * Compares against bannerSaved, which stays null until updateSelectedStore has run.
     */
    public boolean isSameBanner() {
        return BannerUtils.isSameBanner(bannerSaved);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void refreshZipCode() {
        // Unlike injectUserPreferences, any non-null temporary zip is kept here, including an
        // empty one; requires userPreferences to have been injected.
        zipCode = userPreferences.getTemporaryZip() != null
                ? userPreferences.getTemporaryZip() : userPreferences.getPostalCode();
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyPropertyChanged(BR.zipCode);
    }

    @Bindable
    public boolean isZipCodeError() {
        return zipCodeError;
    }

    public void setZipCodeError(boolean zipCodeError) {
        this.zipCodeError = zipCodeError;
        notifyPropertyChanged(BR.zipCodeError);
    }

    @Bindable
    public boolean isShowZipCodeStatus() {
        return showZipCodeStatus;
    }

    public void setShowZipCodeStatus(boolean showZipCodeStatus) {
        this.showZipCodeStatus = showZipCodeStatus;
        notifyPropertyChanged(BR.showZipCodeStatus);
    }

    @Bindable
    public String getZipCodeErrorMessage() {
        return zipCodeErrorMessage;
    }

    public void setZipCodeErrorMessage(String errorMessage) {
        zipCodeErrorMessage = errorMessage;
        notifyPropertyChanged(BR.zipCodeErrorMessage);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    /**
     * Returning true consumes the search key so the keyboard action is not handled again; every
     * other action is left to the default handling.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            syncDugStores();
            return true;
        }

        return false;
    }

    public void syncDugStores() {
        setLoading(true);
        // Three outcomes: a ZIP on the filter list yields FAILED with the filter's error code and
        // its per-ZIP message; a non-null five-character ZIP goes to DugRepository, which posts
        // into storesLive; anything else yields FAILED with the localized not-valid message. Only
        // the length is checked, so "1234" is rejected while any five characters are sent. Loading
        // is set first and cleared in onDugStoresChanged.
        if (storeRepository.isFilteredZip(zipCode)) {
            ((MutableLiveData<DataWrapper<List<DugObject>>>) storesLive).setValue(new DataWrapper<>(new ArrayList<>(), DataWrapper.STATUS.FAILED, null,
                    StoreRedirectFilterObject.getERROR_CODE(), StoreRedirectFilterObject.getLIST().get(zipCode)));
        } else if (zipCode != null && zipCode.length() == 5)
            dugRepository.getDugStoresByZipCode((MutableLiveData<DataWrapper<List<DugObject>>>) storesLive, zipCode, false);
        else {
            ((MutableLiveData<DataWrapper<List<DugObject>>>) storesLive).setValue(new DataWrapper<>(new ArrayList<>(), DataWrapper.STATUS.FAILED,
                    mContext.getString(com.dornerel.mcommerce.android.R.string.account_dug_text_zip_code_not_valid)));
        }
    }

    public void updateSelectedStore(DugObject dugObject,
                                    String preferredTimeslot) {
        // A store without a banner falls back to the host name of the app's current banner.
        String bannerName = dugObject.getBanner() != null ? dugObject.getBanner() :
                Settings.GetSingltone().getAppBanner().getHostName();
        // Recorded before the request so isSameBanner and fetchCart can compare it with the
        // current banner.
        bannerSaved = bannerName;
        // A missing store number or ZIP is sent as an empty string; the full address is passed
        // unchanged.
        serviceTypeRepository.updateUCADeliveryPrefs((MutableLiveData<DataWrapper<ProfileResponse>>) updatePreferenceLive,
                                dugObject.getRoNo() != null ? dugObject.getRoNo() : "",
                                bannerName,
                                dugObject.getZipCode() != null ? dugObject.getZipCode() : "",
                                dugObject.getFullAddress(),
                                6);
    }

    public void fetchCart(){
        // The cart is requested only for a logged-in user whose chosen store banner matches the
        // app's banner, and only when a store id is already stored.
        if(loginPreferences.getIsLoggedIn() && BannerUtils.isSameBanner(bannerSaved)) {
            ExternalNWCartDelegate externalNWCartDelegate = new ExternalNWCartDelegate() {
                @Override
                public void onSuccess(Cart cart) {
                }

                @Override
                public void onError(NetworkError error) {
                }
            };

            if (!TextUtils.isEmpty(userPreferences.getStoreId())){
                NetworkFactory.getErumsFactoryInstance().setCallBack(externalNWCartDelegate).getCartLegacy().startNwConnection();
            }
        }
    }

    public void onDugStoresChanged(DataWrapper<List<DugObject>> stores) {
        // Loading is cleared and the list replaced before the status is checked, so both paths
        // start from the response's data.
        setLoading(false);
        setStores(stores.getData());

        if (stores.getStatus() != null && stores.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
            // The searched ZIP is saved as the session ZIP only on success and only outside
            // account and order-info modes.
            if (this.mode != ACCOUNT_MODE && this.mode != ORDER_INFO_MODE)
                userPreferences.setTemporaryZip(zipCode);

            setZipCodeError(false);
            setShowZipCodeStatus(true);
        } else {
            // Any failure empties the list just set, shows the error state and replaces the
            // error message with the one from the response.
            this.stores.clear();
            setZipCodeError(true);
            setShowZipCodeStatus(true);
            setZipCodeErrorMessage(stores.getMessage());
        }
    }
}

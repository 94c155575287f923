/*
 * Loads promo codes from PromoRepository as LiveData and, on each successful emission, rewrites
 * the list so a header item is placed before each run of codes sharing an offer type.
 * fetchPromoCodes sets up that mapping and reuses the earlier LiveData on repeat calls. The
 * bindable getters read the latest value, so notifyVariables must be called after it arrives for
 * the list and its visibility to update.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.PromoRepository;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeViewModel extends BaseObservableViewModel {

    private static final String TAG = PromoCodeViewModel.class.getSimpleName();
    private LiveData<DataWrapper<List<PromoCode>>> promoCodes;
    private PromoRepository repository;

    public PromoCodeViewModel() {
        repository = new PromoRepository();
    }

    public PromoCodeViewModel(PromoRepository repository) {
        this.repository = repository;
    }

    /**
     * Synchronized so overlapping calls cannot both swap promoCodes; returns null when no
     * repository was supplied.
     */
    public synchronized LiveData<DataWrapper<List<PromoCode>>> fetchPromoCodes() {
        if (repository != null) {
            MutableLiveData<DataWrapper<List<PromoCode>>> mutablePromoCodes = null;
            // On repeat calls the previous LiveData is handed back to the repository so it can
            // post into it.
            if (promoCodes != null) {
                mutablePromoCodes = ((MutableLiveData<DataWrapper<List<PromoCode>>>) promoCodes);
            }
            promoCodes = repository.getPromoCodes(mutablePromoCodes);
            // Headers are added only on SUCCESS with data, and the wrapper's data is replaced in
            // place before it is passed on.
            promoCodes = Transformations.map(promoCodes, data -> {
                if (data != null && data.getData() != null && data.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
                    data.setData(injectSectionHeaders(data.getData()));
                }
                return data;
            });
            return promoCodes;
        }
        return null;
    }

    @Bindable
    public List<PromoCode> getPromoCodes() {
        // Returns null for any non-SUCCESS or missing value, so the bound list gets null rather
        // than stale or partial data.
        if (promoCodes != null && promoCodes.getValue() != null &&
                promoCodes.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
            return promoCodes.getValue().getData();
        }
        return null;
    }

    @Bindable
    public boolean getPromoCodeVisible() {
        // Visible only for a SUCCESS response with a non-empty list, which after mapping includes
        // header items.
        return promoCodes != null
                && promoCodes.getValue() != null
                && promoCodes.getValue().getData() != null
                && !promoCodes.getValue().getData().isEmpty()
                && promoCodes.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS);
    }

    @Override
    public void notifyVariables() {
        super.notifyVariables();
        notifyPropertyChanged(BR.promoCodes);
        notifyPropertyChanged(BR.promoCodeVisible);
    }

    private List<PromoCode> injectSectionHeaders(List<PromoCode> promoCodes) {
        // Insert a header item before each run of promo codes that share an offer type
        List<PromoCode> newPromoCodes = new ArrayList<>();

        // Starts at -1 so the first code gets a header unless its own type value is -1; an empty
        // input returns an empty list.
        int oOfrType = -1;
        for (PromoCode promoCode : promoCodes) {
            Log.v(TAG, "Offer type " + promoCode.getOfferType());

            // Only adjacent changes start a section. Example: types 1,1,2,1 give H1,1,1,H2,2,H1,1,
            // so a type that reappears later gets a second header. Each header copies the offer
            // type and has item type 1.
            if (promoCode.getOfferType().getIntVal() != oOfrType) {
                PromoCode headerCode = new PromoCode();
                headerCode.setOfferType(promoCode.getOfferType());
                headerCode.setItemType(1);

                newPromoCodes.add(headerCode);
                oOfrType = promoCode.getOfferType().getIntVal();
            }

            newPromoCodes.add(promoCode);
        }
        return newPromoCodes;
    }
}

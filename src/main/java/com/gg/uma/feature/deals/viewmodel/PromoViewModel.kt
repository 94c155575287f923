/*
 * Loads promo cards for the deals screen and turns clicks on them into events the UI observes.
 * fetchPromoDataList checks connectivity and then collects the use case's flow in viewModelScope,
 * with the upstream work running on IO. Each result refills promoDataList and is published through
 * promoLiveData, while the progress flag, the bindable loading state and error messages each go to
 * their own observable. onClick maps the clicked view's id to either a coupon message or a
 * details-page event carrying the card's PromoCode. The injected Context is used for the network
 * check and the offline error string.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.Status
import com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel
import com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.PromoCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Promo view model class of the deals module which extends the base view model class.
 * Loading state and errors are exposed to the UI through observables.
 */
class PromoViewModel(
    private val context: Context,
    internal val dealsUseCase: DealsUseCase
) :
    BaseViewModel(), OnClick<Any>, LifecycleObserver {
    /**
     * Carries the tag string from a coupon button click, for the view to show as a message.
     */
    private val _showCouponCopiedMessage = SingleLiveEvent<String>()
    public val showCouponCopiedMessage: LiveData<String>
        get() = _showCouponCopiedMessage

    /**
     * Carries the PromoCode of a clicked banner, for the view to open the details page.
     */
    private val _showPromoDetailsPage = SingleLiveEvent<PromoCode>()
    public val showPromoDetailsPage: LiveData<PromoCode>
        get() = _showPromoDetailsPage

    /**
     * The setter stores the value and then notifies data-binding observers of the given property
     * id, so bound views refresh.
     */
    @get:Bindable
    var promosLoadingState: Boolean = false
        set(isFetchingDeals: Boolean) {
            field = isFetchingDeals
            notifyPropertyChanged(511)
        }

    /**
     * The same list object is kept across fetches and is cleared and refilled on each successful
     * emission.
     */
    internal var promoDataList: MutableList<BaseUiModel> = mutableListOf()

    internal val _promoLiveData = MutableLiveData<RecyclerDataWrapper>()
    public val promoLiveData: LiveData<RecyclerDataWrapper>
        get() = _promoLiveData

    /**
     * Stays true until the first emission, success or error, has been handled by this instance.
     * After that it is never reset, so it decides which RecyclerDataWrapper constructor is used.
     */
    internal var isApiCallFired = true

    protected val _showProgressLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData: LiveData<Boolean> get() = _showProgressLiveData

    fun fetchPromoDataList(forceRefresh: Boolean = false) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModelScope.launch {
                // A forced refresh does not show the progress indicator, but every handled
                // emission hides it.
                if (!forceRefresh) {
                    _showProgressLiveData.value = true
                }
                // If the use case returns null, nothing is collected. Collection runs on
                // viewModelScope's main dispatcher, so the LiveData values are set directly.
                dealsUseCase.getPromoDetailsUiData(forceRefresh)
                    ?.flowOn(Dispatchers.IO)
                    ?.collect { resource ->
                        if (resource.status == Status.SUCCESS) {
                            // Clearing first means that a success with null data publishes an
                            // empty list rather than stale items.
                            promoDataList.clear()
                            resource.data?.let { promoDataList.addAll(it) }
                            // Only the first emission uses the three-argument form. For example, a
                            // flow that emits twice yields a three-argument wrapper and then a
                            // one-argument wrapper, and every later fetch uses the one-argument
                            // form.
                            if (isApiCallFired) {
                                _promoLiveData.value = RecyclerDataWrapper(promoDataList,
                                    0,
                                    12
                                )
                            } else {
                                _promoLiveData.value = RecyclerDataWrapper(promoDataList)
                            }
                        } else {
                            errorMessageLiveData.value = resource.message
                        }
                        isApiCallFired = false
                        _showProgressLiveData.value = false
                    }
                // This runs only after the flow completes, because collect suspends until then.
                promosLoadingState = false
            }
        } else {
            promosLoadingState = false
            errorMessageLiveData.value = context.getString(R.string.internet_not_enabled)
        }
    }

    /**
     * Views with any other id, a null view, or banner clicks whose data model is neither card type
     * do nothing.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        //On coupon button click show the coupon message to user
        when (view?.id) {
            R.id.btn_promo_coupon_navigation, R.id.btn_promo_small_card_coupon -> showSnackBarToastMessage(
                tag
            )
            R.id.iv_promo_banner, R.id.iv_promo_banner_small_card -> {
                if (dataModel is PromoLargeCardUiModel) {
                    navigateToPromoDetailsPage(dataModel.promoCode)
                } else if (dataModel is PromoSmallCardUiModel) {
                    navigateToPromoDetailsPage(dataModel.promoCode)
                }
            }
        }
    }

    /**
     * Show promo details page through Promo code passed to this method.
     */
    fun navigateToPromoDetailsPage(promoCode: PromoCode) {
        _showPromoDetailsPage.value = promoCode
    }

    private fun showSnackBarToastMessage(message: String?) {
        _showCouponCopiedMessage.value = message
    }

    companion object {
        private val TAG = PromoViewModel::class.java.simpleName
    }
}

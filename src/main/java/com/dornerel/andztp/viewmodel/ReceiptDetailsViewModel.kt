/*
 * Holds the state of a receipt details screen for data binding and signals the hosting view
 * through the event LiveData. fetchReceiptDetails emits SHOW_PROGRESS, asks the repository for a
 * transaction's receipt and emits HIDE_PROGRESS when a result arrives. On success it fills
 * receiptDetails, the support texts and the three list adapters; otherwise it sets showError and
 * errorString. Click handlers either toggle bindable flags or emit callbacks such as scrolling or
 * calling support, which the view must observe to act on.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.BR
import com.dornerel.andztp.R
import com.dornerel.andztp.adapter.BasketDiscountsAdapter
import com.dornerel.andztp.adapter.ReceiptDetailsAdapter
import com.dornerel.andztp.adapter.TenderAdapter
import com.dornerel.andztp.model.BasketDiscount
import com.dornerel.andztp.model.Item
import com.dornerel.andztp.model.ReceiptDetail
import com.dornerel.andztp.model.Tender
import com.dornerel.andztp.repository.ReceiptDetailsRepository
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class ReceiptDetailsViewModel(
    val settings: ZTPSettings,
    application: Application
) :
    BaseObservableViewModel(application) {

    /**
     * One-shot signal to the observing view; it starts as NONE and each click or fetch step
     * overwrites the current value.
     */
    val event = MutableLiveData(CALLBACK.NONE)

    private val TAG = ReceiptDetailsViewModel::class.java.simpleName
    /**
     * Built with the same settings the view model receives, so requests use that configuration.
     */
    private val getReceiptDetails = ReceiptDetailsRepository(settings)

    @get:Bindable
    var receiptDetails: ReceiptDetail? = null
        set(value) {
            // The change notification below runs even when the value is unchanged, so bound views
            // refresh on every assignment.
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.receiptDetails)
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showError)
        }

    /**
     * Starts with the no-receipt-details text, so a bound error view has text even before any
     * fetch completes.
     */
    @get:Bindable
    var errorString: String =
        getApplication<Application>().getString(R.string.ztp_no_receipt_details)
        get() = field
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.errorString)
        }


    /**
     * Unlike the flag setters, the adapter setters notify only when a different adapter is
     * assigned.
     */
    @get:Bindable
    var detailsAdapter: ReceiptDetailsAdapter? = ReceiptDetailsAdapter(R.layout.ztp_receipt_detail_row, this)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.detailsAdapter)
            }
        }

    @get:Bindable
    var tenderAdapter: TenderAdapter? = TenderAdapter(R.layout.ztp_tender_item)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.tenderAdapter)
            }
        }

    @get:Bindable
    var discountsAdapter: BasketDiscountsAdapter? = BasketDiscountsAdapter(R.layout.ztp_basket_discount_item)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.discountsAdapter)
            }
        }

    /**
     * Toggled by showHideTendersClicked; the notification uses BR.tenderDetailsVisible, the name
     * data binding derives from this is-prefixed property.
     */
    @get:Bindable
    var isTenderDetailsVisible = false
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.tenderDetailsVisible)
        }

    @get:Bindable
    var showDownArrow = true
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showDownArrow)
        }

    @get:Bindable
    var paymentSupportText: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.paymentSupportText)
        }

    /**
     * Not bindable, so assigning it raises no change notification; populateSupportData fills it
     * together with the bindable support text.
     */
    var paymentSupportNumber: String = ""

    @get:Bindable
    var generalSupportText: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.generalSupportText)
        }

    var generalSupportNumber: String = ""

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReceiptDetailsViewModel(settings, application) as T
        }
    }

    /**
     * Values the view reacts to through the event LiveData; NONE is the initial value and carries
     * no action.
     */
    enum class CALLBACK {
        NONE,
        SCROLL_BOTTOM,
        SCROLL_TOP,
        PHONE,
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        PAYMENT_SUPPORT
    }

    /**
     * function to set receipt details items in respective adapters
     */
    private fun setReceiptDetailItemsAdapter(receiptDetailsList: MutableList<Item>) {
        // The adapter's items are replaced and then fully redrawn with notifyDataSetChanged, with
        // no per-row diffing.
        detailsAdapter?.setItems(receiptDetailsList)
        detailsAdapter?.notifyDataSetChanged()
    }

    private fun setTenderItemsAdapter(tenderItemsList: MutableList<Tender>) {
        tenderAdapter?.setTenders(tenderItemsList)
        tenderAdapter?.notifyDataSetChanged()
    }

    private fun setDiscountItemsAdapter(receiptDisountsList: MutableList<BasketDiscount>) {
        discountsAdapter?.setDiscounts(receiptDisountsList)
        discountsAdapter?.notifyDataSetChanged()
    }

    /**
     * function to fetch receipt details from service for selected transaction id Id
     */
    fun fetchReceiptDetails(transactionId: String) {
        // Emitted before the request so the view can show progress; the observer below emits
        // HIDE_PROGRESS for each result, whatever its outcome.
        event.value = CALLBACK.SHOW_PROGRESS
        getReceiptDetails.fetchReceiptDetails(transactionId).observeForever {
            event.value = CALLBACK.HIDE_PROGRESS
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                val data = it.data
                // When a successful result carries no data, only HIDE_PROGRESS is emitted and the
                // error state is left as it was.
                if (data != null) {
                    if (data.receipts != null) {
                        if (data.receipts.isNotEmpty()) {
                            // Only the first receipt is shown; for example, a response with three
                            // receipts displays receipts[0] and ignores the other two.
                            receiptDetails = data.receipts[0]
                            showError = false
                            receiptDetails?.let {
                                populateSupportData(it)
                            }
                            // A null list leaves that adapter with whatever items it held before.
                            receiptDetails?.tenders?.let { setTenderItemsAdapter(it as MutableList<Tender>) }
                            receiptDetails?.items?.let { setReceiptDetailItemsAdapter(it as MutableList<Item>) }
                            receiptDetails?.basketDiscounts?.let { setDiscountItemsAdapter(it as MutableList<BasketDiscount>) }
                        } else {
                            // An empty receipts list shows the no-receipt-details text, while a
                            // null list (below) shows the service-problem text.
                            showError = true
                            errorString =
                                getApplication<Application>().getString(R.string.ztp_no_receipt_details)
                        }
                    } else {
                        showError = true
                        errorString =
                            getApplication<Application>().getString(R.string.ztp_service_problem_text)
                    }
                }
            } else {
                showError = true
                // With a null message, showError is set but errorString keeps its previous text; a
                // message containing NO_DATA_FOR_CLUBCARD shows the no-receipts text, and any
                // other message shows the service-problem text and logs the error code.
                it.message?.let { message ->
                    if (message.contains("NO_DATA_FOR_CLUBCARD")) {
                        errorString =
                            getApplication<Application>().getString(R.string.ztp_no_receipts)
                    } else {
                        errorString =
                            getApplication<Application>().getString(R.string.ztp_service_problem_text)
                        ZTPAnalyticsHelper.appDynamicsLogVerbose(TAG, "Response code : " + it.errorCode, true)
                    }
                }
            }
        }
    }

    fun showHideDetailsClicked() {
        // showDownArrow picks the direction: true scrolls to the bottom, false scrolls back to the
        // top.
        if (showDownArrow) {
            event.value = CALLBACK.SCROLL_BOTTOM
        } else {
            event.value = CALLBACK.SCROLL_TOP
        }
    }

    fun showHideTendersClicked() {
        // Each call flips the flag, and its setter notifies bound views.
        isTenderDetailsVisible = !isTenderDetailsVisible
    }

    fun callForSupportClicked() {
        event.value = CALLBACK.PHONE
    }

    fun callForPaymentSupportClicked() {
        event.value = CALLBACK.PAYMENT_SUPPORT
    }

    private fun populateSupportData(receiptDetails: ReceiptDetail) {
        // Missing contacts or texts become empty strings, so the bound fields never hold null.
        paymentSupportNumber = receiptDetails.paymentSupportContact ?: ""
        paymentSupportText = receiptDetails.paymentSupportText ?: ""
        generalSupportNumber = receiptDetails.generalSupportContact ?: ""
        generalSupportText = receiptDetails.generalSupportText ?: ""
    }
}

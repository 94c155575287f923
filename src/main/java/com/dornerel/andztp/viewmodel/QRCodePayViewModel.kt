/*
 * Drives a payment QR code screen: fetchQRCodePayment loads the code through
 * GetPaymentQRCodeRepository, fills account banner fields from ZTPAuthPreferences, starts a
 * countdown to the server expiry time and schedules the first status poll 45 seconds later.
 * fetchGetPaymentStatus re-schedules itself while the server answers code 3000 and the countdown
 * has not set cancelPoll, and posts PAYMENT_RESPONSE on code 2000. Results reach the view through
 * Bindable properties, which call notifyPropertyChanged, and through LiveData fields set with
 * postValue. The view model also renders a CODE_128 donation barcode into a Bitmap. onCleared
 * cancels the pending poll job and the countdown timer.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.widget.ImageView

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dornerel.andztp.BR
import com.dornerel.andztp.R
import com.dornerel.andztp.model.GetPaymentQRCodeResponse
import com.dornerel.andztp.model.GetPaymentStatusResponse
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.repository.GetPaymentQRCodeRepository
import com.dornerel.andztp.repository.GetPaymentStatusRepository
import com.dornerel.andztp.util.Constants
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Payment QR code screen: fetches the QR code, counts down its expiry and polls the payment status.
 */
class QRCodePayViewModel(val settings: ZTPSettings, application: Application): BaseObservableViewModel(application) {

    // global variables(with setters) related with UI elements and updatable data changes
    @get:Bindable
    var showProgress = false
        set(value) {
            // The field is only assigned when the value differs, but notifyPropertyChanged still
            // runs on every set, so bound views refresh even for an equal value; the other setters
            // here follow the same pattern.
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showProgress)
        }
    /**
     * Starts as the ztp_no_receipts text; both fetch paths replace it with
     * ztp_service_problem_text when they show an error.
     */
    @get:Bindable
    var errorString: String = getApplication<Application>().getString(R.string.ztp_no_receipts)
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.errorString)
        }

    /**
     * Set to true by every error branch of both fetches; nothing in this class sets it back to
     * false.
     */
    @get:Bindable
    var showError = false
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showError)
        }
    /**
     * Filled by accountSetup after a successful QR fetch; until then the banner is hidden and the
     * balance is empty.
     */
    @get:Bindable
    var showSVCBanner = false
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showSVCBanner)
        }
    @get:Bindable
    var showSVCBalance: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showSVCBalance)
        }
    @get:Bindable
    var accountNumber: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.accountNumber)
        }

    // data member variables constant
    val bannerLoyaltyCard : String
    val pref: ZTPAuthPreferences

    /**
     * Backing field for getDonationCodes and setDonationCodes; generateDonationBarCode writes it.
     */
    private var donationCodes: Bitmap ?= null
    @get:Bindable
    var donationTexts: String = "test"
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.donationTexts)
        }
    /**
     * Holds the last input passed to generateDonationBarCode; it is set before encoding, so it
     * keeps that input even when encoding throws.
     */
    @get:Bindable
    var donationBarCodeDatas: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.donationBarCodeDatas)
        }
    @get:Bindable
    var showDonationFlow = true
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showDonationFlow)
        }
    var expiryTime: String? = null
    var transactionId: String = ""

    /**
     * Derived once in init from settings.bannerName and read through getBannerCash.
     */
    private val bannerCash : String
    // liveData variables in Main UI
    val event = MutableLiveData(Constants.TYPE.NONE)
    /**
     * Progress and payment outcome signals for the view; postValue means the value reaches
     * observers on the main thread.
     */
    val action = MutableLiveData<CALLBACK>()
    /**
     * Minutes and seconds are posted as plain numbers without zero padding, so 5 seconds is posted
     * as "5".
     */
    val expMins = MutableLiveData<String>()
    val expSecs = MutableLiveData<String>()
    val bitMapDonationBarcode = MutableLiveData<Bitmap>()
    companion object {
        // A null view does nothing; a null image clears the ImageView.
        @JvmStatic
        @BindingAdapter("app:loadImage")
        fun loadImage(view: ImageView?, image: Bitmap?) {
            view?.setImageBitmap(image)
        }
    }

    // to call Repository methods
    val authPref: ZTPAuthPreferences
    // liveData variables in sub UI
    var viewId = MutableLiveData(Constants.TYPE.NONE)
    /**
     * Both repositories are built in init with authPref, so authPref must be assigned first.
     */
    private  var getPaymentQRCode: GetPaymentQRCodeRepository
    private  var getPaymentStatus: GetPaymentStatusRepository
    /**
     * Set only when the server returned a non-null QR code.
     */
    var paymentQRcode: String? = null
    // set once the QR code countdown has run out; stops further status polling
    var cancelPoll: Boolean = false
    /**
     * Holds only the most recently scheduled poll; each call to delayedPaymentStatus replaces the
     * reference, and onCleared cancels whatever it points to.
     */
    private var pollJob: Job? = null
    private var expiryTimer: CountDownTimer? = null
    /**
     * Starts with the image from Utils.getPaymentImage; setSelectedPaymentImage replaces it and
     * notifies the binding.
     */
    private var selectedPaymentImage : Drawable? = null

    // card payment banner and its masked card number
    var showCardBanner: Boolean
    var maskedCardNumber = ""

    /**
     * Reads the preferences fresh on each call; a null balance or account number becomes an empty
     * string.
     */
    private fun accountSetup() {
        val preferences = ZTPAuthPreferences(getApplication())
        showSVCBanner = preferences.isStoreValueCard
        showSVCBalance = preferences.svcBalances ?: ""
        accountNumber = preferences.achAccountNumber ?: ""
    }
    /**
    Reflection of FEATURE_FLAG_TENDER_CARDS flag
     */

    val useNewUI = Utils.FEATURE_FLAG_TENDER_CARDS
    /**
     *setup the default UI screens...
     */
    init {
        // Assigned before the repositories below because both constructors take it.
        authPref = ZTPAuthPreferences(getApplication())
        getPaymentQRCode = GetPaymentQRCodeRepository(settings,authPref)
        getPaymentStatus = GetPaymentStatusRepository(settings,authPref)

        // Capitalizes the first letter of each space-separated word, for example "fresh market"
        // becomes "Fresh Market"; consecutive spaces leave empty pieces, which are kept.
        bannerLoyaltyCard = settings.bannerName.split(' ').joinToString(" ") { it.capitalize() }
        pref = ZTPAuthPreferences(getApplication())
        bannerCash = Utils.getBannerCashName(settings.bannerName)
        selectedPaymentImage = Utils.getPaymentImage(getApplication())
        // Card banner visibility and masked number are read once, at construction.
        showCardBanner = ZTPAuthPreferences(application).isCardPayment
        maskedCardNumber = ZTPAuthPreferences(application).maskedCardNumber ?:""
    }

    /**
     * waits [time] milliseconds on the main dispatcher, then polls the payment status again
     */
    private fun delayedPaymentStatus(time: Long) {
        // This scope is not tied to the ViewModel, so the job is kept and cancelled in onCleared.
        pollJob = CoroutineScope(Dispatchers.Main).launch {
            // Suspends without blocking the main thread, then runs the status fetch on the main
            // dispatcher.
            delay(time)
            fetchGetPaymentStatus()
        }
    }

    fun fetchQRCodePayment() {
        action.postValue(CALLBACK.SHOW_PROGRESS)
        // The callback runs for every value the returned LiveData emits.
        getPaymentQRCode.fetchPaymentQRCode().observeForever(object : Observer<DataWrapper<GetPaymentQRCodeResponse>> {
            override fun onChanged(response: DataWrapper<GetPaymentQRCodeResponse>) {
                showProgress = false
                if (response.status === DataWrapper.STATUS.SUCCESS) {
                    val data = response.data
                    if (data != null) {
                        if (data.paymentQrCode != null) {
                            // Banner fields are refreshed only when a QR code actually arrived.
                            accountSetup()
                            paymentQRcode = data.paymentQrCode
                            val expiryDateTime = data.expiryDateTime
                            // With no expiry no countdown starts, so cancelPoll stays false and
                            // code 3000 keeps re-scheduling polls.
                            if (expiryDateTime != null)
                                convertTime(expiryDateTime)
                            event.postValue(Constants.TYPE.ITEM_CLICKED)
                            ZTPLogger.print("message")
                            ZTPLogger.println("other message")
                            // The first status check happens 45000 ms after the QR code is shown.
                            delayedPaymentStatus(45000)
                            action.postValue(CALLBACK.HIDE_PROGRESS)
                        } else {
                            action.postValue(CALLBACK.HIDE_PROGRESS)
                            ZTPLogger.print(response.message)
                            ZTPLogger.println(response)
                            ZTPLogger.print("ERROR1")
                            showError = true
                            errorString = getApplication<Application>().getString(R.string.ztp_service_problem_text)
                        }
                    }
                } else {
                    // A failed fetch hides progress through both action and event, then shows the
                    // service problem text.
                    action.postValue(CALLBACK.HIDE_PROGRESS)
                    ZTPLogger.print(response)
                    event.postValue(Constants.TYPE.HIDE_PROGRESS)
                    ZTPLogger.println("ERROR2")
                    showError = true
                    errorString = getApplication<Application>().getString(R.string.ztp_service_problem_text)
                }
            }
        })
    }

    /**
     * Each call subscribes a new observer to a fresh repository fetch and decides whether to
     * finish, poll again or show an error.
     */
    private fun fetchGetPaymentStatus() {
        getPaymentStatus.fetchPaymentStatusResponse().observeForever(object : Observer<DataWrapper<GetPaymentStatusResponse>> {
            override fun onChanged(response: DataWrapper<GetPaymentStatusResponse>) {
                showProgress = false
                if (response.status === DataWrapper.STATUS.SUCCESS) {
                    val data = response.data
                    if (data != null) {
                        // Code 2000 ends polling and tells the view the payment completed.
                        if (2000 == data.code) {
                            action.postValue(CALLBACK.PAYMENT_RESPONSE)
                            ZTPLogger.print("message")
                        } else if (3000 == data.code && !cancelPoll) {
                            // Another poll 45000 ms later; this chain ends on any other code, on
                            // failure or once cancelPoll is set.
                            delayedPaymentStatus(45000)
                        } else {
                            // Reached for any code other than 2000 or 3000, and for 3000 after the
                            // countdown has set cancelPoll.
                            ZTPLogger.print(response.message)
                            ZTPLogger.print("ERROR1")
                            showError = true
                            errorString = getApplication<Application>().getString(R.string.ztp_service_problem_text)
                        }
                    }
                } else {
                    action.postValue(CALLBACK.HIDE_PROGRESS)
                    ZTPLogger.print(response)
                    event.postValue(Constants.TYPE.HIDE_PROGRESS)
                    ZTPLogger.print("ERROR2")
                    showError = true
                    errorString = getApplication<Application>().getString(R.string.ztp_service_problem_text)
                }
            }
        })
    }

    /**
     * starts a countdown from now to the server expiry time
     * @param time expiry time from the server
     * posts the remaining minutes and seconds to "expMins" and "expSecs" and sets cancelPoll once both reach zero
     */
    private fun convertTime(time: String) {
        val timeMillis = System.currentTimeMillis()
        // Joda DateTime parses the server string as an ISO-8601 date-time.
        var LocalDateTime = DateTime(time)
        var expiryCountDownMillis = LocalDateTime.getMillis() - timeMillis
        // Ticks once per second for the time left until expiry.
        val timerT = object : CountDownTimer(expiryCountDownMillis, 1000) {
            override fun onTick(millisUntilFinishedT: Long) {
                var millisUntilFinished = millisUntilFinishedT
                // Days and hours are stripped off so only the minute and second remainder is
                // shown, for example 125500 ms gives 0 days, 0 hours, 2 minutes, then 5500 ms
                // leaves 5 seconds.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val timeMins = minutes.toString()
                val timeSecs = seconds.toString()
                expMins.postValue(timeMins)
                expSecs.postValue(timeSecs)
                // Polling stops once a tick shows 0 minutes and 0 seconds; the next status answer
                // of 3000 then falls to the error branch.
                if (seconds <= 0 && minutes <= 0) {
                    cancelPoll = true
                }
            }

            // Nothing happens on finish; cancelPoll is set only from onTick.
            override fun onFinish() {
            }
        }
        timerT.start()
        // Kept so onCleared can cancel it.
        expiryTimer = timerT
    }

    /**
     * The poll coroutine runs in its own scope and the timer is not owned by the view model, so
     * both are cancelled here before the base cleanup.
     */
    override fun onCleared() {
        pollJob?.cancel()
        expiryTimer?.cancel()
        super.onCleared()
    }

    @Bindable
    fun getDonationCodes(): Bitmap? = donationCodes

    fun setDonationCodes(donationCodes: Bitmap?) {
        if (this.donationCodes != donationCodes) {
            this.donationCodes = donationCodes
        }
        notifyPropertyChanged(BR.donationCodes)
    }

    fun generateDonationBarCode(data: String) {
        donationBarCodeDatas = data
        val writer = MultiFormatWriter()
        val hintMap: HashMap<EncodeHintType, Any> = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        hintMap[EncodeHintType.MARGIN] = 0
        hintMap[EncodeHintType.GS1_FORMAT] = true
        try {
            // The barcode bitmap is sized 330 by 120 dp, converted to pixels for the device.
            val height = Utils.convertDpToPx(getApplication(), 120F)
            val width = Utils.convertDpToPx(getApplication(), 330F)
            // On a WriterException the error is reported and the previous bitmap is left in place.
            val bitMatrix = writer.encode(data, BarcodeFormat.CODE_128, width, height, hintMap)
            val encoder = BarcodeEncoder()
            var bitmap = encoder.createBitmap(bitMatrix)
            setDonationCodes(bitmap)
            // Posts the bitmap that setDonationCodes has just stored.
            bitMapDonationBarcode.postValue(getDonationCodes())
        } catch (e: WriterException) {
            ZTPAnalyticsHelper.appReportError(e)
        }
    }

    fun getBannerCash(): String = bannerCash


    @Bindable
    fun getSelectedPaymentImage(): Drawable? = selectedPaymentImage

    fun setSelectedPaymentImage(selectedPaymentImage: Drawable?) {
        if (this.selectedPaymentImage != selectedPaymentImage) {
            this.selectedPaymentImage = selectedPaymentImage
        }
        notifyPropertyChanged(BR.selectedPaymentImage)
    }

    /**
     * NONE is never posted by this class; the other three values are.
     */
    enum class CALLBACK {
        NONE, SHOW_PROGRESS, HIDE_PROGRESS, PAYMENT_RESPONSE
    }

    class Factory(private val settings: ZTPSettings, private val application: Application) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Builds a QRCodePayViewModel with the factory's settings and application for every
         * modelClass and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QRCodePayViewModel(settings, application) as T
        }
    }
}

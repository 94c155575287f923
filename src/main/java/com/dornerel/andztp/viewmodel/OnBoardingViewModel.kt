/*
 * Drives an onboarding ViewPager screen: it turns the selected page into button state and turns
 * button clicks into events. The binding adapter forwards each selected page position to an
 * OnPageChanged listener. handlePageChanged maps a position to showGetStarted, whose setter also
 * switches buttonColor. onButtonClicked posts NEXT or SUCCESS on event, depending on which view
 * was tapped and what its label reads.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.view.View
import android.widget.Button

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dornerel.andztp.BR
import com.dornerel.andztp.R
import com.dornerel.andztp.util.ZTPSettings

class OnBoardingViewModel(val settings: ZTPSettings, application: Application) :
    BaseObservableViewModel(application) {

    enum class CALLBACK {
        NONE,
        SUCCESS,
        NEXT
    }

    /**
     * Holds a colour resource id rather than a colour value. The showGetStarted setter sets it.
     */
    @get:Bindable
    var buttonColor: Int = android.R.color.black
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.buttonColor)
        }

    /**
     * Starts from settings.title.
     */
    @get:Bindable
    var title: String = settings.title
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.title)
        }

    val event = MutableLiveData(
        CALLBACK.NONE
    )

    /**
     * The skip view always yields SUCCESS. Any other view must be a Button, or the cast throws. A
     * label equal to the ztp_next string yields NEXT, and any other label yields SUCCESS.
     */
    fun onButtonClicked(view: View) {
        if (view.id == R.id.txtSkip) {
            event.value = CALLBACK.SUCCESS
        } else {
            if ((view as Button).text.toString() ==
                getApplication<Application>().getString(R.string.ztp_next)
            ) {
                event.value = CALLBACK.NEXT
            } else {
                event.value = CALLBACK.SUCCESS
            }
        }
    }

    @get:Bindable
    var showGetStarted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
            }
            // Reassigned on every set, so the buttonColor notification fires before the
            // showGetStarted notification.
            buttonColor = if (field) {
                R.color.ztp_button_color
            } else {
                android.R.color.black
            }
            notifyPropertyChanged(BR.showGetStarted)
        }

    fun handlePageChanged(position: Int) {
        // Only position 2, the third page, shows the get-started state; for example, positions 0,
        // 1 and 3 all clear it.
        showGetStarted = position == 2
    }

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OnBoardingViewModel(settings, application) as T
        }
    }

    companion object {
        interface OnPageChanged {
            fun onPageChanged(position: Int)
        }

        /**
         * requireAll is true, so the adapter applies only when a layout supplies all three
         * attributes.
         */
        @JvmStatic
        @BindingAdapter(
            requireAll = true,
            value = ["onPageChanged", "application", "settings"]
        )
        fun addPageChangedListener(
            viewPager: ViewPager,
            listener: OnPageChanged,
            application: Application,
            settings: ZTPSettings
        ) {
            // Forwards the selected page position to the bound listener
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Only page selection is forwarded; the scroll callbacks above do nothing.
                override fun onPageSelected(position: Int) {
                    listener.onPageChanged(position)
                }
            })
        }
    }
}

package com.gg.uma.feature.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gg.uma.base.BaseUiModel
import com.gg.uma.util.SingleLiveEvent

/**
 * Shared by DashBoardFragment and the screens inside its tabs (activity scope): tab switches, the
 * dashboard snack bar, and screen actions one tab hands to another (a home aisle opened in Browse).
 */
class DashboardViewModel : ViewModel() {

    private val _tabNavigationLiveData = SingleLiveEvent<Int>()
    val tabNavigationLiveDataObserver: LiveData<Int> = _tabNavigationLiveData

    private val _showItemAddedToListMessage = SingleLiveEvent<Boolean>()
    val showItemAddedToListMessage: LiveData<Boolean> = _showItemAddedToListMessage

    private val _showSnackBarMsg = SingleLiveEvent<String>()
    val showSnackBarMsg: LiveData<String> = _showSnackBarMsg

    private val _dismissSnackBarMessage = SingleLiveEvent<Boolean>()
    val dismissSnackBarMessage: LiveData<Boolean> = _dismissSnackBarMessage

    private val _screenUiItemActionObserver = SingleLiveEvent<BaseUiModel>()
    val screenUiItemActionObserver: LiveData<BaseUiModel> = _screenUiItemActionObserver

    /** Selects the bottom-navigation item [tabId] as a tap would. */
    fun selectTab(tabId: Int) {
        _tabNavigationLiveData.value = tabId
    }

    /** The screen item another tab acts on once it is shown. */
    fun setScreenUiItemActionObserver(baseUiModel: BaseUiModel?) {
        _screenUiItemActionObserver.value = baseUiModel
    }

    /** [message] goes in front of the snack bar's text (the copied promo code). */
    fun showSnackBarMessage(message: String?) {
        _showSnackBarMsg.value = message
    }

    fun dismissSnackBarMessage() {
        _dismissSnackBarMessage.value = true
    }

    /** The list is on screen: a message about it is no longer needed. */
    fun onMyListClicked() {
        dismissSnackBarMessage()
    }

    /**
     * Called before a deep link switches the tab. Tab switches are events that are not replayed, so
     * no earlier deep link is left here to clear.
     */
    fun resetDeeplink() {
    }
}

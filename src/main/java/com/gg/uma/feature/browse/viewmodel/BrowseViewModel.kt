/*
 * Declares a view model with no members of its own, combining BaseViewModel with
 * LifecycleObserver.
 */
package com.gg.uma.feature.browse.viewmodel

import androidx.lifecycle.LifecycleObserver

import com.gg.uma.base.BaseViewModel

class BrowseViewModel : BaseViewModel(), LifecycleObserver {

}

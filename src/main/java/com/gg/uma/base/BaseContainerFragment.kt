/*
 * A BaseFragment built with no screen name, so its screen timer never starts.
 */
package com.gg.uma.base

abstract class BaseContainerFragment(layout: Int) : BaseFragment(layout, null) {

}

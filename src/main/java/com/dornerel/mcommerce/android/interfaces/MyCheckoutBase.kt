package com.dornerel.mcommerce.android.interfaces

/**
 * Marks the checkout screens: MainActivity treats a fragment that implements it as one of the
 * checkout flow when it sets the toolbar.
 */
interface MyCheckoutBase

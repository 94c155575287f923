package com.dornerel.pharmacy.ui

/** A screen that the host shows with a close (cross) button. */
interface CloseableFragment

package com.dornerel.mcommerce.android.viewmodel

/** The warning the view-model factories suppress when they cast their view model to T. */
const val VIEW_MODEL_CASTING = "UNCHECKED_CAST"

package com.dornerel.mcommerce.android.util

import android.content.DialogInterface

/** One button of a Utils.showMessageDialog alert: its text and what a tap does. */
class DialogButton(val text: String, val listener: DialogInterface.OnClickListener?)

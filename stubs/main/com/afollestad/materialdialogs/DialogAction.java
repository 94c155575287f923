/* Stand-in for Material Dialogs 0.9 (support-library based, unusable with AndroidX): the dialog's buttons. */
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }

/* Stand-in for Material Dialogs 0.9 (support-library based, unusable with AndroidX): an action button. */
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.widget.Button;

public class MDButton extends Button {
    public MDButton(Context context) {
        super(context);
    }
}

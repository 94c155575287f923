/*
 * Rewrites a main screen configuration in place and returns the same instance.
 */
package com.obrelia.cpsdk.external

import com.obrelia.sdk.model.MainScreenConfiguration

// A single auto-invoked bank-only widget in the first group is switched to the PWMB widget
fun MainScreenConfiguration.skipWelcomeWidget(): MainScreenConfiguration {
    // With one or no widgets defined, the configuration is returned untouched.
    if (this.widgets.keys.size > 1) {
        if (this.displayWidgetGroups.get(0).widgets?.size == 1) {
            if (this.widgets.containsKey(this.displayWidgetGroups.get(0).widgets?.get(0)?.id)) {
                 // autoInvoke must be stored as a Boolean true; any other type fails the safe cast
                 // and skips the change.
                 if ((this.widgets[this.displayWidgetGroups.get(0).widgets?.get(0)?.id]?.extraConfig?.get("autoInvoke") as? Boolean) == true) {
                     if (this.displayWidgetGroups.get(0).widgets?.get(0)?.id.equals("CPBankOnlyWidget")) {
                         this.displayWidgetGroups.get(0).widgets?.get(0)?.id = "CPPWMBWidget"
                     }
                 }
            }
        }
    }
    return this
}

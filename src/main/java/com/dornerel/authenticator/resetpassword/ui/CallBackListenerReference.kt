/*
 * Gives a bound, read-write reference to one ForgotPasswordFragment's callBackListener property,
 * reading and writing it directly on that receiver.
 */
package com.dornerel.authenticator.resetpassword.ui

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CallBackListenerReference(receiver: ForgotPasswordFragment) : MutablePropertyReference0Impl(
    receiver,
    ForgotPasswordFragment::class.java,
    "callBackListener",
    "getCallBackListener()Lcom/dornerel/authenticator/resetpassword/ui/ResetPasswordListener;",
    0
) {
    override fun get(): Any? = (this.receiver as ForgotPasswordFragment).callBackListener

    /**
     * The value is cast to ResetPasswordListener, so a value of any other type throws a
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as ForgotPasswordFragment).callBackListener = value as ResetPasswordListener
    }
}

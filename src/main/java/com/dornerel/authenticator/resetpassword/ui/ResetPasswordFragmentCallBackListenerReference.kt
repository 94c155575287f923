/*
 * Acts as a bound, writable property reference to one fragment's callBackListener. get and set
 * cast the bound receiver to ResetPasswordFragment and read or write that field, while name, owner
 * and signature describe the getter for reflection.
 */
package com.dornerel.authenticator.resetpassword.ui

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ResetPasswordFragmentCallBackListenerReference(fragment: ResetPasswordFragment) : MutablePropertyReference0(fragment){
    override fun get(): Any? {
        return (receiver as ResetPasswordFragment).callBackListener
    }

    /**
     * A null value or any other type fails this cast before the field is written.
     */
    override fun set(value: Any?) {
        (receiver as ResetPasswordFragment).callBackListener = value as ResetPasswordListener
    }

    override val name: String
        get() = "callBackListener"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ResetPasswordFragment::class.java)
    }

    override fun getSignature(): String {
        return "getCallBackListener()Lcom/dornerel/authenticator/resetpassword/ui/ResetPasswordListener;"
    }
}

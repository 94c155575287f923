/*
 * Holds the javascript: call template and the JSON key names that ChatWebViewViewModel uses when
 * building chat data.
 */
@file:JvmName("ChatWebViewViewModelKt")

package com.dornerel.mcommerce.android.viewmodel

const val JAVA_SCRIPT_CODE = "javascript:try{%s('%s',%s)}catch(error){}"
const val JSON_KEY_CUSTOMER_ID = "customerId"
const val JSON_KEY_UUID = "uuid"
const val JSON_KEY_TOKEN = "token"
const val JSON_KEY_TOKEN_EXPIRATION = "tokenExpiration"

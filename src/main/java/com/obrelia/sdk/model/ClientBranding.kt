/*
 * Holds nullable color strings and an icon string for branding, all reassignable var properties.
 */
package com.obrelia.sdk.model

/**
 * Only errorTextColor and hintTextColor have defaults, so leaving them out means passing icon and
 * primaryColor as named arguments.
 */
data class ClientBranding(var backgroundColor:String?,
                          var navigationBarBgColor:String?,
                          var navigationBarTextColor:String?,
                          var buttonColor:String?,
                          var buttonTextColor:String?,
                          var titleBgColor:String?,
                          var primaryTextColor:String?,
                          var secondaryTextColor:String?,
                          var errorTextColor:String? = "e7492E",
                          var hintTextColor:String? = "767676",
                          var icon:String?,
                          var primaryColor:String?);

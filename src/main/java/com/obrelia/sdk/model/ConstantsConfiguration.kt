/*
 * Groups nullable lookup data: card brands, countries, months, payment types, error codes and
 * default strings.
 */
package com.obrelia.sdk.model

/**
 * Only months and the two maps are var and can be reassigned after construction.
 */
data class ConstantsConfiguration(val creditCardBrands:List<CreditCardBrand>?,
                                  val supportedCountries : List<Country>?,
                                  var months : List<String?>?,
                                  val supportedPaymentTypes : List<SupportedPayment>?,
                                  val errorCodes:List<String>?,
                                  var errorCodesMap:Map<String,String?>?,
                                  val defaultGenericStrings:List<String>?,
                                  var defaultGenericStringsMap:Map<String,String?>?);

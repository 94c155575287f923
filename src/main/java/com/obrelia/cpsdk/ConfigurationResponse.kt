/*
 * Wraps one configuration value, the page content held as a single string.
 */
package com.obrelia.cpsdk

data class ConfigurationResponse(val pageJson: String)

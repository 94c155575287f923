/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

public enum LoggingMode {
  ERROR,
  VERBOSE
}

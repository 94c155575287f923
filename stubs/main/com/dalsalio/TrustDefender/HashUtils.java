/* Stand-in for the device-profiling SDK's HashUtils (its core is missing): the algorithms HashUtils$1 maps. */
package com.dalsalio.TrustDefender;

public class HashUtils {
    public enum HashAlgorithm { MD5, SHA256 }
}

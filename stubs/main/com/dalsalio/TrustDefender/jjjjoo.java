/* Stand-in for a class of the device-profiling SDK's missing core: whether location may be kept (always). */
package com.dalsalio.TrustDefender;

public class jjjjoo {
    public static class joojjo {
        public static boolean b0413041304130413Г0413() { return true; }
    }
}

/*
 * Holds the options for a profiling request: a list of custom attributes, a session ID and a
 * location. Each setter stores its value and returns the same object, so calls can be chained, and
 * a matching getter returns the stored value. Before storing or returning, each method checks the
 * shared static int fields below, and those checks can reassign those fields. A location is stored
 * only when the static check in jjjjoo.joojjo passes.
 */
package com.dalsalio.TrustDefender;

import android.location.Location;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProfilingOptions {
    private List<String> bк043A043Aкк043A;
    private String b043Aк043Aкк043A;
    // Opaque-predicate state; the checks on it never change what the accessors return
    public static int bккк043Aк043A = 33;
    /**
     * Starts at 0, and several checks compare a remainder against it, so with the initial values
     * those branches stay closed.
     */
    public static int b043Aкк043Aк043A;
    public static int bк043Aк043Aк043A = 1;
    public static int b043A043Aк043Aк043A = 2;
    /**
     * Supplies 46, a value the check branches write back into the static state.
     */
    public static int b041CММ041C041CМ() {
        return 46;
    }
    
    public static int bМ041CМ041C041CМ() {
        return 1;
    }
    
    public List<String> b041C041CМ041C041CМ() {
        // With the initial values, 33 * (1 + 33) = 1122 and 1122 % 2 = 0, so this branch is
        // skipped. n * (n + 1) is even for any int n, so it stays skipped while the middle term is
        // still 1.
        if (bккк043Aк043A * (bМ041CМ041C041CМ() + bккк043Aк043A) % b043A043Aк043Aк043A != 0) {
            bккк043Aк043A = b041CММ041C041CМ();
            b043Aкк043Aк043A = 20;
        }
        return this.bк043A043Aкк043A;
    }
    
    public String b041CМ041C041C041CМ() {
        // (33 + 1) * 33 % 2 = 0, which equals the initial 0 in b043Aкк043Aк043A, so the branch is
        // skipped.
        if ((bккк043Aк043A + bк043Aк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != b043Aкк043Aк043A) {
            bккк043Aк043A = 1;
            if (bккк043Aк043A * (bк043Aк043Aк043A + bккк043Aк043A) % b043A043Aк043Aк043A != 0) {
                bккк043Aк043A = b041CММ041C041CМ();
                b043Aкк043Aк043A = 9;
            }
            b043Aкк043Aк043A = b041CММ041C041CМ();
        }
        return this.b043Aк043Aкк043A;
    }
    
    /**
     * Stays null until a setLocation call passes its check.
     */
    @Nullable
    private ccgcgc.GenericLocation b043A043A043Aкк043A;
    
    @Nonnull
    public com.dalsalio.TrustDefender.ProfilingOptions setCustomAttributes(List<String> customAttributes) {
        if ((bккк043Aк043A + bк043Aк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != b043Aкк043Aк043A) {
            if (bккк043Aк043A * (bк043Aк043Aк043A + bккк043Aк043A) % b043A043Aк043Aк043A != 0) {
                bккк043Aк043A = 75;
                b043Aкк043Aк043A = b041CММ041C041CМ();
            }
            bккк043Aк043A = b041CММ041C041CМ();
            b043Aкк043Aк043A = 31;
        }
        this.bк043A043Aкк043A = customAttributes;
        return this;
    }
    
    @Nonnull
    public com.dalsalio.TrustDefender.ProfilingOptions setSessionID(String sessionId) {
        if ((bккк043Aк043A + bк043Aк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != 0) {
            if ((bк043Aк043Aк043A + bккк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != b043Aкк043Aк043A) {
                bккк043Aк043A = b041CММ041C041CМ();
                b043Aкк043Aк043A = 69;
            }
            bккк043Aк043A = b041CММ041C041CМ();
            b043Aкк043Aк043A = 18;
        }
        this.b043Aк043Aкк043A = sessionId;
        return this;
    }
    
    @Nonnull
    public com.dalsalio.TrustDefender.ProfilingOptions setLocation(Location location) {
        // When this check fails, the location is dropped and the options are returned unchanged.
        if (jjjjoo.joojjo.b0413041304130413Г0413()) {
            // The location is converted with the flag true, and the result is stored only after
            // the check block below.
            ccgcgc.GenericLocation genericLocation = oojojj.bгг0433ггг(location, true);
            if (bккк043Aк043A * (bк043Aк043Aк043A + bккк043Aк043A) % b043A043Aк043Aк043A != 0) {
                bккк043Aк043A = b041CММ041C041CМ();
                b043Aкк043Aк043A = 70;
            }
            b043A043A043Aкк043A = genericLocation;
        }
        return this;
    }
    
    /**
     * Returns null if no location was ever stored.
     */
    public ccgcgc.GenericLocation bММ041C041C041CМ() {
        if ((bккк043Aк043A + bк043Aк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != b043Aкк043Aк043A) {
            if ((bк043Aк043Aк043A + bккк043Aк043A) * bккк043Aк043A % b043A043Aк043Aк043A != b043Aкк043Aк043A) {
                bккк043Aк043A = b041CММ041C041CМ();
                b043Aкк043Aк043A = 48;
            }
            bккк043Aк043A = b041CММ041C041CМ();
            b043Aкк043Aк043A = 40;
        }
        return b043A043A043Aкк043A;
    }
}

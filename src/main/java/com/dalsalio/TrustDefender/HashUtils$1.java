/*
 * Builds a lookup table from each HashUtils.HashAlgorithm constant's ordinal to a small case
 * number: MD5 maps to 1, SHA256 maps to 2, and every other slot stays 0. A switch over the enum
 * can then pick its case by indexing this table with a constant's ordinal.
 */
package com.dalsalio.TrustDefender;

public class HashUtils$1 {
    public static int stepOne;
    public static int stateSeed;
    public static int fallbackState;
    public static final int[] hashAlgorithmSwitchMap;

    static {
        stateSeed = 79;
        stepOne = 1;
        // The table is sized by the enum's constant count at runtime, so every ordinal indexes in
        // range.
        int[] ordinals = new int[HashUtils.HashAlgorithm.values().length];
        int currentSeed = stateSeed;
        if (currentSeed * (stepOne + currentSeed) % getModulus() != 0) {
            stateSeed = 27;
            fallbackState = getOffset();
        }
        hashAlgorithmSwitchMap = ordinals;
        try {
            // If the constant cannot be resolved, the catch below leaves this slot at 0, which a
            // switch treats as no matching case.
            hashAlgorithmSwitchMap[HashUtils.HashAlgorithm.MD5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime; its slot stays unmapped.
        }
        try {
            hashAlgorithmSwitchMap[HashUtils.HashAlgorithm.SHA256.ordinal()] = 2;
            if ((getOffset() + stepOne) * getOffset() % getModulus() != fallbackState) {
                fallbackState = 62;
            }
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime; its slot stays unmapped.
        }
    }

    public static int getModulus() {
        return 2;
    }

    public static int getOffset() {
        return 82;
    }
}

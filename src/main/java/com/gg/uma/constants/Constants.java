package com.gg.uma.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Values the dashboard shares between its screens.
 */
public class Constants {

    /** The week's days in the order the store hours list them (SelectStoreRepositoryImpl), Monday first. */
    public static final List<String> DAYS_OF_WEEK = Collections.unmodifiableList(Arrays.asList(
            "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"));

    /**
     * How the user shops the selected store, as kept in the selected store info and shown in
     * "Now shopping ... here".
     */
    public enum ShoppingMode {
        DELIVERY("Delivery"),
        PICKUP("Pickup"),
        IN_STORE("In-store");

        private final String mode;

        ShoppingMode(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }
    }

    /** The shopping mode as the analytics page path names it. */
    public enum ShoppingModeAnalytics {
        DELIVERY("delivery"),
        PICKUP("dug"),
        IN_STORE("instore");

        private final String mode;

        ShoppingModeAnalytics(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }
    }
}

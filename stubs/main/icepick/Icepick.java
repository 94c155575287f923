/* Stand-in for Icepick (not served): no class here has @State fields, so there is nothing to save or restore. */
package icepick;

import android.os.Bundle;

public class Icepick {
    public static void saveInstanceState(Object target, Bundle state) {}

    public static void restoreInstanceState(Object target, Bundle state) {}
}

package com.dornerel.client.android.util;

import android.os.Debug;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;

public class LogAdapter {

    // Set whether we are running in development mode or production mode
    public static boolean DEVELOPING = false;

    // Define each log level relative to DEVELOPING mode
    //  Set these to TRUE to enable, FALSE to disable
    private static boolean DEBUG =           DEVELOPING;
    private static boolean VERBOSE =         DEVELOPING;
    private static boolean ASSERT =          DEVELOPING;
    private static boolean INFO =            DEVELOPING;
    private static boolean ERROR =           DEVELOPING;
    private static boolean WARN =            DEVELOPING;
    private static boolean DETAILED_VERBOSE= DEVELOPING;


    /**
     * The level flags copy DEVELOPING once, when the class loads, so changing DEVELOPING later
     * does nothing until this is called.
     */
    public static void setDevFlag() {
        DEBUG =           DEVELOPING;
        VERBOSE =         DEVELOPING;
        ASSERT =          DEVELOPING;
        INFO =            DEVELOPING;
        ERROR =           DEVELOPING;
        WARN =            DEVELOPING;
        DETAILED_VERBOSE= DEVELOPING;
    }

    /**
     * Log Level: Debug
     * Description: For developers to see intermediate information.
     * Examples: Printing variables prior to a calculation, printing a relevant
     *   intermediate calculation, showing the progress of a save or cleanup task.
     */
    public static void debug(String tag, String msg) {
        if(DEBUG) {
            Log.d(tag, msg);
        }
    }

    /**
     * Log Level: Error
     * Description: Handled exceptions, or other buggy code paths that don't necessarily halt
     *   the user experience.  Use this level to signify that something has gone wrong and
     *   it's considered a bug that should be fixed.
     * Examples: Resource failed to load, and it affected the user experience.  Exception thrown
     *   while parsing input data.
     */
    public static void error(String tag, String msg) {
        if(ERROR) {
            Log.e(tag, msg);
        }
    }

    /**
     * Log Level: Info
     * Description: Infrequent events that are useful for troubleshooting.  Log only in response
     *   to user action, or other truly rare events.
     * Examples: Application runs for the first time after being installed.  App launches a new
     *   activity as a direct result of a a button press, gesture or other explicit user action.
     */
    public static void info(String tag, String msg)    {
        if(INFO) {
            Log.i(tag, msg);
        }
    }

    /**
     * Log Level: Verbose  (Detailed Verbose is even finer, see below)
     * Description: Slightly more frequent events than Info, but still infrequent.
     * Examples: Activity lifecycle events which aren't triggered directly by a user action
     */
    public static void verbose(String tag, String msg)    {
        if(VERBOSE) {
            Log.v(tag, msg);
        }
    }

    /**
     * Log Level: Detailed Verbose  (see Verbose above, for Info level events)
     * Description: For debugging routine lifecycle events.
     * Examples: Event containing an object or method call to know the current object being
     *   excecuted, or to provide a brief synopsis of a method.
     */
    public static void detailedverbose(String tag, String msg)    {
        if(DETAILED_VERBOSE) {
            Log.v(tag, msg);
        }
    }

    /**
     * Log Level: Warn
     * Description: Handled exceptions, or other buggy code paths that don't necessarily halt
     *   the user experience.  Use this level to signify that something has gone wrong and
     *   it's considered a bug that should be fixed.
     * Examples: Resource failed to load, but the app was still able to move on.
     */
    public static void warn(String tag, String msg)    {
        if(WARN) {
            Log.w(tag, msg);
        }
    }

    /**
     * Log Level: Assert
     * Description: For defining assertions (i.e., correctness checks are performed as serial
     *   code executes.
     */
    public static void assertion(String tag, String msg)    {
        // Assertions are written at info priority.
        if(ASSERT) {
            Log.i(tag, msg);
        }
    }

    /**
     * Logs native and Java heap usage when DEVELOPING is set.
     */
    public static void printMemoryStats(String tag) {
        // Passes no class, so the native heap line ends with empty brackets.
        printMemoryStats(null, tag);
    }

    public static void printMemoryStats(Class extra, String tag) {
        // This checks DEVELOPING itself, but the lines go out through verbose(), so they appear
        // only if VERBOSE is also on.
        if (LogAdapter.DEVELOPING) {
            // Asks for collection before measuring, so the free figures leave out garbage that can
            // already be reclaimed. Each call is only a request to the runtime.
            System.gc();
            System.gc();
            java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
            // 1048576 is 1024 * 1024 bytes per MB, so 3145728 bytes shows as 3.00.
            Double alloc = new Double(Debug.getNativeHeapAllocatedSize()) / ((double) 1048576.0);
            Double available = new Double(Debug.getNativeHeapSize()) / 1048576.0;
            Double free = new Double(Debug.getNativeHeapFreeSize()) / 1048576.0;
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);

            final long maxMemory = runtime.maxMemory();
            final long totalMemory = runtime.totalMemory();
            final long freeMemory = runtime.freeMemory();

            // replaceAll takes a regular expression, so each '.' in the prefix matches any
            // character.
            LogAdapter.verbose(tag, "Native heap: allocated " + df.format(alloc) + "MB of " + df.format(available) + "MB (" + df.format(free) + "MB free) in [" + ((extra != null) ? extra.getName().replaceAll("com.myapp.android.", "") : "") + "]");
            // maxMemory / 1048576L is whole-number division, so the max shows with .00, and
            // 200.5MB prints as 200.00.
            LogAdapter.verbose(tag, "Java   heap: allocated: " + df.format(new Double(totalMemory / 1048576.0)) + "MB of " + df.format(new Double(maxMemory / 1048576L)) + "MB (" + df.format(new Double(freeMemory / 1048576.0)) + "MB free)");
            // Total free adds the room the heap may still grow to and the free space inside it:
            // max 262144KB, allocated 65536KB and free 16384KB give 212992KB.
            LogAdapter.verbose(tag, "Free memory: " + freeMemory / 1024L + " Allocated memory: " + totalMemory / 1024L + " Max memory: " + maxMemory / 1024L + " Total free memory: " + (maxMemory - totalMemory + freeMemory) / 1024L);
        }
    }

    /**
     * Print internal structures that may contain confidential data (such as private keys!) so they
     * are careful to print only printable characters.
     */
    public static void logSafely(String tag, byte[] content, int len, int howMuchToShow) {
        StringBuffer cout = new StringBuffer(1024);
        int ndx = 0;
        // Stops at the smaller of howMuchToShow and len, so content must hold at least that many
        // bytes.
        for (; ndx < howMuchToShow && ndx < len; ndx++) {
            byte c = content[ndx];
            // Each full 1024-character chunk is logged with an empty tag before the buffer is
            // cleared.
            if ((ndx > 0) && (ndx % 1024) == 0) {
                LogAdapter.verbose("", cout.toString());
                cout.delete(0, 1024);
            }
            // Bytes are signed, so values of 0x80 and above are negative and print as '.', like
            // control bytes.
            if (c >= 0x20 && c <= 0x7e) {
                cout.append((char) c);
            } else {
                cout.append('.');
            }
        }
        if (cout.length() > 0) {
            LogAdapter.verbose(tag, cout.toString());
        }
    }

    /**
     * Useful debugging routine for dumping the current stack trace to strings for later logging.
     */
    public static String stack2string(Exception e) {
        String ret = "bad stack2string";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // With no exception, this lists the current thread's stack, which includes the
            // getStackTrace and stack2string frames.
            if (e == null) {
                StringBuilder sb  = new StringBuilder(256);
                for(StackTraceElement element : Thread.currentThread().getStackTrace()) {
                    sb.append("   in " + element.getMethodName() + " at " + element.getFileName() + ":" + element.getLineNumber() + "\n");
                }
                return "------\n" + sb.toString() + "------\n";
            } else {
                e.printStackTrace(pw);
                return "------\n" + sw.toString() + "------\n";
            }
        } catch (Exception e2) {
        }
        // Reached only when building the text throws.
        return ret;
    }

    /**
     * Useful debugging routine for dumping the current stack trace to strings for later logging.
     */
    public static String stack2string(Throwable e) {
        String ret = "bad stack2string";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // Same as the Exception overload, but also takes Errors and other Throwables.
            if (e == null) {
                StringBuilder sb  = new StringBuilder(256);
                for(StackTraceElement element : Thread.currentThread().getStackTrace()) {
                    sb.append("   in " + element.getMethodName() + " at " + element.getFileName() + ":" + element.getLineNumber() + "\n");
                }
                return "------\n" + sb.toString() + "------\n";
            } else {
                e.printStackTrace(pw);
                return "------\n" + sw.toString() + "------\n";
            }
        } catch (Exception e2) {
        }
        return ret;
    }
}

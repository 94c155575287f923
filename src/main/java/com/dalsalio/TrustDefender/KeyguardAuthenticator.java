package com.dalsalio.TrustDefender;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.dalsalio.TrustDefender.internal.InternalHelper;
import com.dalsalio.TrustDefender.internal.Strings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class KeyguardAuthenticator {
    public static int one = 1;
    public static int modulus;
    public static int seed;
    public static int expected;
    private static final String TAG;

    static {
        seed = 46;
        modulus = 2;
        int initialSeed = getSeed();
        if (initialSeed * (one + initialSeed) % modulus != 0) {
            seed = getSeed();
            expected = getSeed();
        }
        TAG = Logger2.tagFor(KeyguardAuthenticator.class);
        int currentSeed = seed;
        if ((one + currentSeed) * currentSeed % modulus != expected) {
            seed = 15;
            expected = getSeed();
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeed() {
        return 70;
    }

    /**
     * Asks the callback to run the keyguard's confirm-device-credential intent and maps its result
     * to an authentication status. Message texts are resolved through the internal string decoder.
     */
    @TargetApi(21)
    public static StrongAuth.AuthenticationStatus authenticate(Context context, String title, String description,
            @Nullable StrongAuth.StrongAuthCallback callback) {
        try {
            String tag;
            if (callback == null) {
                tag = TAG;
                Method decoder = InternalHelper.class
                        .getMethod(Strings.decode("", '\u008c', '\0'), String.class, Character.TYPE, Character.TYPE);
                Object[] args = new Object[3];
                args[0] = "";
                args[1] = '\u0091';
                args[2] = '\0';
                String message;
                try {
                    message = (String) decoder.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger2.Debug.d(tag, message);
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
            }

            Method serviceDecoder = InternalHelper.class
                    .getMethod(Strings.decode("", '\u0091', '\0'), String.class, Character.TYPE, Character.TYPE);
            Object[] serviceArgs = new Object[3];
            serviceArgs[0] = "";
            serviceArgs[1] = '\u00e3';
            serviceArgs[2] = '\0';
            String serviceName;
            try {
                serviceName = (String) serviceDecoder.invoke(null, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Intent intent;
            Object systemService = context.getSystemService(serviceName);
            if (systemService != null && systemService instanceof KeyguardManager) {
                intent = ((KeyguardManager) systemService).createConfirmDeviceCredentialIntent(title, description);
            } else {
                tag = TAG;
                Method decoder = InternalHelper.class
                        .getMethod(Strings.decode("", '\u00e3', '\0'), String.class, Character.TYPE, Character.TYPE,
                                Character.TYPE);
                Object[] args = new Object[4];
                args[0] = "";
                args[1] = 'N';
                args[2] = '<';
                args[3] = '\u0002';
                String message;
                try {
                    message = (String) decoder.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger2.Debug.d(tag, message);
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
            }

            if ((seed + getOne()) * seed % modulus != expected) {
                seed = getSeed();
                expected = 74;
            }

            if (intent == null) {
                tag = TAG;
                Method decoder = InternalHelper.class
                        .getMethod(Strings.decodeExtended("", 'N', '<', '\u0002'), String.class, Character.TYPE,
                                Character.TYPE);
                Object[] args = new Object[3];
                args[0] = "";
                args[1] = '\u00c8';
                args[2] = '\0';
                String message;
                try {
                    message = (String) decoder.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger2.Debug.d(tag, message);
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
            }

            int result;
            try {
                result = callback.callIntent(intent);
            } catch (Throwable failure) {
                tag = TAG;
                StringBuilder builder = new StringBuilder();
                Method decoder = InternalHelper.class
                        .getMethod(Strings.decode("", '4', '\0'), String.class, Character.TYPE, Character.TYPE);
                Object[] args = new Object[3];
                args[0] = "";
                args[1] = '4';
                args[2] = '\0';
                String prefix;
                try {
                    prefix = (String) decoder.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger2.e(tag, builder.append(prefix).append(failure.toString()).toString());
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_FAILED;
            }
            if (result == -1) {
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_OK;
            }
            if (result == 0) {
                tag = TAG;
                Method decoder = InternalHelper.class
                        .getMethod(Strings.decode("", '\u00c8', '\0'), String.class, Character.TYPE, Character.TYPE);
                Object[] args = new Object[3];
                args[0] = "";
                args[1] = '\u008c';
                args[2] = '\0';
                String message;
                try {
                    message = (String) decoder.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger2.Debug.d(tag, message);
                return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_CANCELLED;
            }

            tag = TAG;
            StringBuilder builder = new StringBuilder();
            int currentSeed = seed;
            if ((one + currentSeed) * currentSeed % modulus != expected) {
                seed = 99;
                expected = getSeed();
            }
            Method decoder = InternalHelper.class
                    .getMethod(Strings.decodeExtended("", ' ', '\u00e3', '\u0003'), String.class, Character.TYPE,
                            Character.TYPE, Character.TYPE);
            Object[] args = new Object[4];
            args[0] = "";
            args[1] = '\u0097';
            args[2] = '\u00df';
            args[3] = '\u0003';
            String prefix;
            try {
                prefix = (String) decoder.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Logger2.Debug.d(tag, builder.append(prefix).append(result).toString());
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_FAILED;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Gathers a snapshot of the device and the running app for one FingerprintRequest, and splits it
 * into a DeviceInfo and an IntegrityReport that are returned together as a FingerprintResult. The
 * static create method wires every data source as a supplier. Seven runtime checks each turn any
 * result code other than PASSED into true. Six readers (Android ID, accounts, installed packages,
 * serial, loaded class count and stack trace) each time their work under a Profiler metric.
 * collect then reads display metrics, package and application info, certificate digests, a
 * permissions digest, the APK file digest and the installer name. It also runs the seven checks
 * and the request's three, and folds any check failure into a single flag.
 */
package com.welrorel.protection.android;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.welrorel.protection.encoding.ByteEncoder;
import com.welrorel.protection.fingerprint.DeviceInfo;
import com.welrorel.protection.fingerprint.FingerprintRequest;
import com.welrorel.protection.fingerprint.FingerprintResult;
import com.welrorel.protection.fingerprint.TextEncoding;
import com.welrorel.protection.functional.Checked;
import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Iterables;
import com.welrorel.protection.functional.Option;
import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.functional.Try;
import com.welrorel.protection.integrity.HashAlgorithm;
import com.welrorel.protection.integrity.IntegrityReport;
import com.welrorel.protection.model.CertificateFingerprint;
import com.welrorel.protection.model.Metric;
import com.welrorel.protection.profiling.Profiler;
import com.welrorel.protection.trace.StackFrame;
import com.guard.device.runtime.checks.ApkCheck;
import com.guard.device.runtime.checks.CertificateCheck;
import com.guard.device.runtime.checks.DebugChecks;
import com.guard.device.runtime.checks.FileIntegrityCheck;
import com.guard.device.runtime.checks.VirtualEnvironmentCheck;

import shared.util.text.codec.bytes.encoding.DigestEncoder;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

final class DeviceDataCollector implements Function {
    // Result code the device checks return when nothing suspicious was found.
    private static final int PASSED = 957534961;

    /**
     * Built once at class load from the Build constants, with TIME turned into its decimal string.
     * SERIAL is left out here because it is read per call through the serial supplier and added to
     * a copy of this map.
     */
    private static final Map<String, String> BUILD_PROPERTIES = FingerprintRequest.mapOf(new Map.Entry[]{
            new AbstractMap.SimpleEntry<>("BOOTLOADER", Build.BOOTLOADER),
            new AbstractMap.SimpleEntry<>("BOARD", Build.BOARD),
            new AbstractMap.SimpleEntry<>("BRAND", Build.BRAND),
            new AbstractMap.SimpleEntry<>("DEVICE", Build.DEVICE),
            new AbstractMap.SimpleEntry<>("DISPLAY", Build.DISPLAY),
            new AbstractMap.SimpleEntry<>("FINGERPRINT", Build.FINGERPRINT),
            new AbstractMap.SimpleEntry<>("HARDWARE", Build.HARDWARE),
            new AbstractMap.SimpleEntry<>("HOST", Build.HOST),
            new AbstractMap.SimpleEntry<>("ID", Build.ID),
            new AbstractMap.SimpleEntry<>("MANUFACTURER", Build.MANUFACTURER),
            new AbstractMap.SimpleEntry<>("MODEL", Build.MODEL),
            new AbstractMap.SimpleEntry<>("PRODUCT", Build.PRODUCT),
            new AbstractMap.SimpleEntry<>("TAGS", Build.TAGS),
            new AbstractMap.SimpleEntry<>("TIME", Long.toString(Build.TIME)),
            new AbstractMap.SimpleEntry<>("TYPE", Build.TYPE),
            new AbstractMap.SimpleEntry<>("USER", Build.USER)});

    private final Context context;
    private final Resources resources;
    private final PackageManager packageManager;
    /**
     * Each check supplier yields a Try that holds true when its check returned anything other than
     * PASSED, or holds the exception the check threw.
     */
    private final Supplier<Try<Boolean, Exception>> certificateCheck;
    private final Supplier<Try<Boolean, Exception>> debuggableCheck;
    private final Supplier<Try<Boolean, Exception>> debuggerConnectedCheck;
    private final Supplier<Try<Boolean, Exception>> debugKeyCheck;
    private final Supplier<Try<Boolean, Exception>> allFilesCheck;
    private final Supplier<Try<Boolean, Exception>> apkCheck;
    private final Supplier<Try<Boolean, Exception>> virtualEnvironmentCheck;
    /**
     * These suppliers wrap the read* methods built in create, so every call both fetches the value
     * and records a profiler measurement.
     */
    private final Supplier<String> androidId;
    private final Supplier<String> accounts;
    private final Supplier<String> installedPackages;
    private final Supplier<String> serial;
    private final Supplier<Integer> loadedClassCount;
    private final Supplier<StackFrame[]> stackTrace;
    /**
     * Shared by collect and every supplier built in create, so all measurements from one
     * collection land in the same profiler.
     */
    private final Profiler profiler;

    @Override
    @SuppressLint("PackageManagerGetSignatures")
    public final Object apply(Object o) {
        // Any argument that is not a FingerprintRequest fails here with a ClassCastException
        // before any data is read.
        return collect((FingerprintRequest) o);
    }

    @SuppressLint("PackageManagerGetSignatures")
    private FingerprintResult collect(FingerprintRequest request) {
        DisplayMetrics displayMetrics;
        // Each try-with-resources block closes its measurement even when the timed call throws, so
        // a failing step still ends its timing.
        try (Profiler.Measurement measurement = profiler.start(Metric.DISPLAY_METRICS)) {
            displayMetrics = resources.getDisplayMetrics();
        }
        // The installed package list is read on every call and needs no permission check here,
        // unlike the account list below.
        String packages = installedPackages.get();
        // The value -1 is PackageManager.PERMISSION_DENIED. Accounts are read only when the
        // permission is not denied; otherwise the account list is an empty Option rather than an
        // empty string.
        Option<String> accountList = context.checkCallingOrSelfPermission("android.permission.GET_ACCOUNTS") != -1
                ? Option.of(accounts.get())
                : Option.empty();
        String packageName;
        try (Profiler.Measurement measurement = profiler.start(Metric.PACKAGE_NAME)) {
            packageName = context.getPackageName();
        }
        Option<PackageInfo> packageInfo;
        try (Profiler.Measurement measurement = profiler.start(Metric.PACKAGE_INFO)) {
            // A NameNotFoundException becomes an empty Option, and every value derived from
            // packageInfo below (signatures, permissions, times, version) is then empty as well.
            packageInfo = Try.success(packageName)
                    .flatMap(Checked.catching(name -> loadPackageInfo(name),
                            PackageManager.NameNotFoundException.class)).toOption();
        }
        Option<Iterable<CertificateFingerprint>> signatures;
        try (Profiler.Measurement measurement = profiler.start(Metric.SIGNATURES)) {
            // flatMap is used because the signatures array on PackageInfo may be null, which
            // signaturesOf turns into an empty Option.
            signatures = packageInfo.flatMap(info -> signaturesOf(info))
                    .map(array -> fingerprintsOf(array));
        }
        Option<String> permissions;
        try (Profiler.Measurement measurement = profiler.start(Metric.PERMISSIONS)) {
            permissions = packageInfo.map(info -> permissionsHashOf(info));
        }
        // These four values are plain field reads from the same PackageInfo and are not timed
        // separately.
        Option<Long> firstInstallTime = packageInfo.map(info -> firstInstallTimeOf(info));
        Option<Long> lastUpdateTime = packageInfo.map(info -> lastUpdateTimeOf(info));
        Option<Integer> versionCode = packageInfo.map(info -> versionCodeOf(info));
        Option<String> versionName = packageInfo.flatMap(info -> versionNameOf(info));
        Try<ApplicationInfo, PackageManager.NameNotFoundException> applicationInfo;
        try (Profiler.Measurement measurement = profiler.start(Metric.APPLICATION_INFO)) {
            // Kept as a Try rather than an Option, and only converted when the APK digest is
            // computed.
            applicationInfo = Try.success(packageName)
                    .flatMap(Checked.catching(name -> loadApplicationInfo(name),
                            PackageManager.NameNotFoundException.class));
        }
        Option<String> apkHash;
        try (Profiler.Measurement measurement = profiler.start(Metric.APK_SIGNATURE)) {
            apkHash = applicationInfo.toOption().flatMap(info -> apkHashOf(info));
        }
        Option<String> installer;
        try (Profiler.Measurement measurement = profiler.start(Metric.INSTALLER_PACKAGE_NAME)) {
            // A null installer name gives an empty Option. Otherwise the name is encoded with
            // TextEncoding.CHARSET, digested with MD5 and turned into text by ByteEncoder.
            installer = Option.ofNullable(packageManager.getInstallerPackageName(packageName))
                    .map(name -> bytesOf(name)).map(HashAlgorithm.MD5)
                    .map(ByteEncoder::encode);
        }
        // Copies the static map so that putting SERIAL affects only this call's map and never the
        // shared BUILD_PROPERTIES.
        Map<String, String> buildProperties = new HashMap<>(BUILD_PROPERTIES);
        buildProperties.put("SERIAL", serial.get());
        // The seven wired checks are invoked here in this fixed order, and each result keeps
        // either a boolean or the exception it threw.
        Try<Boolean, Exception> allFiles = allFilesCheck.get();
        Try<Boolean, Exception> debuggable = debuggableCheck.get();
        Try<Boolean, Exception> debuggerConnected = debuggerConnectedCheck.get();
        Try<Boolean, Exception> debugKey = debugKeyCheck.get();
        Try<Boolean, Exception> certificate = certificateCheck.get();
        Try<Boolean, Exception> apk = apkCheck.get();
        Try<Boolean, Exception> virtualEnvironment = virtualEnvironmentCheck.get();
        int classCount = loadedClassCount.get().intValue();
        StackFrame[] stackFrames = stackTrace.get();
        Option networkFingerprint;
        try (Profiler.Measurement measurement = profiler.start(Metric.NETWORK_FINGERPRINT)) {
            // The raw casts are needed because Checked.catching is used without type arguments.
            // The outcome is turned into an Option for DeviceInfo.
            networkFingerprint = ((Try) Checked.catching(NetworkFingerprint::collect,
                    SocketException.class).get()).toOption();
        }
        String deviceId = androidId.get();
        // These three checks come from the request itself rather than from create, so each caller
        // can supply its own.
        Try<Boolean, Exception> riskCheck = request.checks.riskCheck.get();
        Try<Boolean, Exception> sharedCheck = request.checks.sharedCheck.get();
        Try<Boolean, Exception> deviceCheck = request.checks.deviceCheck.get();
        // Set when any of these nine checks threw, regardless of the other results. For example,
        // if the certificate check throws, certificateDetected below falls back to false, but this
        // flag becomes true.
        boolean anyCheckFailed = sharedCheck.isFailure() || allFiles.isFailure() || riskCheck.isFailure()
                || certificate.isFailure() || debuggable.isFailure() || debugKey.isFailure() || apk.isFailure()
                || debuggerConnected.isFailure() || virtualEnvironment.isFailure();
        // DeviceInfo receives the screen size, three check results, the network data, the Android
        // ID, the build map with SERIAL, the optional accounts and the package list.
        DeviceInfo deviceInfo = new DeviceInfo(displayMetrics.widthPixels, displayMetrics.heightPixels,
                sharedCheck.getOrElse(Boolean.FALSE).booleanValue(),
                deviceCheck.getOrElse(Boolean.FALSE).booleanValue(),
                virtualEnvironment.getOrElse(Boolean.FALSE).booleanValue(), networkFingerprint, deviceId,
                buildProperties, accountList, packages);
        // A check that threw counts as not detected here. Its failure is recorded only through
        // anyCheckFailed.
        boolean allFilesDetected = allFiles.getOrElse(Boolean.FALSE).booleanValue();
        boolean riskDetected = riskCheck.getOrElse(Boolean.FALSE).booleanValue();
        boolean debuggableDetected = debuggable.getOrElse(Boolean.FALSE).booleanValue();
        boolean debuggerConnectedDetected = debuggerConnected.getOrElse(Boolean.FALSE).booleanValue();
        boolean debugKeyDetected = debugKey.getOrElse(Boolean.FALSE).booleanValue();
        boolean certificateDetected = certificate.getOrElse(Boolean.FALSE).booleanValue();
        boolean apkDetected = apk.getOrElse(Boolean.FALSE).booleanValue();
        Locale defaultLocale = Locale.getDefault();
        // Guards against a null default locale by using Locale.ROOT, so IntegrityReport always
        // receives a locale.
        Locale locale = defaultLocale == null ? Locale.ROOT : defaultLocale;
        Option<ByteEncoder> encoder = request.encoder;
        IntegrityReport report = new IntegrityReport(allFilesDetected, riskDetected, debuggableDetected,
                debuggerConnectedDetected, debugKeyDetected, certificateDetected, apkDetected, anyCheckFailed,
                signatures, installer, classCount, permissions, stackFrames, versionCode, versionName,
                firstInstallTime, lastUpdateTime, apkHash, locale, encoder);
        return new FingerprintResult(deviceInfo, report);
    }

    private PackageInfo loadPackageInfo(String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES | GET_PERMISSIONS
        return packageManager.getPackageInfo(packageName, 4160);
    }

    private static Option<Signature[]> signaturesOf(PackageInfo info) {
        return Option.ofNullable(info.signatures);
    }

    /**
     * Maps each signing certificate to its own fingerprint, keeping the order of the signatures
     * array.
     */
    private static Iterable<CertificateFingerprint> fingerprintsOf(Signature[] signatures) {
        return Iterables.map(signature -> fingerprintOf(signature), signatures);
    }

    private static CertificateFingerprint fingerprintOf(Signature signature) {
        // Each fingerprint is the SHA-1 digest of the certificate's raw bytes, encoded as text by
        // DigestEncoder.
        return new CertificateFingerprint(DigestEncoder.encode(HashAlgorithm.SHA1.digest(signature.toByteArray())));
    }

    /**
     * Returns an empty string, not an empty Option, when the app requests no permissions.
     */
    private static String permissionsHashOf(PackageInfo info) {
        if (info.requestedPermissions == null) {
            return "";
        }
        // The TreeSet sorts and removes duplicates before digesting. For example, the lists [B, A,
        // A] and [A, B] both feed the set {A, B}, so manifest order and repeats do not change the
        // resulting MD5.
        return ByteEncoder.encode(IntegrityReport.digestAll(HashAlgorithm.MD5,
                new TreeSet<>(Arrays.asList(info.requestedPermissions))));
    }

    /**
     * The int and long fields are auto-boxed so they can serve as Option.map results.
     */
    private static Long firstInstallTimeOf(PackageInfo info) {
        return info.firstInstallTime;
    }

    private static Long lastUpdateTimeOf(PackageInfo info) {
        return info.lastUpdateTime;
    }

    private static Integer versionCodeOf(PackageInfo info) {
        return info.versionCode;
    }

    private static Option<String> versionNameOf(PackageInfo info) {
        return Option.ofNullable(info.versionName);
    }

    private ApplicationInfo loadApplicationInfo(String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, 0);
    }

    /**
     * Hashes the APK at sourceDir first. Only when that path is null or its digest fails does it
     * try publicSourceDir. If both fail, the result is an empty Option.
     */
    private static Option<String> apkHashOf(ApplicationInfo info) {
        Function<File, Option<byte[]>> hashFile = file -> md5Of(file);
        Option<byte[]> hash = Option.ofNullable(info.sourceDir).map(File::new).flatMap(hashFile);
        // Wrapped in a supplier so the public path is touched only when the first attempt produced
        // nothing.
        Supplier<Option<byte[]>> fallback = () -> publicSourceHashOf(info, hashFile);
        // Fall back to the public source path when the private one cannot be hashed.
        if (!hash.isPresent()) {
            hash = fallback.get();
        }
        return hash.map(ByteEncoder::encode);
    }

    private static Option<byte[]> md5Of(File file) {
        // The Try from catchingBi becomes an Option, so a caught IOException yields an empty hash,
        // which triggers the fallback in apkHashOf.
        return ((Try) Checked.catchingBi(IntegrityReport::digestFile, IOException.class)
                .apply(HashAlgorithm.MD5, file)).toOption();
    }

    private static Option<byte[]> publicSourceHashOf(ApplicationInfo info, Function<File, Option<byte[]>> hashFile) {
        return Option.ofNullable(info.publicSourceDir).map(File::new).flatMap(hashFile);
    }

    private static byte[] bytesOf(String text) {
        return text.getBytes(TextEncoding.CHARSET);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    static Function<FingerprintRequest, FingerprintResult> create(Context context, ContentResolver resolver,
            Resources resources, PackageManager packageManager, AccountManager accountManager, Profiler profiler) {
        Supplier certificateCheck = Checked.memoizing(() -> checkCertificate(profiler, context), Exception.class);
        Supplier debuggableCheck = Checked.memoizing(() -> checkDebuggable(profiler, context), Exception.class);
        Supplier debuggerConnectedCheck = Checked.memoizing(() -> checkDebuggerConnected(profiler),
                Exception.class);
        Supplier debugKeyCheck = Checked.memoizing(() -> checkDebugKey(profiler, context), Exception.class);
        // A single FileIntegrityCheck is created here and reused by every invocation of the
        // all-files check supplier.
        FileIntegrityCheck fileIntegrityCheck = new FileIntegrityCheck(context);
        Supplier allFilesCheck = Checked.memoizing(() -> checkAllFiles(profiler, fileIntegrityCheck),
                Exception.class);
        Supplier apkCheck = Checked.memoizing(() -> checkApk(profiler, context), Exception.class);
        Supplier virtualEnvironmentCheck = Checked.memoizing(() -> checkVirtualEnvironment(profiler, context),
                Exception.class);
        // The account, stack-trace and installed-package suppliers are built once here and then
        // wrapped by the timed readers below.
        Supplier accounts = Accounts.supplier(accountManager);
        Supplier stackTrace = StackTraces.supplier();
        Supplier installedPackages = InstalledPackages.supplier();
        return new DeviceDataCollector(context, resources, packageManager, certificateCheck, debuggableCheck,
                debuggerConnectedCheck, debugKeyCheck, allFilesCheck, apkCheck, virtualEnvironmentCheck,
                () -> readAndroidId(profiler, resolver), () -> readAccounts(profiler, accounts),
                () -> readInstalledPackages(profiler, installedPackages), () -> readSerial(profiler, context),
                () -> readLoadedClassCount(profiler), () -> readStackTrace(profiler, stackTrace), profiler);
    }

    private static Boolean checkCertificate(Profiler profiler, Context context) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.CHECK_CERTIFICATE)) {
            // Returns true for any result code other than PASSED. An exception from the check
            // propagates out to the memoizing wrapper after the measurement is closed.
            return CertificateCheck.run(context) != PASSED;
        }
    }

    private static Boolean checkDebuggable(Profiler profiler, Context context) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.IS_DEBUGGABLE)) {
            // The three debug-related checks follow the same rule: any result code other than
            // PASSED means detected.
            return DebugChecks.debuggable(context) != PASSED;
        }
    }

    private static Boolean checkDebuggerConnected(Profiler profiler) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.IS_DEBUGGER_CONNECTED)) {
            return DebugChecks.debuggerConnected() != PASSED;
        }
    }

    private static Boolean checkDebugKey(Profiler profiler, Context context) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.IS_SIGNED_WITH_DEBUG_KEY)) {
            return DebugChecks.debugKey(context) != PASSED;
        }
    }

    private static Boolean checkAllFiles(Profiler profiler, FileIntegrityCheck fileIntegrityCheck)
            throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.CHECK_ALL_FILES)) {
            // Uses the shared FileIntegrityCheck instance passed in from create rather than
            // constructing a new one per call.
            return fileIntegrityCheck.run() != PASSED;
        }
    }

    private static Boolean checkApk(Profiler profiler, Context context) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.CHECK_APK)) {
            return ApkCheck.run(context) != PASSED;
        }
    }

    private static Boolean checkVirtualEnvironment(Profiler profiler, Context context) throws Exception {
        try (Profiler.Measurement measurement = profiler.start(Metric.IS_RUNNING_IN_VIRTUAL_ENVIRONMENT)) {
            // Same mapping as the other checks: any result code other than PASSED yields true.
            return VirtualEnvironmentCheck.run(context) != PASSED;
        }
    }

    private static String readAndroidId(Profiler profiler, ContentResolver resolver) {
        try (Profiler.Measurement measurement = profiler.start(Metric.ANDROID_ID)) {
            // The Android ID is read from secure settings; a null result is turned into an empty
            // string so DeviceInfo never receives null.
            String androidId = Settings.Secure.getString(resolver, "android_id");
            return androidId != null ? androidId : "";
        }
    }

    private static String readAccounts(Profiler profiler, Supplier accounts) {
        try (Profiler.Measurement measurement = profiler.start(Metric.ACCOUNTS)) {
            // The cast is needed because the supplier is a raw type; it expects the account
            // supplier to produce a String.
            return (String) accounts.get();
        }
    }

    private static String readInstalledPackages(Profiler profiler, Supplier installedPackages) {
        try (Profiler.Measurement measurement = profiler.start(Metric.INSTALLED_PACKAGES)) {
            return (String) installedPackages.get();
        }
    }

    private static String readSerial(Profiler profiler, Context context) {
        try (Profiler.Measurement measurement = profiler.start(Metric.SERIAL)) {
            // Build.getSerial is used only on API level 26 or higher and only when
            // READ_PHONE_STATE is not denied. In every other case, including a later API without
            // the permission, the method falls through to the Build.SERIAL field.
            if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != -1
                    && Build.VERSION.SDK_INT >= 26) {
                try {
                    String serial = Build.getSerial();
                    return serial != null ? serial : "";
                } catch (SecurityException e) {
                    return "";
                }
            }
            String serial = Build.SERIAL;
            return serial != null ? serial : "";
        }
    }

    private static Integer readLoadedClassCount(Profiler profiler) {
        try (Profiler.Measurement measurement = profiler.start(Metric.LOADED_CLASS_COUNT)) {
            try {
                // Returns -1 when the runtime throws, so the report always receives a number.
                return Debug.getLoadedClassCount();
            } catch (RuntimeException e) {
                return -1;
            }
        }
    }

    private static StackFrame[] readStackTrace(Profiler profiler, Supplier stackTrace) {
        try (Profiler.Measurement measurement = profiler.start(Metric.STACK_TRACE)) {
            // The cast assumes the stack-trace supplier produces a StackFrame array; a different
            // type would throw ClassCastException here.
            return (StackFrame[]) stackTrace.get();
        }
    }

    /**
     * Private, so instances come only from create, which supplies every check and reader already
     * wrapped.
     */
    private DeviceDataCollector(Context context, Resources resources, PackageManager packageManager,
            Supplier<Try<Boolean, Exception>> certificateCheck,
            Supplier<Try<Boolean, Exception>> debuggableCheck,
            Supplier<Try<Boolean, Exception>> debuggerConnectedCheck,
            Supplier<Try<Boolean, Exception>> debugKeyCheck,
            Supplier<Try<Boolean, Exception>> allFilesCheck,
            Supplier<Try<Boolean, Exception>> apkCheck,
            Supplier<Try<Boolean, Exception>> virtualEnvironmentCheck,
            Supplier<String> androidId,
            Supplier<String> accounts, Supplier<String> installedPackages,
            Supplier<String> serial,
            Supplier<Integer> loadedClassCount,
            Supplier<StackFrame[]> stackTrace,
            Profiler profiler) {
        this.context = context;
        this.resources = resources;
        this.packageManager = packageManager;
        this.certificateCheck = certificateCheck;
        this.debuggableCheck = debuggableCheck;
        this.debuggerConnectedCheck = debuggerConnectedCheck;
        this.debugKeyCheck = debugKeyCheck;
        this.allFilesCheck = allFilesCheck;
        this.apkCheck = apkCheck;
        this.virtualEnvironmentCheck = virtualEnvironmentCheck;
        this.androidId = androidId;
        this.accounts = accounts;
        this.installedPackages = installedPackages;
        this.serial = serial;
        this.loadedClassCount = loadedClassCount;
        this.stackTrace = stackTrace;
        this.profiler = profiler;
    }
}

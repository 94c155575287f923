package com.dalsalio.TrustDefender;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;

import com.dalsalio.TrustDefender.internal.InternalHelper;
import com.dalsalio.TrustDefender.internal.Strings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Collects cell tower identities and signal strengths through the CellInfo API (Jellybean MR2 or higher).
 */
public class CellInfoCollector {
    private static final String logTag = Logger.tagFor(CellInfoCollector.class);

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Map<String, String> getSignalStrengths(@Nonnull Context appContext) throws Throwable {
        Map<String, String> signalStrengthInfo = new HashMap<>();
        List<CellInfo> list = getCellInfoList(appContext);

        if (null != list && list.size() > 0)
            for (CellInfo cellInfo : list) {
                if (cellInfo.isRegistered()) {
                    switch (getCellNetworkType(cellInfo)) {
                        case WCDMA: {
                            CellInfoWcdma wcdma = (CellInfoWcdma) cellInfo;
                            CellSignalStrengthWcdma cellSignalStrengthWcdma = wcdma.getCellSignalStrength();
                            String key = wcdma.getCellIdentity().toString();
                            putSignalStrength(cellSignalStrengthWcdma, key, signalStrengthInfo);
                            break;
                        }

                        case GSM: {
                            CellInfoGsm gsm = (CellInfoGsm) cellInfo;
                            CellSignalStrengthGsm cellSignalStrengthGsm = gsm.getCellSignalStrength();
                            String key = gsm.getCellIdentity().toString();
                            putSignalStrength(cellSignalStrengthGsm, key, signalStrengthInfo);
                            break;
                        }

                        case CDMA: {
                            CellInfoCdma cdma = (CellInfoCdma) cellInfo;
                            CellSignalStrengthCdma cellSignalStrengthCdma = cdma.getCellSignalStrength();
                            String key = cdma.getCellIdentity().toString();
                            putSignalStrength(cellSignalStrengthCdma, key, signalStrengthInfo);
                            break;
                        }

                        case LTE: {
                            CellInfoLte lte = (CellInfoLte) cellInfo;
                            CellSignalStrengthLte cellSignalStrengthLte = lte.getCellSignalStrength();
                            String key = lte.getCellIdentity().toString();
                            putSignalStrength(cellSignalStrengthLte, key, signalStrengthInfo);
                            break;
                        }

                        case UNKOWN:
                        default:
                            break;
                    }

                    if (signalStrengthInfo.size() < 3) {
                        return null;
                    }
                }
            }

        return signalStrengthInfo;
    }

    /*
     * Builds the identity of the registered cells: the first registered cell is always taken, after that only a
     * cell of a network type with a lower priority value than the last taken one. Each taken cell adds its network
     * label followed by its ids, every id preceded by an encoded separator. CDMA cells use the base station id,
     * system id and network id.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static String getCellIdentityString(@Nonnull Context appContext) {
        try {
            StringBuilder s = new StringBuilder();
            CellNetwork.Type maxPriorityNetwork = CellNetwork.Type.LTE;

            final List<CellInfo> cellInfoList = getCellInfoList(appContext);
            boolean firstItem = true;
            if (null != cellInfoList && cellInfoList.size() > 0)
                for (CellInfo cellInfo : cellInfoList) {
                    if (cellInfo.isRegistered()) {
                        CellNetwork.Type cellNetworkType = getCellNetworkType(cellInfo);

                        // We compare based on the priority of the network types.
                        if (firstItem
                                || maxPriorityNetwork.getPriority() >
                                cellNetworkType.getPriority()) {
                            firstItem = false;
                            switch (cellNetworkType) {
                                case WCDMA:
                                    CellIdentityWcdma wcdma = ((CellInfoWcdma) cellInfo).getCellIdentity();
                                    int cid = wcdma.getCid();
                                    int mcc = wcdma.getMcc();
                                    int mnc = wcdma.getMnc();
                                    int lac = wcdma.getLac();
                                    if (isValidCellId(cid, mnc, mcc, lac)) {
                                        s.append(cellNetworkType.getLabel());
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", '\u000f', '\u0001'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '\u0019', '\u00a3', '\u0002'))
                                                .append(cid);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", 'U', '\u0002'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '\u008c', ' ', '\u0001'))
                                                .append(mcc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '/', '\u00cc', '\0'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "", 'U', '\u0002'))
                                                .append(mnc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '\u0002', '\u00ba', '\0'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "", '\u0010', '\u0005'))
                                                .append(lac);
                                    }
                                    break;
                                case GSM:
                                    CellIdentityGsm gsm = ((CellInfoGsm) cellInfo).getCellIdentity();
                                    cid = gsm.getCid();
                                    mcc = gsm.getMcc();
                                    mnc = gsm.getMnc();
                                    lac = gsm.getLac();
                                    if (isValidCellId(cid, mnc, mcc, lac)) {
                                        s.append(cellNetworkType.getLabel());
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '\u0019', '\u00a3', '\u0002'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "", '\u000f', '\u0001'))
                                                .append(cid);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '<', ';', '\u0001'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "\t", 'e', '\u0003'))
                                                .append(mcc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", '\u00ae', '\u0003'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '<', ';', '\u0001'))
                                                .append(mnc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", 'E', '\n', '\0'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '/', '\u00cc', '\0'))
                                                .append(lac);
                                    }
                                    break;
                                case LTE:
                                    CellIdentityLte lte = ((CellInfoLte) cellInfo).getCellIdentity();
                                    cid = lte.getCi();
                                    mcc = lte.getMcc();
                                    mnc = lte.getMnc();
                                    int tac = lte.getTac();
                                    if (isValidCellId(cid, mnc, mcc, tac)) {
                                        s.append(cellNetworkType.getLabel());
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", '+', '\u0002'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '\u0002', '\u00ba', '\0'))
                                                .append(cid);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", '\u00b1', '\0'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "", '\u00ae', '\u0003'))
                                                .append(mcc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '\u008c', ' ', '\u0001'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", '\u0001', '6', '\u0001'))
                                                .append(mnc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", '\u0001', '6', '\u0001'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", 'E', '\n', '\0'))
                                                .append(tac);
                                    }
                                    break;
                                case CDMA:
                                    CellIdentityCdma cdma = ((CellInfoCdma) cellInfo).getCellIdentity();
                                    // Cdma has 3 ids for an overall cell id: the system id takes the place of the mnc
                                    // and the network id the place of the lac in the validity check.
                                    cid = cdma.getBasestationId();
                                    mnc = cdma.getSystemId();
                                    mcc = 0;
                                    lac = cdma.getNetworkId();
                                    if (isValidCellId(cid, mnc, mcc, lac)) {
                                        s.append(cellNetworkType.getLabel());
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", 'e', '\u0003'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", 'i', '\u001a', '\u0001'))
                                                .append(cid);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeValue("", 'X', '\u00ce', '\u0003'),
                                                        String.class, char.class, char.class, char.class)
                                                        .invoke(null, "", 'X', '\u00ce', '\u0003'))
                                                .append(mnc);
                                        s.append((String) InternalHelper.class.getMethod(
                                                        Strings.decodeText("", 'L', '\u0004'),
                                                        String.class, char.class, char.class)
                                                        .invoke(null, "", 'L', '\u0004'))
                                                .append(lac);
                                    }
                                    break;
                                case UNKOWN:
                                default:
                                    break;
                            }
                            maxPriorityNetwork = cellNetworkType;
                        }
                    }
                }

            return s.toString();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     *
     * @param appContext application context
     * @return list of all cell info, or null when it is not available
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static List<CellInfo> getCellInfoList(@Nonnull Context appContext) throws Throwable {
        if (!Platform.Api.listSupported()) {
            return null;
        }

        Method serviceNameMethod = InternalHelper.class.getMethod(Strings.decodeText("", '\u0010', '\u0005'),
                String.class, char.class, char.class);
        try {
            String serviceName;
            try {
                serviceName = (String) serviceNameMethod.invoke(null, "", '\u00a3', '\0');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Object service = appContext.getSystemService(serviceName);
            if (service == null || !(service instanceof TelephonyManager)) {
                return null;
            }
            TelephonyManager tm = (TelephonyManager) service;
            if (Platform.Version.Current.sdkVersion >= Platform.Version.Target.requiredSdk) {
                return tm.getAllCellInfo();
            }
        } catch (SecurityException ex) {
            Method formatMethod = InternalHelper.class.getMethod(Strings.decodeText("", '\u00a3', '\0'),
                    String.class, char.class, char.class);
            String format;
            try {
                format = (String) formatMethod.invoke(null, "", 'Z', '\u0005');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Logger.sink.debug(logTag, format, ex.toString());
            ErrorReporter.report(ex);
        } catch (Exception ex) {
            Logger.info(logTag, ex.toString());
        }

        return null;
    }

    private static boolean isValidCellId(int cellId, int mnc, int mcc, int lac) {
        return cellId != Integer.MAX_VALUE &&
                mcc != Integer.MAX_VALUE &&
                mnc != Integer.MAX_VALUE &&
                lac != Integer.MAX_VALUE;
    }

    @Nonnull
    private static CellNetwork.Type getCellNetworkType(CellInfo cell) {
        if (Platform.Api.wcdmaSupported() && cell instanceof CellInfoWcdma)
            return CellNetwork.Type.WCDMA;
        if (Platform.Api.gsmSupported() && cell instanceof CellInfoGsm)
            return CellNetwork.Type.GSM;
        if (Platform.Api.lteSupported() && cell instanceof CellInfoLte)
            return CellNetwork.Type.LTE;
        if (Platform.Api.cdmaSupported() && cell instanceof CellInfoCdma)
            return CellNetwork.Type.CDMA;

        return CellNetwork.Type.UNKOWN;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void putSignalStrength(@Nonnull CellSignalStrength style, String cellIdentityString, @Nonnull Map<String, String> signalStrengthInfo) {
        try {
            // An ASU level of 99 means it is unknown
            if (style.getAsuLevel() != 99) {
                signalStrengthInfo.put((String) InternalHelper.class.getMethod(
                                Strings.decodeText("", 'Z', '\u0005'),
                                String.class, char.class, char.class, char.class)
                                .invoke(null, "", '\u001f', '\u00d3', '\0'),
                        String.valueOf(style.getAsuLevel()));
            }
            signalStrengthInfo.put((String) InternalHelper.class.getMethod(
                            Strings.decodeValue("", 'M', 'P', '\0'),
                            String.class, char.class, char.class, char.class)
                            .invoke(null, "", 'M', 'P', '\0'),
                    String.valueOf(style.getDbm()));
            signalStrengthInfo.put((String) InternalHelper.class.getMethod(
                            Strings.decodeValue("", '\u001f', '\u00d3', '\0'),
                            String.class, char.class, char.class, char.class)
                            .invoke(null, "", '7', '\u00ff', '\u0002'),
                    String.valueOf(style.getLevel()));
            signalStrengthInfo.put((String) InternalHelper.class.getMethod(
                            Strings.decodeValue("", '7', '\u00ff', '\u0002'),
                            String.class, char.class, char.class)
                            .invoke(null, "", '\u001d', '\u0003'),
                    cellIdentityString);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

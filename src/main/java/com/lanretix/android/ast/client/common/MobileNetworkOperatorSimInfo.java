/*
 * Collects the device's active SIM subscriptions and answers two separate telephony questions. The
 * Context constructor creates the list, then loadSimInfo copies each SubscriptionInfo into a
 * SimInfo record and writes the records to the debug log. getPhoneNumber and isKddiOperator ask
 * TelephonyManager directly on each call and do not read the stored records. The no-argument
 * constructor leaves the list null and loads nothing.
 */
package com.lanretix.android.ast.client.common;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MobileNetworkOperatorSimInfo {

    /**
     * Both operator constants are compared by exact, case-sensitive equality in isKddiOperator.
     */
    private static final String KDDI_OPERATOR = "KDDI";

    private static final String KDDI_OPERATOR2 = "au";

    /**
     * Plain copy of one subscription's fields; it is an inner (non-static) class, so each record
     * is tied to its outer instance.
     */
    private class SimInfo {
        public String	mCarrierName;
        public String	mCountryIso;
        public int		mDataRoaming;
        public String	mDisplayName;
        public String	mIccId;
        public int		mIconTint;
        public int		mMcc;
        public int		mMnc;
        public String	mNumber;
        public int		mSimSlotIndex;
        public int		mSubscriptionId;
    }

    /**
     * Null when built with the no-argument constructor, which is why printSimInfo checks for null.
     */
    private ArrayList<SimInfo>	mSimInfo;

    public MobileNetworkOperatorSimInfo() {
    }

    /**
     * Maps null to "" so carrier and display names stored in SimInfo are never null.
     */
    private String charSequenceToString(CharSequence s) {
        if (s == null) {
            return "";
        }
        return s.toString();
    }

    private TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Needs mSimInfo to be non-null. Returning early when there is no manager or no list also
     * skips the log dump. A SecurityException is logged, and any records added before it stay and
     * are printed.
     */
    private void loadSimInfo(Context context) {
        try {
            SubscriptionManager sm;

            // From API 28 the manager comes from getSystemService; older versions use
            // SubscriptionManager.from.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            } else {
                sm = SubscriptionManager.from(context);
            }
            if (sm == null) {
                return;
            }

            List<SubscriptionInfo> sublist = sm.getActiveSubscriptionInfoList();
            if (sublist == null) {
                return;
            }

            for (SubscriptionInfo si : sublist) {
                SimInfo info = new SimInfo();

                info.mCarrierName		= charSequenceToString(si.getCarrierName());
                info.mCountryIso		= si.getCountryIso();
                info.mDataRoaming		= si.getDataRoaming();
                info.mDisplayName		= charSequenceToString(si.getDisplayName());
                info.mIccId				= si.getIccId();
                info.mIconTint			= si.getIconTint();
                // From API 29 MCC and MNC arrive as strings and are parsed, so "440" gives 440 and
                // "01" gives 1; a null or unparseable string gives 0 through stringToInt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    info.mMcc			= stringToInt(si.getMccString());
                    info.mMnc			= stringToInt(si.getMncString());
                } else {
                    info.mMcc			= si.getMcc();
                    info.mMnc			= si.getMnc();
                }
                info.mNumber			= si.getNumber();
                info.mSimSlotIndex		= si.getSimSlotIndex();
                info.mSubscriptionId	= si.getSubscriptionId();

                mSimInfo.add(info);
            }
        } catch (SecurityException e) {
            LogUtil.printStackTrace(e);
        }

        printSimInfo();
    }

    private void printSimInfo() {
        if (mSimInfo == null) {
            return;
        }

        LogUtil.d("#debug#", "MobileNetworkOperatorSimInfo.printSimInfo()  mSimInfo size : " + mSimInfo.size());
        LogUtil.d("#debug#", " ------------------------------------------------");
        for (SimInfo info : mSimInfo) {
            LogUtil.d("#debug#", "     #-- SubscriptionId = " + info.mSubscriptionId);
            LogUtil.d("#debug#", "     #-- SimSlotIndex   = " + info.mSimSlotIndex);
            LogUtil.d("#debug#", "     #-- CarrierName    = " + info.mCarrierName);
            LogUtil.d("#debug#", "     #-- Number         = " + info.mNumber);
            LogUtil.d("#debug#", "     #-- Mcc            = " + info.mMcc);
            LogUtil.d("#debug#", "     #-- Mnc            = " + info.mMnc);
            LogUtil.d("#debug#", "     #-- CountryIso     = " + info.mCountryIso);
            LogUtil.d("#debug#", "     #-- DataRoaming    = " + info.mDataRoaming);
            LogUtil.d("#debug#", "     #-- DisplayName    = " + info.mDisplayName);
            LogUtil.d("#debug#", "     #-- IccId          = " + info.mIccId);
            LogUtil.d("#debug#", "     #-- IconTint       = " + info.mIconTint);
            LogUtil.d("#debug#", " ------------------------------------------------");
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well, so null, "" and "12a" all
     * give 0 after the stack trace is logged.
     */
    private int stringToInt(String s) {
        int n;
        try {
            n = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            LogUtil.printStackTrace(e);
            return 0;
        }
        return n;
    }

    //==================================================================================================
    // 電話番号の取得
    //==================================================================================================
    public String getPhoneNumber(Context context) {
        // Stays null when the call throws SecurityException, for example when the phone-number
        // permission is missing.
        String number = null;
        try {
            number = getTelephonyManager(context).getLine1Number();
        } catch (SecurityException e) {
            LogUtil.printStackTrace(e);
        }
        return number;
    }

    //==================================================================================================
    // SimOperatorNameを確認
    //==================================================================================================
    public boolean isKddiOperator(Context context) {
        boolean res = false;

        // A null name gives false; "AU" or " au" also give false because the match is exact.
        String operator = getTelephonyManager(context).getSimOperatorName();
        if (operator != null && (operator.equals(KDDI_OPERATOR) || operator.equals(KDDI_OPERATOR2))) {
            res = true;
        }
        return res;
    }

    public MobileNetworkOperatorSimInfo(Context context) {
        // The list must exist before loadSimInfo runs, since that method adds records straight
        // into it.
        mSimInfo = new ArrayList<SimInfo>();
        loadSimInfo(context);
    }
}

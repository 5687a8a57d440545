/*
 * Defines the numeric result codes reported back to the JavaScript side, each constant carrying
 * one fixed integer, with a reverse lookup from integer to constant. The lookup is used only to
 * decide whether a raw code counts as fatal.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import java.util.HashMap;
import java.util.Map;

public enum NativeAPIRequestJsResultCode {
    SUCCESS(2800),
    CANCEL_ERROR(2810),
    MOBILE_NETWORK_NOT_FOUND(2820),
    GET_CHANGE_WOW_INFO_ERROR(2880),
    LOAD_BARCODE_ERROR(2881),
    OPEN_URL_WITH_LOGIN_ERROR(2882),
    PASSWORD_UNSETTING(2811),
    LINK_ID_TO_CONTRACT(2830),
    RUNTIME_PERMISSION_ERROR(2850),
    RUNTIME_PERMISSION_DENY(2851),
    RUNTIME_PERMISSION_DENY_DO_NOT_ASK_AGAIN(2852),
    SENDING_SMS_ERROR(2883),
    SMS_RECEIVING_ERROR(2884),
    SMS_RECEIVING_TIMEOUT_ERROR(2885),
    MANUAL_LOGIN_FOR_CONFIRM_PASSWORD(2897),
    COULD_NOT_GET_IMSI_MDN(3017),
    AU_ID_AUTHENTICATION_LOCKED(3052),
    REQUEST_AU_ID_REGISTRATION(3316),
    NOT_PPM_AGREEMENT(2901),
    UNKNOWN(2899),

    ;

    /**
     * Filled once at class load from values(), keyed by each constant's code. Every code here is
     * distinct, so no constant overwrites another.
     */
    private static final Map<Integer, NativeAPIRequestJsResultCode> codeToEnum
            = new HashMap<Integer, NativeAPIRequestJsResultCode>() {
        {
            for (NativeAPIRequestJsResultCode e : NativeAPIRequestJsResultCode.values()) {
                put(e.getCode(), e);
            }
        }
    };
    private final int mCode;

    NativeAPIRequestJsResultCode(int code) {
        mCode = code;
    }

    /**
     * True only when the code maps to UNKNOWN. For example, 2899 gives true, while 2810 and an
     * unlisted code such as 1234 both give false.
     */
    public static boolean isFatalError(int code) {
        NativeAPIRequestJsResultCode jsCode = codeToEnum.get(code);
        return jsCode != null && jsCode.equals(UNKNOWN);
    }

    public int getCode() {
        return mCode;
    }

    public String getStringCode() {
        return String.valueOf(mCode);
    }
}

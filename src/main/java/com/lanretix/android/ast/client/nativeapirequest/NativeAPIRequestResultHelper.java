/*
 * Builds the result maps that go back to the JavaScript side, each holding a "code" and a
 * "message" entry, and serializes them to JSON. Results come in three forms: an internal worker
 * result, a code constant with an optional message, or a core result. A core result goes through
 * convertResultCode and getResultMessage. Overloads that take extra key/value pairs build the base
 * map first and then append to it, so the extra pairs can replace "code" or "message".
 */
package com.lanretix.android.ast.client.nativeapirequest;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NativeAPIRequestResultHelper {
    private static final String KEY_CODE = "code";
    private static final String KEY_MESSAGE = "message";
    private static final String SUCCESS = "OK";
    private static final String FAILED = "NG";

    /**
     * Each inner array is read as {key, value} from indexes 0 and 1. The passed map is changed in
     * place and returned. Later pairs overwrite earlier ones with the same key, and a null or
     * empty array leaves the map unchanged.
     */
    private static Map<String, String> append(Map<String, String> values, String[][] addValues) {
        if (addValues != null && addValues.length > 0) {
            for (String[] value : addValues) {
                values.put(value[0], value[1]);
            }
        }

        return values;
    }

    /**
     * Core code 0 becomes "2800" and 14 becomes "2811". Code 27 passes the core's detail code
     * through. All other codes, listed or not, become "2899". For example, core code 5 becomes
     * "2899".
     */
    private static String convertResultCode(aSTCoreResult result) {

        // These debug lines are written at error level on every conversion.
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode() --------------------------------------------------");
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode()  #-- result = " + LoginManager.getResult(result));
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode() --------------------------------------------------");

        switch (result.getCode()) {
            case 0:
                return NativeAPIRequestJsResultCode.SUCCESS.getStringCode();
            case 14:
                return NativeAPIRequestJsResultCode.PASSWORD_UNSETTING.getStringCode();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            case 1000:
            case 1001:
                return NativeAPIRequestJsResultCode.UNKNOWN.getStringCode();
            case 27:
                // the core's detail code is passed through as is
                return String.valueOf(result.getDetailCode());
            default:
                return NativeAPIRequestJsResultCode.UNKNOWN.getStringCode();
        }
    }

    /**
     * Only InternalResult.SUCCESS gives 2800/"OK". Any other value keeps the 2899/"NG" defaults.
     */
    public static Map<String, String> createResult(NativeAPIRequestWorker.InternalResult result) {
        Map<String, String> resultMap = new HashMap<>();

        String code = NativeAPIRequestJsResultCode.UNKNOWN.getStringCode();
        String message = FAILED;

        if (result.equals(NativeAPIRequestWorker.InternalResult.SUCCESS)) {
            code = NativeAPIRequestJsResultCode.SUCCESS.getStringCode();
            message = SUCCESS;
        }

        resultMap.put(KEY_CODE, code);
        resultMap.put(KEY_MESSAGE, message);

        return resultMap;
    }

    /**
     * Code 0 gives "OK", and the listed codes, including 14, give "NG". Code 27 and any unlisted
     * code use the core's own description text.
     */
    private static String getResultMessage(aSTCoreResult result) {
        if (result.getCode() == 0) {
            return SUCCESS;
        }

        switch (result.getCode()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
                return FAILED;
            case 27:
                return result.getDescription();
            default:
                return result.getDescription();
        }
    }

    /**
     * A null result is not fatal. Code 27 is excluded before conversion because its passed-through
     * detail code could equal 2899 and be misread as fatal. Otherwise, for example, code 5
     * converts to "2899" and returns true, while code 14 converts to "2811" and returns false.
     */
    public static boolean isAstCoreFatalError(aSTCoreResult result) {
        if (result != null) {
            if (result.getCode() == 27) {
                return false;
            }

            String code = convertResultCode(result);
            return code.equals(NativeAPIRequestJsResultCode.UNKNOWN.getStringCode());
        }
        return false;
    }

    public static String toJson(Map<String, String> values) {
        return new JSONObject(values).toString();
    }

    /**
     * A non-null message replaces the default text even for SUCCESS. With a null message, SUCCESS
     * gives "OK" and every other constant gives "NG".
     */
    public static Map<String, String> createResult(NativeAPIRequestJsResultCode result, String addErrorMessage) {

        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult() --------------------------------------------------");
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult()  #-- result = " + result.getCode() + " : " + result);
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult() --------------------------------------------------");

        Map<String, String> resultMap = new HashMap<>();

        resultMap.put(KEY_CODE, String.valueOf(result.getCode()));
        if( addErrorMessage == null ){
            if( result.equals(NativeAPIRequestJsResultCode.SUCCESS) ){
                resultMap.put(KEY_MESSAGE, SUCCESS);
            }else {
                resultMap.put(KEY_MESSAGE, FAILED);
            }
        }else {
            resultMap.put(KEY_MESSAGE, addErrorMessage);
        }


        return resultMap;
    }

    /**
     * The extra pairs are added after the base map is built, so a pair keyed "code" or "message"
     * replaces the base value.
     */
    public static Map<String, String> createResult(NativeAPIRequestJsResultCode result, String addErrorMessage, String[][] addValues) {
        return append(createResult(result, addErrorMessage), addValues);
    }

    public static Map<String, String> createResult(aSTCoreResult result) {
        Map<String, String> resultMap = new HashMap<>();

        resultMap.put(KEY_CODE, convertResultCode(result));
        resultMap.put(KEY_MESSAGE, getResultMessage(result));

        return resultMap;
    }

    /**
     * Same layering as the constant-based overload, applied to the map built from a core result.
     */
    public static Map<String, String> createResult(aSTCoreResult result, String[][] addValues) {
        return append(createResult(result), addValues);
    }

    /**
     * Entries from userMessage are added after the core result's entries, so they override "code"
     * or "message" on a key clash. The return value is a JSON string, not a map.
     */
    public static String createResult(aSTCoreResult result, Map<String, Object> userMessage) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String> entry : createResult(result).entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, Object> entry : userMessage.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        return new JSONObject(map).toString();
    }
}

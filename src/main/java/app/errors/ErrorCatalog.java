/*
 * Holds a fixed table of error entries as shared static constants and two helpers that turn their
 * parts into display text. Each entry is built once when the class loads, from a two-character
 * group, a number, a user-facing message and a two-character suffix. buildErrorCode joins a group,
 * a second part, the zero-padded number and a suffix into one code string. describe wraps such a
 * code in parentheses after a message, or yields nothing when the message is empty.
 */
package app.errors;

import java.util.Locale;

import app.compose.util.ComposeUtils;

public abstract class ErrorCatalog {
    // The LOLa SDK's own error table (ERROR_00_0 ... ERROR_10, of its R8-named error type) is kept in
    // ErrorCatalogLibraryInlines.kt: nothing in the app reads it.

    public static final ErrorInfo DEFAULT_00 = new ErrorInfo("00", 0, "", "");
    /**
     * Entries fall into groups by first argument ("00", "01", "02"); inside a group many share the
     * same message and number and differ only in the last argument, so that suffix is what tells
     * them apart.
     */
    public static final ErrorInfo SYSTEM_ERROR_00 = new ErrorInfo("00", 51, "システムエラーが発生しました。", "00");
    public static final ErrorInfo CHROME_DISABLED_01 = new ErrorInfo("00", 51, "Chromeブラウザが無効化されているため、au IDの認証ができません。Chromeブラウザを有効にしてください。", "01");
    public static final ErrorInfo SYSTEM_ERROR_02 = new ErrorInfo("00", 51, "システムエラーが発生しました。", "02");
    public static final ErrorInfo SYSTEM_ERROR_03 = new ErrorInfo("00", 51, "システムエラーが発生しました。", "03");
    public static final ErrorInfo SYSTEM_ERROR_04 = new ErrorInfo("00", 51, "システムエラーが発生しました。", "04");
    public static final ErrorInfo SYSTEM_ERROR_05 = new ErrorInfo("00", 51, "システムエラーが発生しました。", "05");
    public static final ErrorInfo LOGIN_CANCELLED_06 = new ErrorInfo("00", 51, "ログイン操作がキャンセルされました。", "06");
    public static final ErrorInfo SERVER_CONNECT_00 = new ErrorInfo("00", 53, "サーバーに接続できません。ネットワーク通信の設定が ON になっていることをご確認ください。ON になっている場合には、しばらくたってから接続してください。", "00");
    /**
     * Same message as LOGIN_CANCELLED_06, but number 54 and an empty suffix, so the two yield
     * different codes.
     */
    public static final ErrorInfo LOGIN_CANCELLED = new ErrorInfo("00", 54, "ログイン操作がキャンセルされました。", "");
    public static final ErrorInfo SYSTEM_ERROR_01_00 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "00");
    public static final ErrorInfo SYSTEM_ERROR_01_01 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "01");
    public static final ErrorInfo SYSTEM_ERROR_01_02 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "02");
    public static final ErrorInfo SYSTEM_ERROR_01_03 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "03");
    public static final ErrorInfo SYSTEM_ERROR_01_04 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "04");
    public static final ErrorInfo SYSTEM_ERROR_01_05 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "05");
    public static final ErrorInfo SYSTEM_ERROR_01_06 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "06");
    public static final ErrorInfo SYSTEM_ERROR_01_07 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "07");
    public static final ErrorInfo SYSTEM_ERROR_01_08 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "08");
    public static final ErrorInfo SYSTEM_ERROR_01_09 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "09");
    public static final ErrorInfo SYSTEM_ERROR_01_10 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "10");
    public static final ErrorInfo SYSTEM_ERROR_01_11 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "11");
    public static final ErrorInfo SYSTEM_ERROR_01_12 = new ErrorInfo("01", 51, "システムエラーが発生しました。", "12");
    public static final ErrorInfo SERVER_CONNECT_01_00 = new ErrorInfo("01", 53, "サーバーに接続できません。ネットワーク通信の設定が ON になっていることをご確認ください。ON になっている場合には、しばらくたってから接続してください。", "00");
    public static final ErrorInfo SERVER_CONNECT_01_01 = new ErrorInfo("01", 53, "サーバーに接続できません。ネットワーク通信の設定が ON になっていることをご確認ください。ON になっている場合には、しばらくたってから接続してください。", "01");
    /**
     * These two carry numbers 55 and 56 with an empty suffix, so only the number separates them
     * from the other "01" entries.
     */
    public static final ErrorInfo SYSTEM_ERROR_01_BLANK = new ErrorInfo("01", 55, "システムエラーが発生しました。", "");
    public static final ErrorInfo SYSTEM_ERROR_01_56 = new ErrorInfo("01", 56, "システムエラーが発生しました。", "");
    public static final ErrorInfo SYSTEM_ERROR_02_RELOGIN = new ErrorInfo("02", 52, "システムエラーが発生しました。再度ログインしてください。", "");
    public static final ErrorInfo TIME_CHANGED_02_00 = new ErrorInfo("02", 51, "時刻が変更されている可能性があります。時刻設定を変更の上再度お試しください。", "00");
    public static final ErrorInfo TIME_CHANGED_02_01 = new ErrorInfo("02", 51, "時刻が変更されている可能性があります。時刻設定を変更の上再度お試しください。", "01");
    public static final ErrorInfo SYSTEM_ERROR_02_BLANK = new ErrorInfo("02", 51, "システムエラーが発生しました。", "");

    // Error code: "LOLA" + two parts + two-digit number + suffix
    public static String buildErrorCode(int i, String str, String str2, String str3) {
        // The number is padded to at least two digits: 7 gives "07" and 51 gives "51", while 123
        // stays "123" because %02d pads but never cuts, and -5 gives "-5". Locale.JAPAN still
        // yields ASCII digits.
        return ComposeUtils.INSTANCE.buildThreeStrings("LOLA", str, str2).append(String.format(Locale.JAPAN, "%02d", Integer.valueOf(i))).append(str3).toString();
    }

    public static String describe(String str, String str2) {
        // An empty message gives "" whatever the code is, and a null message throws
        // NullPointerException because equals is called on it. With message "M" and code "X" the
        // result is "M(X)"; a null code gives "M(null)".
        return !str.equals("") ? str + "(" + str2 + ")" : "";
    }
}

package app.errors;

/**
 * One error of the au ID sign-in (LOLa OIDC) flow, as ErrorCatalog lists them: the sub-code of the step that
 * failed, the error code (0 = no error; 51 system error, 52 sign in again, 53 no connection, 54 cancelled ...),
 * the message shown to the user and the detail code that tells entries with the same message apart.
 * OidcManager formats code, subCode and detail into the "LOLA..." code that the message carries.
 */
public final class ErrorInfo {
    public final String subCode;
    public final int code;
    public final String message;
    public final String detail;

    public ErrorInfo(String subCode, int code, String message, String detail) {
        this.subCode = subCode;
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    /** The error of a LOLa secure API call that threw: a system error (51) of the given step. */
    public static ErrorInfo fromException(Exception e, String subCode) {
        return new ErrorInfo(subCode, 51, ErrorCatalog.SYSTEM_ERROR_00.message, "");
    }
}

/*
 * Wraps a list of decoded error entries in an exception, exposing the first entry's code and all
 * messages joined for display.
 */
package api.error

public class ApiErrorException(message: String?, cause: Throwable?, public val apiErrors: List<ApiErrorDescription>) :
    Exception(message, cause) {

    public val errorCode: Int?

    init {
        // Null when the list is empty; otherwise the code of the first entry alone.
        errorCode = apiErrors.firstOrNull()?.code
    }

    /**
     * 各エラーのメッセージを区切りなしで連結したもの.
     */
    public val joinedMessage: String
        get() {
            if (apiErrors.isEmpty()) {
                return ""
            }
            // Puts "・" in front of each message, so the messages "a" and "b" give "・a・b".
            return apiErrors.map { it.message }.joinToString(
                prefix = "",
                postfix = "",
                separator = "",
                transform = { "・$it" }
            )
        }
}

package api.error

/**
 * Wraps one error description. errorCode is copied from its code at construction.
 */
public class SybeLiaApiErrorException(message: String?, cause: Throwable?, private val apiError: SybeLiaApiErrorDescription) :
    Exception(message, cause) {

    private val errorCode: Int

    init {
        errorCode = apiError.code
    }

    /** The error's message and code, as the screens show and check them. */
    fun toMessageAndCode(): Pair<String, Int> = apiError.message to errorCode
}

package app.result

/**
 * Registers the device's user with the server.
 */
interface ApiUseCase {
    suspend fun register(): ApiResult
}

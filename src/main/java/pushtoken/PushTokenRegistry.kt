package pushtoken

/**
 * Where a new push token goes: the main screen registers its upload ([registrar]) while it lives, and
 * FcmMessagingService.onNewToken hands the token to it.
 */
class PushTokenRegistry(val registrar: (String) -> Unit) {
    companion object {
        @JvmStatic
        var instance: PushTokenRegistry? = null
    }
}

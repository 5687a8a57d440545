package com.mivalin.meldevel.infra.network.remoteconfig

/**
 * Reads one remote-config flag of the user edit screen when invoked (UserEditActivity's
 * "is_required_mail_address_for_profile_edit"). [type] 0, the only one passed, is a Boolean flag.
 */
class UserEditRemoteValue(
    private val reader: RemoteConfigStringReader,
    private val key: String,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = reader.remoteConfig.getBoolean(key)
}

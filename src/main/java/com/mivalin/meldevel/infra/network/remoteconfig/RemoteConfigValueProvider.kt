/*
 * Reads one remote config key afresh on each invoke: kind 0 returns a Boolean from the underlying
 * config, and any other kind returns the string via getString.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

internal class RemoteConfigValueProvider(
    private val remoteConfig: RemoteConfigStringReader,
    private val key: String,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // kindが0ならBooleanとして、それ以外は文字列として値を取得する
        return when (kind) {
            0 -> remoteConfig.remoteConfig.getBoolean(key)
            else -> remoteConfig.getString(key)
        }
    }
}

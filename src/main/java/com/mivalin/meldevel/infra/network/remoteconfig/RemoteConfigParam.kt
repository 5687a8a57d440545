/*
 * Base for remote config parameters whose invoke returns the string under key, via
 * RemoteConfigValueProvider with kind 1.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import kotlinx.serialization.json.Json

internal abstract class RemoteConfigParam(
    remoteConfig: RemoteConfigStringReader,
    key: String,
    protected val json: Json,
) : Function0<String> by (RemoteConfigValueProvider(remoteConfig, key, 1) as Function0<String>)

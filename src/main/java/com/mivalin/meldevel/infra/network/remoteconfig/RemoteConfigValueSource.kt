package com.mivalin.meldevel.infra.network.remoteconfig

/**
 * A config value read afresh through reader each time it is asked for; kind tells its type as in
 * RemoteConfigValueProvider.
 */
class RemoteConfigValueSource(
    val reader: () -> Int,
    val kind: Int,
)

package app.abtest

import abtest.AbTestVariant
import com.mivalin.meldevel.infra.network.remoteconfig.AbTestVariantProvider

/**
 * One A/B test of the registry: its variant is read from remote config once, when the group decider resolves it, and
 * stays Unknown until then. Its name (the remote-config key) is the analytics property the variant is sent under.
 */
class AbTestEntry(val provider: AbTestVariantProvider) {
    val name: String get() = provider.key
    val type: Int get() = provider.id
    var resolved: Boolean = false
    var variant: AbTestVariant = AbTestVariant.Unknown
}

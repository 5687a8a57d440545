/*
 * Sends the sex code of the child returned by first() on the user's children to the Mixpanel
 * profile, Repro and Karte.
 */
package analytics

import com.mivalin.meldevel.domain.model.child.Sex

internal class YoungestChildSex(sources: Sources) : MixpanelProfileAttribute<Any>, ReproAttribute<Any>, KarteAttribute<String> {
    private val sexCode = sources.user?.children?.first()?.let { child ->
        val sex = child.sex
        // A child that isn't known, or has Invalid sex, gives null, which the tracker drops for
        // every service. Boy, Girl and Unknown all send their type code.
        if (child.isKnown && sex != Sex.Invalid) {
            when (sex) {
                Sex.Boy -> sex.type.code
                Sex.Girl -> sex.type.code
                Sex.Unknown -> sex.type.code
                Sex.Invalid -> null
            }
        } else {
            null
        }
    }

    override val key: String = "YoungestChildSex"

    override val value: Any? = sexCode

    override val isOptional: Boolean = true

    override val `object`: Any? = sexCode

    override val text: String? = sexCode?.toString()
}

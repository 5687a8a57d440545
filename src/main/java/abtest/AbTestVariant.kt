package abtest

import app.abtest.VariantParser

/**
 * The group an A/B test puts this user in, as remote config names it (the string is also what the analytics
 * properties and the web pages are sent). Unknown while the test is not resolved or its value is no known group.
 */
enum class AbTestVariant(val variantName: String) {
    ControlGroup("control"),
    VariantA("a"),
    VariantB("b"),
    Unknown("unknown");

    companion object {
        fun fromName(variantName: String): AbTestVariant = VariantParser.fromName(variantName)
    }
}

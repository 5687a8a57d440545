/*
 * Holds one feature menu entry. title and type are required, while url and targetCondition default
 * to null, and targetCondition is encoded by FeatureMenuTargetConditionSerializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = FeatureMenuResourceSerializer::class)
public data class FeatureMenuResource(
    public val title: String,
    public val type: String,
    public val url: String? = null,
    public val targetCondition: @Serializable(with = FeatureMenuTargetConditionSerializer::class) TargetCondition? = null,
) {
    public companion object
}

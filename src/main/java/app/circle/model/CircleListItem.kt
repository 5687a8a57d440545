package app.circle.model

/** A circle with its local additional info, if any. */
data class CircleListItem(
    val circle: CircleEntity,
    val additionalInfo: CircleAdditionalInfo?,
)

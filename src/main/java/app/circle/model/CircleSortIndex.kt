/*
 * Pairs a circle id with its position in a sort order.
 */
package app.circle.model

data class CircleSortIndex(
    val id: CircleId,
    val index: Int,
)

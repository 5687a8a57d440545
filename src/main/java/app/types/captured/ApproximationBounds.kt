/*
 * Lower and upper bound pair of one covariant type T.
 */
package app.types.captured

data class ApproximationBounds<out T>(val lower: T, val upper: T)

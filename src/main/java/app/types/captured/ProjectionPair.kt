/*
 * Bundles an optional type parameter with its in and out projections.
 */
package app.types.captured

import descriptors.TypeParameterDescriptor
import io.KotlinType

class ProjectionPair(val typeParameter: TypeParameterDescriptor?, val inProjection: KotlinType, val outProjection: KotlinType)

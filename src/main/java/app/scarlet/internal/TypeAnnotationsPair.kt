/*
 * Pairs a reflected Type with its annotation array. It overrides equals, hashCode and toString so
 * that the array is compared, hashed and printed by its contents instead of by identity.
 */
package app.scarlet.internal

import java.lang.annotation.Annotation
import java.lang.reflect.Type

internal data class TypeAnnotationsPair(
    val type: Type,
    val annotations: Array<Annotation>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a subclass instance is never equal, because the runtime classes must match
        // exactly.
        if (other?.javaClass != javaClass) return false

        other as TypeAnnotationsPair

        if (type != other.type) return false
        if (!annotations.contentEquals(other.annotations)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Equal pairs get equal hashes because both parts are content-based. The factor 31 mixes
        // the type hash with the array hash.
        result = 31 * result + annotations.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "TypeAnnotationsPair(type=$type, annotations=${annotations.contentToString()})"
    }

}

/*
 * Carries a single int id as an immutable value that the deserialization constructor builds only
 * when that id was decoded; equals, hashCode and toString depend on the id alone, and
 * SerializerSupplier case 25 wraps this type's serializer in hp.d.
 */
package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class UnavailableIdResource {
    public final int id;
    public static final UnavailableIdResourceCompanion Companion = new UnavailableIdResourceCompanion();

    /**
     * seen has a single presence bit for id; seen=0 gives 0&1=0 and fails, while any odd seen
     * passes.
     */
    public UnavailableIdResource(int seen, int id) {
        if (1 != (seen & 1)) {
            // A clear bit 0 sends the descriptor and the mask to throwMissingFieldException, and the following throw
            // null then ends construction with a NullPointerException.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, UnavailableIdResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnavailableIdResource)) {
            return false;
        }
        UnavailableIdResource unavailableIdResource = (UnavailableIdResource) o;
        return this.id == unavailableIdResource.id;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42 and equal ids always hash
        // alike.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "UnavailableIdResource(id=" + this.id + ")";
    }
}

/*
 * Pairs an int feature type with an enabled flag as an immutable value. The three-argument
 * constructor serves decoding and needs both properties present, while the two-argument one builds
 * a value directly without that check; equality and hashing read both fields.
 */
package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class UserFeatureResource {
    public final boolean enabled;
    public final int userFeatureType;
    public static final UserFeatureResourceCompanion Companion = new UserFeatureResourceCompanion();

    /**
     * seen needs bits 0 and 1 set; i becomes userFeatureType and z becomes enabled, and seen=2
     * gives 2&3=2 and throws.
     */
    public UserFeatureResource(int seen, int i, boolean z) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, UserFeatureResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userFeatureType = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserFeatureResource)) {
            return false;
        }
        UserFeatureResource userFeatureResource = (UserFeatureResource) o;
        return this.userFeatureType == userFeatureResource.userFeatureType && this.enabled == userFeatureResource.enabled;
    }

    @Override
    public final int hashCode() {
        // Type 5 with enabled false gives 5*31 + 1237 = 1392, as Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.enabled) + (Integer.hashCode(this.userFeatureType) * 31);
    }

    @Override
    public final String toString() {
        return "UserFeatureResource(userFeatureType=" + this.userFeatureType + ", enabled=" + this.enabled + ")";
    }

    public UserFeatureResource(int i, boolean z) {
        this.userFeatureType = i;
        this.enabled = z;
    }
}

package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class UserLinkedAccountsResource {
    public final boolean linkedAu;
    public final boolean linkedGoogle;
    public static final UserLinkedAccountsResourceCompanion Companion = new UserLinkedAccountsResourceCompanion();

    /**
     * Both link flags are required, with bit 0 for linkedAu and bit 1 for linkedGoogle; a missing
     * bit stops construction.
     */
    public UserLinkedAccountsResource(int seen, boolean z, boolean z2) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, UserLinkedAccountsResourceSerializer.INSTANCE.getDescriptor());
        }
        this.linkedAu = z;
        this.linkedGoogle = z2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserLinkedAccountsResource)) {
            return false;
        }
        UserLinkedAccountsResource userLinkedAccountsResource = (UserLinkedAccountsResource) o;
        return this.linkedAu == userLinkedAccountsResource.linkedAu && this.linkedGoogle == userLinkedAccountsResource.linkedGoogle;
    }

    @Override
    public final int hashCode() {
        // For example, au true and google false hash to 1231*31+1237 = 39398.
        return Boolean.hashCode(this.linkedGoogle) + (Boolean.hashCode(this.linkedAu) * 31);
    }

    @Override
    public final String toString() {
        // The labels read au and google rather than the field names, so log searches must use
        // these labels.
        return "UserLinkedAccountsResource(au=" + this.linkedAu + ", google=" + this.linkedGoogle + ")";
    }

    /**
     * This constructor builds the value directly in code and skips the seen-mask check.
     */
    public UserLinkedAccountsResource(boolean z, boolean z2) {
        this.linkedAu = z;
        this.linkedGoogle = z2;
    }
}

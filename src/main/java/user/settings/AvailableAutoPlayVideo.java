package user.settings;

import com.mivalin.meldevel.feature.home.compose.ToStringHelper;

import app.model2.DefaultValueFactory;

import ll.t;

/**
 * This is a value wrapper around one boolean. Equality and hashing depend on that value alone.
 */
public final class AvailableAutoPlayVideo {
    public static final t defaultValue = ll.k_2.j(new DefaultValueFactory(17));
    public final boolean value;

    public AvailableAutoPlayVideo(boolean value) {
        this.value = value;
    }

    /**
     * Two instances with the same boolean are equal, even when they are separate objects.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableAutoPlayVideo)) {
            return false;
        }
        return this.value == ((AvailableAutoPlayVideo) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return ToStringHelper.concat("AvailableAutoPlayVideo(value=", ")", this.value);
    }
}

/*
 * Wraps a single boolean setting, compared and hashed by that value alone. defaultValue supplies a
 * shared false instance on demand.
 */
package user.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AvailableAutoPlayVideo {
    /**
     * LazyKt.lazy uses synchronized initialization by default, so the false instance is built once
     * on the first getValue and reused after that.
     */
    public static final Lazy<AvailableAutoPlayVideo> defaultValue = LazyKt.lazy(() -> new AvailableAutoPlayVideo(false));
    public final boolean value;

    public AvailableAutoPlayVideo(boolean value) {
        this.value = value;
    }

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
        return "AvailableAutoPlayVideo(value=" + this.value + ")";
    }
}

package dorratia;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Equality and hash use only value, so two Ids holding the same int are interchangeable as set or
 * map keys.
 */
public final class Id {
    public static final Lazy<Id> DEFAULT = LazyKt.lazy(() -> new Id(-1));
    public final int value;

    public Id(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Id)) {
            return false;
        }
        int ownValue = this.value;
        Id other = (Id) obj;
        return ownValue == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Id(value=" + this.value + ")";
    }
}

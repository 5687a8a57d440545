package dorratia;

import app.model2.DefaultValueFactory;

import ll.k_2;
import ll.t;

/**
 * Equality and hash use only value, so two Ids holding the same int are interchangeable as set or
 * map keys.
 */
public final class Id {
    public static final t DEFAULT = k_2.j(new DefaultValueFactory(10));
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
        return androidx.compose.animation.c.q(this.value, "Id(value=", ")");
    }
}

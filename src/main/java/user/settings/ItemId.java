package user.settings;

import app.model2.DefaultValueFactory;

import ll.t;

public final class ItemId {
    public static final t defaultValue = ll.k_2.j(new DefaultValueFactory(21));
    public static final t alternateValue = ll.k_2.j(new DefaultValueFactory(22));
    public final int value;

    public ItemId(int value) {
        this.value = value;
    }

    /**
     * Equality and hashing use only the int value, so ItemIds can serve as map keys.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemId)) {
            return false;
        }
        return this.value == ((ItemId) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    /**
     * The printed prefix is "Id(value=", not the class name.
     */
    public final String toString() {
        return androidx.compose.animation.c.q(this.value, "Id(value=", ")");
    }
}

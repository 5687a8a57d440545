/*
 * Int identifier wrapper compared and hashed by its value. toString prints the short form
 * Id(value=...).
 */
package user.settings;

public final class ItemId {
    // Kinds 21 and 22 of app.model2.DefaultValueFactory, which stands nowhere: both give the unknown id -1.
    public static final kotlin.Lazy<ItemId> defaultValue = kotlin.LazyKt.lazy(() -> new ItemId(-1));
    /**
     * Each lazy builds its own instance, so this one equals defaultValue by value yet is a
     * different object. Compare them with equals, not ==.
     */
    public static final kotlin.Lazy<ItemId> alternateValue = kotlin.LazyKt.lazy(() -> new ItemId(-1));
    public final int value;

    public ItemId(int value) {
        this.value = value;
    }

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

    public final String toString() {
        return "Id(value=" + this.value + ")";
    }
}

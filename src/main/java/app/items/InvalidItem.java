/*
 * Singleton placeholder item with empty title and type, printed as Invalid.
 */
package app.items;

public final class InvalidItem implements TypedItem {
    public static final InvalidItem INSTANCE = new InvalidItem();

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final String getType() {
        return "";
    }

    /**
     * Every InvalidItem equals every other, which matches the constant hash code.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvalidItem)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 771903737;
    }

    @Override
    public final String toString() {
        return "Invalid";
    }
}

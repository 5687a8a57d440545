/*
 * Supplies the constant number 1 under the key MarketId, needing no user data.
 */
package analytics;

public final class MarketIdAttribute implements MixpanelSuperAttribute {
    /**
     * Built once eagerly; the class keeps its implicit public constructor, and equals treats any
     * other instance as the same.
     */
    public static final MarketIdAttribute INSTANCE = new MarketIdAttribute();

    @Override
    public String getKey() {
        return "MarketId";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getNumber() {
        return 1;
    }

    /**
     * Every MarketIdAttribute equals every other, consistent with the constant hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketIdAttribute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1499396180;
    }

    @Override
    public String toString() {
        return "MarketId";
    }
}

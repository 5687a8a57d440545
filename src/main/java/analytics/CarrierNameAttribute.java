/*
 * Declares the non-optional "CarrierName" text attribute, whose text getter always returns null,
 * so it never carries a name.
 */
package analytics;

public final class CarrierNameAttribute implements KarteAttribute<String> {

    @Override
    public final String getText() {
        return null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final String getKey() {
        return "CarrierName";
    }
}

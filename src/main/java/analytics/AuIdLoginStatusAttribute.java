/*
 * Declares the non-optional "AuIdLoginStatus" attribute, whose number getter always returns null,
 * so it never carries a value.
 */
package analytics;

public final class AuIdLoginStatusAttribute implements MixpanelSuperAttribute<Integer> {

    @Override
    public final Integer getNumber() {
        return null;
    }

    @Override
    public final String getKey() {
        return "AuIdLoginStatus";
    }

    @Override
    public final boolean isOptional() {
        return false;
    }
}

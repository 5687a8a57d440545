package analytics;

public final class CarrierNameAttribute implements TextAttribute<String> {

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

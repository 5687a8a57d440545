/*
 * Extracts the user's city code as text keyed CityCode, returned by all three value getters.
 */
package analytics;

public final class CityCodeAttribute implements MixpanelProfileAttribute, KarteAttribute, ReproAttribute {
    public final String value;

    public CityCodeAttribute(Sources data) {
        // Any missing link from user through region and city to code gives null instead of
        // throwing.
        String cityCode = data.user == null
                || data.user.getRegion() == null
                || data.user.getRegion().getCity() == null
                || data.user.getRegion().getCity().getCode() == null?
                null: data.user.getRegion().getCity().getCode().getValue();
        // An empty code is stored as null too, so the getters yield either null or a non-empty
        // string.
        value = cityCode == null || cityCode.length() == 0?
                null:
                cityCode;
    }

    @Override
    public String getKey() {
        return "CityCode";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getText() {
        return value;
    }

    @Override
    public Object getObject() {
        return value;
    }
}

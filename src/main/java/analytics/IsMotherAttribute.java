/*
 * Exposes the user's is_mother flag as a Boolean through all three value getters and marks the
 * attribute optional.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class IsMotherAttribute implements MixpanelProfileAttribute, ReproAttribute, KarteAttribute {
    public final Boolean value;

    public IsMotherAttribute(Sources data) {
        User.IsMother isMother = data.user != null? data.user.isMother(): null;
        // Both a missing user and a missing IsMother value give null, so callers see three states:
        // true, false or null.
        this.value = isMother != null? isMother.getValue(): null;
    }

    @Override
    public String getKey() {
        return "is_mother";
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getObject() {
        return value;
    }

    @Override
    public Object getText() {
        return value;
    }
}

/*
 * Counts the user's children into one Integer keyed ChildCount and returns that same value from
 * each getter the implemented interfaces declare.
 */
package analytics;

public final class ChildCountAttribute implements MixpanelProfileAttribute, FirebaseAttribute, ReproAttribute, KarteAttribute {
    public final Integer value;

    public ChildCountAttribute(Sources data) {
        // A missing user, or one without an id, yields null rather than zero, so such users are
        // not reported as having no children.
        value = data.user != null && data.user.hasId()?
                Integer.valueOf(data.user.getChildren().getValue().size()): null;
    }

    @Override
    public String getKey() {
        return "ChildCount";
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

    @Override
    public Integer getInteger() {
        return value;
    }
}

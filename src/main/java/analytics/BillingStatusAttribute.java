/*
 * Computes the user's billing status id once, in the constructor, and returns that same Integer
 * from every getter of the five attribute kinds it implements, under "billing_status". A missing
 * user, a user without an id, or the Invalid status leaves it null.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class BillingStatusAttribute
        implements MixpanelSuperAttribute<Integer>, MixpanelProfileAttribute<Integer>, FirebaseAttribute, KarteAttribute<Integer>, ReproAttribute<Integer> {

    public final Integer value;

    public BillingStatusAttribute(Sources dependencies) {
        User user = dependencies.user;
        Integer v = null;
        if (user != null && user.hasId()) {
            User.BillingStatus billingStatus = user.getBillingStatus();
            // Free, Trial and Premium yield their own id; any constant not listed here also leaves
            // the value null, and a null status would throw.
            switch (billingStatus) {
                case Invalid:
                    break;
                case Free:
                case Trial:
                case Premium:
                    v = billingStatus.getId();
                    break;
            }
        }
        value = v;
    }

    @Override
    public final Integer getInteger() {
        return value;
    }

    @Override
    public final Integer getValue() {
        return value;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final Integer getText() {
        return value;
    }

    @Override
    public final Integer getNumber() {
        return value;
    }

    @Override
    public final Integer getObject() {
        return value;
    }

    @Override
    public final String getKey() {
        return "billing_status";
    }

}

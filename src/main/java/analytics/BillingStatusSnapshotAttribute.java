/*
 * Applies the same billing status rule as BillingStatusAttribute, null for a missing user, a user
 * without an id or Invalid, and the status id for Free, Trial or Premium, but exposes it only
 * through the number getter under "BillingStatus".
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class BillingStatusSnapshotAttribute implements MixpanelSuperAttribute<Integer> {

    /**
     * Fixed at construction; it never changes afterwards.
     */
    public final Integer status;

    public BillingStatusSnapshotAttribute(Sources deps) {
        User user = deps.user;
        Integer statusValue = null;
        if (user != null && user.hasId()) {
            User.BillingStatus billingStatus = user.getBillingStatus();
            switch (billingStatus) {
                case Invalid:
                    break;
                case Free:
                case Trial:
                case Premium:
                    statusValue = billingStatus.getId();
                    break;
            }
        }
        status = statusValue;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final Integer getNumber() {
        return status;
    }

    @Override
    public final String getKey() {
        return "BillingStatus";
    }
}

/*
 * Resolves a primitive int id to a billing status, taking the first entry whose id equals it.
 */
package com.mivalin.meldevel.domain.model.user;

import java.util.Iterator;

public final class UserTypeResolver {

    public static User.BillingStatus userTypeOf(int id) {
        Iterator iterator = User.BillingStatus.getEntries().iterator();
        User.BillingStatus type;
        do {
            if (!iterator.hasNext()) {
                type = null;
                break;
            }
            type = (User.BillingStatus) iterator.next();
        } while (!((type).getId() == id));

        if (type != null) {
            return type;
        }
        return User.BillingStatus.Invalid;
    }
}

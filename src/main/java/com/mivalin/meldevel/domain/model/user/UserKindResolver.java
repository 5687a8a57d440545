/*
 * Resolves a boxed int to a billing status by scanning every status entry, returning Invalid when
 * the value is null or matches no id.
 */
package com.mivalin.meldevel.domain.model.user;

import java.util.Iterator;

public final class UserKindResolver {

    public static User.BillingStatus kindOf(Integer n) {

        Iterator iterator = User.BillingStatus.getEntries().iterator();
        User.BillingStatus kind3, kind2;
        int id;
        do {
            if (!iterator.hasNext()) {
                kind3 = null;
                break;
            }
            kind3 = (User.BillingStatus) iterator.next();
            id = kind3.getId();
        } while (n == null || id != n.intValue());

        if (kind3 != null) {
            kind2 = kind3;
        } else {
            kind2 = User.BillingStatus.Invalid;
        }
        return kind2;
    }
}

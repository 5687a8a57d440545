/*
 * Makes user ids from ints: a negative value yields the lazily held default id, which defaultId
 * also returns directly, and any other value is wrapped.
 */
package com.mivalin.meldevel.domain.model.user;

public abstract class UserIdFactory {

    public static User.Id idFrom(int n) {
        if (n < 0)
            return defaultId();
        return new User.Id(n);
    }

    public static User.Id defaultId() {
        return (User.Id)User.Id.defaultId.getValue();
    }

}

/*
 * Builds, once at class load, a table that turns a billing status's ordinal into a case number for
 * switching on the status.
 */
package com.mivalin.meldevel.domain.model.user;

public abstract class UserTypeSwitchMap {

    public final static int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$BillingStatus;
    // ordinal -> case table; constants missing at runtime are skipped
    static {
        // One slot per status constant, so any ordinal is a valid index; in fill order, Free maps
        // to 1, Invalid to 2, Trial to 3 and Premium to 4, and a slot left unset stays 0.
        int[] ai1 = new int [User.BillingStatus.values().length];
        try {
            ai1[User.BillingStatus.Free.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror) {
        }
        try {
        ai1[User.BillingStatus.Invalid.ordinal()] = 2;
        } catch(NoSuchFieldError nosuchfielderror1) {
        }
        try {
        ai1[User.BillingStatus.Trial.ordinal()] = 3;
        } catch(NoSuchFieldError nosuchfielderror2) {
        }
        try {
        ai1[User.BillingStatus.Premium.ordinal()] = 4;
        } catch(NoSuchFieldError nosuchfielderror3) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$BillingStatus = ai1;
    }
}

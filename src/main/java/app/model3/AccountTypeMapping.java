/*
 * Built once at class load, the array maps each BillingStatus ordinal to a case number: Invalid 1,
 * Free 2, Trial 3, Premium 4; any other constant's slot stays 0.
 */
package app.model3;

import com.mivalin.meldevel.domain.model.user.User;

// Ordinal lookup table used by switches over User.BillingStatus (the account type).
public abstract class AccountTypeMapping {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$AccountType;

    static {
        int[] map = new int[User.BillingStatus.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves its slot at 0
        // without stopping the rest.
        try {
            map[User.BillingStatus.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[User.BillingStatus.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[User.BillingStatus.Trial.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[User.BillingStatus.Premium.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$AccountType = map;
    }
}

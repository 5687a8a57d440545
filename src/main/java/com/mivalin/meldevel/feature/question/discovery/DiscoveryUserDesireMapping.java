/*
 * Maps User.Status ordinals to switch case numbers: Pregnant to 1, Desirous to 2, and every other
 * status to 0. Each NoSuchFieldError is caught, so a constant missing at run time just leaves its
 * slot 0.
 */
package com.mivalin.meldevel.feature.question.discovery;

import com.mivalin.meldevel.domain.model.user.User;

public abstract class DiscoveryUserDesireMapping {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Status;

    static {
        int[] is = new int[User.Status.values().length];
        try {
            is[User.Status.Pregnant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[User.Status.Desirous.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Status = is;
    }
}

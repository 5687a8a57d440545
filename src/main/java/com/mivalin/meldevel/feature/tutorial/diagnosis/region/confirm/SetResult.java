/*
 * Singleton region confirm action; equality depends only on the type, so any instance equals
 * INSTANCE.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

public final class SetResult extends RegionConfirmAction {
    public static final SetResult INSTANCE = new SetResult();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SetResult;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash keeps all instances consistent with the type-only equals.
        return 743661459;
    }

    @Override
    public final String toString() {
        return "SetResult";
    }
}

/*
 * Builds, once at class load, a table that turns a diagnosis condition's ordinal into a small case
 * number for switch dispatch.
 */
package com.mivalin.meldevel.domain.model.diagnosis;

public abstract class DiagnosisStatusSwitchMap {

    public final static int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Status;
    // ordinal -> case table; constants missing at runtime are skipped
    static {
        // One slot per Condition constant; an unset slot stays 0, which matches no case. Ready
        // maps to 1 and Complete to 2.
        int[] ai1 = new int [Diagnosis.Condition.values().length];
        try {
            ai1[Diagnosis.Condition.Ready.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror) {
        }
        try {
        ai1[Diagnosis.Condition.Complete.ordinal()] = 2;
        } catch(NoSuchFieldError nosuchfielderror1) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Status = ai1;
    }
}

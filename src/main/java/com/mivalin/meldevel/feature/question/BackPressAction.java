/*
 * Zero-argument callback that asks the stored OnBackPressedDispatcher to handle a back press and
 * returns Unit, so it can be passed wherever a Kotlin Function0 is expected.
 */
package com.mivalin.meldevel.feature.question;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackPressAction implements Function0 {
    public final int $r8$classId;
    public final OnBackPressedDispatcher f$0;

    public BackPressAction(OnBackPressedDispatcher obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so any $r8$classId value gives the same result.
        switch (this.$r8$classId) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = this.f$0;
                // A null dispatcher turns the call into a no-op instead of throwing.
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                OnBackPressedDispatcher onBackPressedDispatcher2 = this.f$0;
                if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}

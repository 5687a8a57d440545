/*
 * Wraps a click on a BelroTra item as a Function0 that passes the captured item to onClick and
 * updates a captured MutableState. classId 0 and 1 call onClick first and then clear the state to
 * null. Any other classId first sets the state to false and then calls onClick.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.circle.model.BelroTra;

/**
 * コールバック呼び出しと状態更新を行う lambda ラッパークラス。
 */
public final class BelroTraResetAction implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final BelroTra circle;
    public final MutableState state;

    public BelroTraResetAction(Function1 clickCallback, BelroTra belroTra, MutableState mutableState, int i) {
        this.classId = i;
        this.onClick = clickCallback;
        this.circle = belroTra;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                onClick.invoke(circle);
                // Clearing after the callback means onClick still runs while the state holds its
                // old value.
                state.setValue(null);
                break;
            case 1:
                onClick.invoke(circle);
                state.setValue(null);
                break;
            default:
                // The order is reversed here, so the state is already false while onClick runs.
                state.setValue(false);
                onClick.invoke(circle);
                break;
        }
        return Unit.INSTANCE;
    }
}

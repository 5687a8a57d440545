/*
 * Performs a confirmed send. It hides the confirmation by setting showConfirm to false, reads a
 * Boolean flag from the fifth state through BelroTraComposables2.readFlag, and passes the captured
 * String, List and that flag to the Function3. Both classId branches run the same steps in the
 * same order.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * 確認表示を閉じてから送信コールバックを呼ぶ lambda ラッパークラス。
 */
public final class BelroTraSendAction implements Function0 {
    public final int classId;
    public final Function3 first;
    public final String third;
    public final List fourth;
    public final MutableState showConfirm;
    public final MutableState fifth;

    public BelroTraSendAction(Function3 function3, String str, List list, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.first = function3;
        this.third = str;
        this.fourth = list;
        this.showConfirm = mutableState;
        this.fifth = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Closing comes first, so the confirmation is already hidden when the send
                // callback starts, even if that callback later throws.
                this.showConfirm.setValue(false);
                // The flag is read at click time, not when the action was built, so the callback
                // sees the latest value of the fifth state.
                Boolean readFlag = BelroTraComposables2.readFlag(this.fifth);
                this.first.invoke(this.third, this.fourth, readFlag);
                break;
            default:
                this.showConfirm.setValue(false);
                Boolean readFlag2 = BelroTraComposables2.readFlag(this.fifth);
                this.first.invoke(this.third, this.fourth, readFlag2);
                break;
        }
        return Unit.INSTANCE;
    }
}

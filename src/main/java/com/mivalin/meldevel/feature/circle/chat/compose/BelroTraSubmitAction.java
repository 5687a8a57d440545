/*
 * Handles a confirm click in two modes chosen by the constructor. classId 0 calls two Function3
 * callbacks with the same String and List, and classId 1 hands a circle load-and-track coroutine
 * to kotlinx.coroutines.c0_2.z. Both modes first set showConfirm to false. The generic first to
 * fifth fields hold different types per mode, and invoke casts them back by classId.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.MutableState;

import java.io.Serializable;
import java.util.List;

import app.circle.model.CircleEntity;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * 確認表示を閉じてから送信処理、またはコルーチンでの処理を開始する lambda ラッパークラス。
 */
public final class BelroTraSubmitAction implements Function0 {
    public final int classId;
    public final MutableState showConfirm;
    public final Object first;
    public final Object second;
    /**
     * Typed Serializable. It holds the String in mode 0 and the TopActionRefAdapter in mode 1.
     */
    public final Serializable third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Mode 1: first is the scope, second the view model, third the adapter, fourth the entity and
     * fifth the Function2.
     */
    public BelroTraSubmitAction(CoroutineScope coroutineScope, MutableState mutableState, BelroTraViewModel3 belroTraViewModel3, TopActionRefAdapter topActionRefAdapter, CircleEntity circleEntity, Function2 function2) {
        this.classId = 1;
        this.first = coroutineScope;
        this.showConfirm = mutableState;
        this.second = belroTraViewModel3;
        this.third = topActionRefAdapter;
        this.fourth = circleEntity;
        this.fifth = function2;
    }

    /**
     * Mode 0: first and second are the two Function3 callbacks, third the String, fourth the List
     * and fifth the flag state.
     */
    public BelroTraSubmitAction(Function3 function3, String str, List list, Function3 function32, MutableState mutableState, MutableState mutableState2) {
        this.classId = 0;
        this.first = function3;
        this.third = str;
        this.fourth = list;
        this.second = function32;
        this.showConfirm = mutableState;
        this.fifth = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.showConfirm.setValue(false);
                ((Function3) this.first).invoke((String) this.third, (List) this.fourth, BelroTraComposables2.readFlag((MutableState) this.fifth));
                // The second callback reads the state value directly rather than through readFlag.
                // A null value makes the getClass check throw NullPointerException after the first
                // callback has already run.
                Object value = ((MutableState) this.fifth).getValue();
                ((Boolean) value).getClass();
                ((Function3) this.second).invoke((String) this.third, (List) this.fourth, (Boolean) value);
                break;
            default:
                this.showConfirm.setValue(false);
                // The four captured objects are passed in constructor order, and the confirmation
                // is already closed before this call.
                kotlinx.coroutines.c0_2.z((CoroutineScope) this.first, null, null, new CircleLoadAndTrackCoroutine((BelroTraViewModel3) this.second, (TopActionRefAdapter) this.third, (CircleEntity) this.fourth, (Function2) this.fifth, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}

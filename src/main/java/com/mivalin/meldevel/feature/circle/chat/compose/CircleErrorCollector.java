/*
 * Collects ApiErrorException values from a flow. It logs each error with a prefix naming the chat
 * route (classId 0) or the thread route (any other value). It then wraps the error in an
 * ErrorDisplayState and passes it to the suspending onError callback with the same continuation.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import com.mivalin.meldevel.ui.compose.ErrorDisplayState;
import api.error.ApiErrorException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import logging.AppLogger;

/**
 * エラーを収集してログ出力し、エラー表示用の状態をコールバックへ渡す FlowCollector。
 */
public final class CircleErrorCollector implements FlowCollector {
    public final int classId;
    public final Function2 onError;

    public CircleErrorCollector(int i, Function2 function2) {
        this.classId = i;
        this.onError = function2;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                ApiErrorException apiErrorException = (ApiErrorException) obj;
                AppLogger.INSTANCE.log("CircleDev ChatRoute observeError: " + apiErrorException);
                Object invoke = onError.invoke(new ErrorDisplayState(apiErrorException), continuation);
                // If onError suspends, its COROUTINE_SUSPENDED marker is returned so the collector
                // suspends too. Returning Unit instead would let the flow go on before onError
                // finishes.
                return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
            default:
                ApiErrorException apiErrorException2 = (ApiErrorException) obj;
                AppLogger.INSTANCE.log("CircleDev ThreadRoute observeError: " + apiErrorException2);
                Object invoke2 = onError.invoke(new ErrorDisplayState(apiErrorException2), continuation);
                return invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke2 : Unit.INSTANCE;
        }
    }
}

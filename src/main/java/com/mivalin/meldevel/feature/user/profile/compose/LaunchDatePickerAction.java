/*
 * Captures a coroutine scope together with the date picker's states, content lambdas and callback.
 * The constructor only stores these references. On each invoke it builds a fresh
 * BlockActionSuspendLambda from everything except the scope, then passes that object and the scope
 * to kotlinx.coroutines.c0_2.z.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.MutableState;

public final class LaunchDatePickerAction implements yl.a_2 {
    public final kotlinx.coroutines.a0_2 coroutineScope;
    public final MutableState dateState;
    public final boolean showPicker;
    public final yl.n pickerContent;
    public final m2.a_2 datePickerState;
    public final yl.k_2 onDateChanged;
    public final yl.n confirmContent;
    public final MutableState errorState;
    public final MutableState dateText;

    public LaunchDatePickerAction(kotlinx.coroutines.a0_2 coroutineScope, MutableState mutableState, boolean z, yl.n function2, m2.a_2 datePickerState, yl.k_2 callback, yl.n function22, MutableState mutableState2, MutableState mutableState3) {
        this.coroutineScope = coroutineScope;

        this.dateState = mutableState;

        this.showPicker = z;

        this.pickerContent = function2;

        this.datePickerState = datePickerState;

        this.onDateChanged = callback;

        this.confirmContent = function22;

        this.errorState = mutableState2;

        this.dateText = mutableState3;
    }

    @Override
    public final Object invoke() {

        // The arguments follow the constructor's order, with the scope dropped and a trailing null
        // added, so reordering the constructor parameters means matching changes here.
        BlockActionSuspendLambda action = new BlockActionSuspendLambda(dateState, showPicker, pickerContent, datePickerState, onDateChanged, confirmContent, errorState, dateText, null);

        // Starts the action as a coroutine in the given scope.
        kotlinx.coroutines.c0_2.z(coroutineScope, null, null, action, 3);
        
        return ll.g0_2.a;
    }
}

package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.MutableState;

import app.circle.model.CircleEntity;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.c0_2;

/**
 * Kind 0 turns circle notifications on. Any other kind turns them off.
 */
public final class CircleNotificationToggleAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final TopActionRefAdapter onEvent;
    public final CircleEntity circleState;
    public final MutableState pendingState;
    public final BelroTraViewModel3 chatState;
    public final yl.o onCompleted;
    public final String circleId;
    public final String threadId;
    public final Function2 onDismiss;

    public CircleNotificationToggleAction(
            CoroutineScope scope,
            TopActionRefAdapter onEvent,
            CircleEntity circleState,
            MutableState pendingState,
            BelroTraViewModel3 chatState,
            yl.o onCompleted,
            String circleId,
            String threadId,
            Function2 onDismiss,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onEvent = onEvent;
        this.circleState = circleState;
        this.pendingState = pendingState;
        this.chatState = chatState;
        this.onCompleted = onCompleted;
        this.circleId = circleId;
        this.threadId = threadId;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The pending flag is reset before the work is handed off in both branches.
                this.pendingState.setValue(Boolean.FALSE);
                NotifySettingSnackbarLambda enableAction = new NotifySettingSnackbarLambda(this.chatState, this.onCompleted, this.circleId, this.threadId, this.onDismiss, null);
                c0_2.z(this.scope, null, null, enableAction, 3);
                // The event uses circleState's id, not the circleId string that the action
                // receives.
                CircleNotificationToggled enabledEvent = new CircleNotificationToggled(this.circleState.circleId, true);
                this.onEvent.invoke(enabledEvent);
                break;
            default:
                this.pendingState.setValue(Boolean.FALSE);
                // Same steps as kind 0, but with NotificationToggleLambda and enabled=false. Keep
                // the two branches in step when one of them changes.
                NotificationToggleLambda disableAction = new NotificationToggleLambda(this.chatState, this.onCompleted, this.circleId, this.threadId, this.onDismiss, null);
                c0_2.z(this.scope, null, null, disableAction, 3);
                CircleNotificationToggled disabledEvent = new CircleNotificationToggled(this.circleState.circleId, false);
                this.onEvent.invoke(disabledEvent);
        }

        return Unit.INSTANCE;
    }
}

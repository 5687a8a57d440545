/*
 * Replays one call to ChatMessagesKt.ChatMessageContent on the Composer given to invoke, using the
 * fourteen captured arguments and the call's two change masks. Compared with the body variant it
 * has no read flag, line count, image-click callback or default mask, and its onAction is a k_2
 * rather than an o. Bit 0 is set on the first mask before both masks pass through
 * updateChangedFlags.
 */
package circle.compose.content;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTra;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import ll.g0_2;
import yl.a_2;
import yl.k_2;
import yl.n;

public final class ChatMessageContentLambda implements n {
    public final Modifier modifier;
    public final Modifier bodyModifier;
    public final BelroTra message;
    public final MessageSendState user;
    public final boolean isMine;
    public final boolean isSelected;
    public final boolean isEditing;
    public final CardColors cardColors;
    public final Alignment.Horizontal horizontalAlignment;
    public final k_2 onClick;
    public final k_2 onLongClick;
    public final k_2 onAction;
    public final k_2 onOpenLink;
    public final a_2 onDismiss;
    /**
     * Stored as received; only the copies computed in invoke are altered.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ChatMessageContentLambda(Modifier modifier, Modifier bodyModifier, BelroTra message, MessageSendState user, boolean isMine, boolean isSelected, boolean isEditing, CardColors cardColors, Alignment.Horizontal horizontalAlignment, k_2 onClick, k_2 onLongClick, k_2 onAction, k_2 onOpenLink, a_2 onDismiss, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.bodyModifier = bodyModifier;
        this.message = message;
        this.user = user;
        this.isMine = isMine;
        this.isSelected = isSelected;
        this.isEditing = isEditing;
        this.cardColors = cardColors;
        this.horizontalAlignment = horizontalAlignment;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onOpenLink = onOpenLink;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The Integer passed to invoke is ignored, so the replay depends only on the stored masks;
        // bit 0 set here makes the replayed call run rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Argument order has to follow ChatMessageContent's parameters, since each mask refers to
        // parameters by position.
        ChatMessagesKt.ChatMessageContent(this.modifier, this.bodyModifier, this.message, this.user, this.isMine, this.isSelected, this.isEditing, this.cardColors, this.horizontalAlignment, this.onClick, this.onLongClick, this.onAction, this.onOpenLink, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return g0_2.a;
    }
}

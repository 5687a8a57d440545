/*
 * Replays one call to ChatMessagesKt.ChatMessageBody on the Composer given to invoke. It stores
 * every argument of that call along with the call's two change masks and its default mask, and
 * replays with those same values. The Integer passed to invoke is unboxed but not used. Before the
 * replay, bit 0 is set on the first change mask and both change masks go through
 * RecomposeScopeImplKt.updateChangedFlags; the default mask is passed as stored.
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
import yl.o;

public final class ChatMessageBodyLambda implements n {
    public final Modifier modifier;
    public final Modifier bodyModifier;
    public final BelroTra message;
    public final MessageSendState user;
    public final boolean isMine;
    public final boolean isSelected;
    public final boolean isEditing;
    public final boolean isRead;
    public final int lineCount;
    public final CardColors cardColors;
    public final Alignment.Horizontal horizontalAlignment;
    public final k_2 onClick;
    public final k_2 onLongClick;
    public final o onAction;
    public final k_2 onOpenLink;
    public final k_2 onImageClick;
    public final a_2 onDismiss;
    /**
     * Masks from the original call, kept unmodified here; invoke derives the values it passes from
     * them each time, so repeated replays see the same input.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded unchanged, so parameters that took their default values in the original call take
     * them again on replay.
     */
    public final int defaultFlags;

    public ChatMessageBodyLambda(Modifier modifier, Modifier bodyModifier, BelroTra message, MessageSendState user, boolean isMine, boolean isSelected, boolean isEditing, boolean isRead, int lineCount, CardColors cardColors, Alignment.Horizontal horizontalAlignment, k_2 onClick, k_2 onLongClick, o onAction, k_2 onOpenLink, k_2 onImageClick, a_2 onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.bodyModifier = bodyModifier;
        this.message = message;
        this.user = user;
        this.isMine = isMine;
        this.isSelected = isSelected;
        this.isEditing = isEditing;
        this.isRead = isRead;
        this.lineCount = lineCount;
        this.cardColors = cardColors;
        this.horizontalAlignment = horizontalAlignment;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onOpenLink = onOpenLink;
        this.onImageClick = onImageClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Setting bit 0 on the first mask makes the replayed call run rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments must stay in the same order as ChatMessageBody's parameters, because the bit
        // positions in the three masks refer to those positions.
        ChatMessagesKt.ChatMessageBody(this.modifier, this.bodyModifier, this.message, this.user, this.isMine, this.isSelected, this.isEditing, this.isRead, this.lineCount, this.cardColors, this.horizontalAlignment, this.onClick, this.onLongClick, this.onAction, this.onOpenLink, this.onImageClick, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return g0_2.a;
    }
}

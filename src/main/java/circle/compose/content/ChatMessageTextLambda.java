/*
 * Replays one call to ChatMessagesKt.ChatMessageText. It stores the thirteen arguments of that
 * call along with its two change masks. Each invoke replays the call on the supplied Composer with
 * those values. It matches the content variant except that it has no link-opening callback, and it
 * ignores the Integer passed to invoke.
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

public final class ChatMessageTextLambda implements n {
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
    /**
     * Typed k_2 like onClick and onLongClick, not o as in the body and options variants.
     */
    public final k_2 onAction;
    public final a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public ChatMessageTextLambda(Modifier modifier, Modifier bodyModifier, BelroTra message, MessageSendState user, boolean isMine, boolean isSelected, boolean isEditing, CardColors cardColors, Alignment.Horizontal horizontalAlignment, k_2 onClick, k_2 onLongClick, k_2 onAction, a_2 onDismiss, int changedFlags, int changedFlags2) {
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
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Bit 0 set on the first mask forces the replayed call to run; the second mask gets no
        // extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Parameter order must match ChatMessageText exactly, since each group of mask bits refers
        // to a parameter position.
        ChatMessagesKt.ChatMessageText(this.modifier, this.bodyModifier, this.message, this.user, this.isMine, this.isSelected, this.isEditing, this.cardColors, this.horizontalAlignment, this.onClick, this.onLongClick, this.onAction, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return g0_2.a;
    }
}

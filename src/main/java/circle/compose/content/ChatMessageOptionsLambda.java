/*
 * Replays one call to ChatMessagesKt.ChatMessageOptions when invoked with a Composer, using the
 * twelve captured arguments and the call's two change masks. Unlike the other replays in this
 * package it takes no body modifier or send state, but it carries an int mode, and its onAction is
 * an o. The Integer argument of invoke is unboxed and dropped.
 */
package circle.compose.content;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTra;
import ll.g0_2;
import yl.a_2;
import yl.k_2;
import yl.n;
import yl.o;

public final class ChatMessageOptionsLambda implements n {
    public final Modifier modifier;
    public final BelroTra message;
    public final boolean isMine;
    public final boolean isSelected;
    public final boolean isEditing;
    /**
     * Forwarded as is between isEditing and cardColors; nothing here checks it, so any int reaches
     * ChatMessageOptions.
     */
    public final int mode;
    public final CardColors cardColors;
    public final Alignment.Horizontal horizontalAlignment;
    public final k_2 onClick;
    public final k_2 onLongClick;
    public final o onAction;
    public final a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public ChatMessageOptionsLambda(Modifier modifier, BelroTra message, boolean isMine, boolean isSelected, boolean isEditing, int mode, CardColors cardColors, Alignment.Horizontal horizontalAlignment, k_2 onClick, k_2 onLongClick, o onAction, a_2 onDismiss, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.message = message;
        this.isMine = isMine;
        this.isSelected = isSelected;
        this.isEditing = isEditing;
        this.mode = mode;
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
        // Bit 0 forces the replay to run; the second mask only goes through updateChangedFlags and
        // gets no extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The Composer goes after the twelve values and before the masks, matching the order the
        // masks were built for.
        ChatMessagesKt.ChatMessageOptions(this.modifier, this.message, this.isMine, this.isSelected, this.isEditing, this.mode, this.cardColors, this.horizontalAlignment, this.onClick, this.onLongClick, this.onAction, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return g0_2.a;
    }
}

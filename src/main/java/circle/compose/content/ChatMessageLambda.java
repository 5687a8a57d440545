/*
 * Rebuilds a single chat message from stored arguments. The constructor copies all twenty call
 * arguments and two change masks into final fields, and invoke feeds them back into
 * belroTraMessage with the composer the runtime supplies. The mask passed to invoke is unboxed and
 * discarded, so only the stored masks count. No field is reassigned after construction, so every
 * restart replays the same inputs.
 */
package circle.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTra;

import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;

import ll.g0_2;

/**
 * Restart block for belroTraMessage. It keeps every argument of one call so Compose can rerun
 * just that message when its scope is invalidated.
 */
public final class ChatMessageLambda implements yl.n {
    public final Modifier $contentModifier;
    public final BelroTra $messageState;

    public final boolean $isSelected;
    public final yl.k_2 $onMessageClick;
    public final yl.k_2 $onMessageLongPress;
    public final yl.k_2 $onRetryClick;
    public final yl.o $onImageClick;
    public final yl.k_2 $onReplyClick;
    public final yl.k_2 $onThreadClick;
    public final yl.k_2 $onDeleteClick;
    public final yl.k_2 $onCopyClick;
    public final yl.k_2 $onReactionClick;
    public final yl.k_2 $onMenuDismiss;
    public final yl.k_2 $onAvatarClick;
    public final yl.a_2 $onExpandToggle;
    public final yl.k_2 $onLinkClick;
    public final yl.k_2 $onProfileClick;
    /**
     * Two masks are needed because the change bits for each of twenty parameters do not fit in one
     * int. $$changed covers the first block of parameters and $$changed2 the rest.
     */
    public final int $$changed;
    public final int $$changed2;
    public final Modifier $modifier;
    public final User.Id $currentUserId;
    public final MessageSendState $sendStatus;

    /**
     * The argument order matches belroTraMessage, and invoke passes the values back in that same
     * order. Reordering a parameter in only one place would shift values into the wrong slots.
     * Many of them share the yl.k_2 type, so the compiler would not catch it.
     */
    public ChatMessageLambda(Modifier modifier, Modifier contentModifier, BelroTra messageState, User.Id currentUserId, MessageSendState sendStatus, boolean isSelected, yl.k_2 onMessageClick, yl.k_2 onMessageLongPress, yl.k_2 onRetryClick, yl.o onImageClick, yl.k_2 onReplyClick, yl.k_2 onThreadClick, yl.k_2 onDeleteClick, yl.k_2 onCopyClick, yl.k_2 onReactionClick, yl.k_2 onMenuDismiss, yl.k_2 onAvatarClick, yl.a_2 onExpandToggle, yl.k_2 onLinkClick, yl.k_2 onProfileClick, int changed, int changed2) {
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$messageState = messageState;
        this.$currentUserId = currentUserId;
        this.$sendStatus = sendStatus;
        this.$isSelected = isSelected;
        this.$onMessageClick = onMessageClick;
        this.$onMessageLongPress = onMessageLongPress;
        this.$onRetryClick = onRetryClick;
        this.$onImageClick = onImageClick;
        this.$onReplyClick = onReplyClick;
        this.$onThreadClick = onThreadClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onCopyClick = onCopyClick;
        this.$onReactionClick = onReactionClick;
        this.$onMenuDismiss = onMenuDismiss;
        this.$onAvatarClick = onAvatarClick;
        this.$onExpandToggle = onExpandToggle;
        this.$onLinkClick = onLinkClick;
        this.$onProfileClick = onProfileClick;
        this.$$changed = changed;
        this.$$changed2 = changed2;
    }

    @Override // yl.n
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Number) $changed).intValue();
        // OR-ing in 1 sets the force bit, so the message recomposes instead of being skipped.
        // updateChangedFlags then turns the stored mask into one that is valid for this
        // recomposition.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask also goes through updateChangedFlags, but without the force bit, because
        // only the first mask carries that bit.
        int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        ChatMessageKt.belroTraMessage(this.$modifier, this.$contentModifier, this.$messageState, this.$currentUserId, this.$sendStatus, this.$isSelected, this.$onMessageClick, this.$onMessageLongPress, this.$onRetryClick, this.$onImageClick, this.$onReplyClick, this.$onThreadClick, this.$onDeleteClick, this.$onCopyClick, this.$onReactionClick, this.$onMenuDismiss, this.$onAvatarClick, this.$onExpandToggle, this.$onLinkClick, this.$onProfileClick, $composer2, $dirty, $dirty2);
        return g0_2.a;
    }
}

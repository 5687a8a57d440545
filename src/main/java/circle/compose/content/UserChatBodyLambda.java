/*
 * Replays one call to BelroTraMessageBodyKt.UserChatBody on the given Composer. It holds the
 * seventeen arguments of that call plus two change masks and a default mask. The Integer passed to
 * invoke is unboxed and ignored. Bit 0 is set on the first change mask and both change masks pass
 * through updateChangedFlags, while the default mask is passed as stored.
 */
package circle.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTra;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import ll.g0_2;
import yl.a_2;
import yl.k_2;
import yl.n;
import yl.o;

/**
 * Re-invokes BelroTraMessageBodyKt.UserChatBody with the captured arguments. Unlike the
 * ChatMessagesKt lambdas, it also carries a user id, a default mask, and retry, delete, copy,
 * reply and select callbacks.
 */
public final class UserChatBodyLambda implements n {
    public final Modifier modifier;
    public final Modifier bodyModifier;
    public final BelroTra message;
    public final MessageSendState user;
    public final boolean isMine;
    /**
     * Sits between isMine and onClick in the forwarded argument list, where the ChatMessagesKt
     * replays place selection and editing flags instead.
     */
    public final User.Id userId;
    public final k_2 onClick;
    public final k_2 onLongClick;
    public final o onAction;
    public final k_2 onOpenLink;
    public final k_2 onImageClick;
    public final k_2 onRetry;
    public final k_2 onDelete;
    public final k_2 onCopy;
    public final k_2 onReply;
    public final k_2 onSelect;
    public final a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded as captured, so any parameter that fell back to its default originally does so
     * again.
     */
    public final int defaultFlags;

    public UserChatBodyLambda(Modifier modifier, Modifier bodyModifier, BelroTra message, MessageSendState user, boolean isMine, User.Id userId, k_2 onClick, k_2 onLongClick, o onAction, k_2 onOpenLink, k_2 onImageClick, k_2 onRetry, k_2 onDelete, k_2 onCopy, k_2 onReply, k_2 onSelect, a_2 onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.bodyModifier = bodyModifier;
        this.message = message;
        this.user = user;
        this.isMine = isMine;
        this.userId = userId;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onOpenLink = onOpenLink;
        this.onImageClick = onImageClick;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Setting bit 0 makes the replayed UserChatBody run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The argument order must stay aligned with UserChatBody's parameters, because each mask
        // addresses parameters by position.
        BelroTraMessageBodyKt.UserChatBody(this.modifier, this.bodyModifier, this.message, this.user, this.isMine, this.userId, this.onClick, this.onLongClick, this.onAction, this.onOpenLink, this.onImageClick, this.onRetry, this.onDelete, this.onCopy, this.onReply, this.onSelect, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return g0_2.a;
    }
}

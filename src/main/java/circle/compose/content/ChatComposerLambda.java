/*
 * Captures every argument of one listItem call so Compose can rerun that call alone when its
 * restart scope is invalidated. The constructor only stores values. Later, invoke casts the
 * runtime's composer, unboxes and drops the change mask it is handed, and replays the stored
 * arguments with the stored change masks. The fields are final and never reassigned, so each
 * replay gets exactly the values of the original call.
 */
package circle.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTraThreadRoot;

import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2;

import ll.g0_2;

public final class ChatComposerLambda implements yl.n {
    public final Modifier $contentModifier;
    public final BelroTraThreadRoot $chatUiState;

    public final yl.k_2 $onMessageClick;
    public final ChatMessageHandler2 $messageContent;
    public final yl.k_2 $onRetryClick;
    public final yl.k_2 $onDeleteClick;
    public final ChatMessageHandler2 $footerContent;
    /**
     * These are the change masks from the original call. Compose packs change bits for each
     * parameter into ints, and fourteen arguments need more room than one int, so $$changed holds
     * the leading parameters and $$changed2 the rest.
     */
    public final int $$changed;
    public final int $$changed2;
    public final Modifier $modifier;
    public final User.Id $currentUserId;
    public final MessageSendState $sendStatus;

    public final boolean $isSelf;
    public final boolean $isPinned;
    public final boolean $isEdited;
    public final int $maxLines;

    public ChatComposerLambda(Modifier modifier, Modifier contentModifier, BelroTraThreadRoot chatUiState, User.Id currentUserId, MessageSendState sendStatus, boolean isSelf, boolean isPinned, boolean isEdited, int maxLines, yl.k_2 onMessageClick, ChatMessageHandler2 messageContent, yl.k_2 onRetryClick, yl.k_2 onDeleteClick, ChatMessageHandler2 footerContent, int changed, int changed2) {
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$chatUiState = chatUiState;
        this.$currentUserId = currentUserId;
        this.$sendStatus = sendStatus;
        this.$isSelf = isSelf;
        this.$isPinned = isPinned;
        this.$isEdited = isEdited;
        this.$maxLines = maxLines;
        this.$onMessageClick = onMessageClick;
        this.$messageContent = messageContent;
        this.$onRetryClick = onRetryClick;
        this.$onDeleteClick = onDeleteClick;
        this.$footerContent = footerContent;
        this.$$changed = changed;
        this.$$changed2 = changed2;
    }

    @Override // yl.n
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Number) $changed).intValue();
        // Only the first mask has 1 OR-ed in, which is the Compose force bit, so the replayed call
        // recomposes instead of being skipped. updateChangedFlags then turns both stored masks
        // into ones that are valid for this recomposition pass.
        int $dirty = this.$$changed;
        BelroTraThreadRootKt.listItem(this.$modifier, this.$contentModifier, this.$chatUiState, this.$currentUserId, this.$sendStatus, this.$isSelf, this.$isPinned, this.$isEdited, this.$maxLines, this.$onMessageClick, this.$messageContent, this.$onRetryClick, this.$onDeleteClick, this.$footerContent, $composer2, RecomposeScopeImplKt.updateChangedFlags($dirty | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
        return g0_2.a;
    }
}

/*
 * Holds the arguments of one reactionFlowRow call so Compose can rerun just that row when its
 * restart scope is invalidated. invoke replays the arguments with the composer the runtime
 * supplies and ignores the mask it is handed.
 */
package circle.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;

import java.util.List;

import ll.g0_2;

public final class ChatMessageListLambda implements yl.n {
    /**
     * Only the reference is kept, so any later change the owner makes to this list is seen by the
     * next replay.
     */
    public final List $messages;
    public final Modifier $modifier;
    public final User.Id $currentUserId;

    public final int $maxReactionsPerRow;
    public final Alignment.Horizontal $horizontalAlignment;
    public final yl.k_2 $onReactionClick;
    public final yl.a_2 $content;
    public final int $$changed;
    public final int $$changed2;

    public ChatMessageListLambda(Modifier modifier, List messages, User.Id currentUserId, int maxReactionsPerRow, Alignment.Horizontal horizontalAlignment, yl.k_2 onReactionClick, yl.a_2 content, int changed, int changed2) {
        this.$modifier = modifier;
        this.$messages = messages;
        this.$currentUserId = currentUserId;
        this.$maxReactionsPerRow = maxReactionsPerRow;
        this.$horizontalAlignment = horizontalAlignment;
        this.$onReactionClick = onReactionClick;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed2 = changed2;
    }

    @Override // yl.n
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Number) $changed).intValue();
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Unlike the other restart blocks in this package, the second mask is passed through as it
        // was stored. Only the first mask gets the force bit and goes through updateChangedFlags.
        ChatMessageKt.reactionFlowRow(this.$modifier, this.$messages, this.$currentUserId, this.$maxReactionsPerRow, this.$horizontalAlignment, this.$onReactionClick, this.$content, $composer2, $dirty, this.$$changed2);
        return g0_2.a;
    }
}

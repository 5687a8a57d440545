/*
 * Builds, once at class load, the single list of every reaction a chat message can offer: one
 * MamariOriginalReactionValue for each ReactionType code, followed by five fixed emoji reactions.
 */
package app.chat.reaction;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ReactionCatalog {

    public static final ReactionCatalog INSTANCE;
    public static final ArrayList reactions;

    static {
        // The emoji values go last in the combined list.
        final Collection emojiReactions = (Collection) CollectionsKt.listOf(new EmojiReactionValue[]{new EmojiReactionValue("\ud83d\udc4d"), new EmojiReactionValue("\u2764\ufe0f"), new EmojiReactionValue("\ud83c\udf89"), new EmojiReactionValue("\ud83d\ude2d"), new EmojiReactionValue("\ud83d\udc4f")});
        final Iterable entries = ReactionType.getEntries();
        // The capacity comes from the entry count, so with five ReactionType constants the list is
        // sized for 5.
        final ArrayList originalReactions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ReactionType type : (Iterable<ReactionType>) entries) {
            originalReactions.add(new MamariOriginalReactionValue(type.getCode()));
        }
        // Original reactions come first, so indices 0 to 4 follow ReactionType declaration order
        // and indices 5 to 9 are the emoji, in the order written above.
        reactions = (ArrayList) CollectionsKt.plus((Collection) originalReactions, (Iterable) emojiReactions);
        INSTANCE = new ReactionCatalog();
    }
}

/*
 * Lists the five reaction kinds, each tied to the lowercase code string other code stores for it.
 * getEntries exposes these constants in declaration order, and ReactionCatalog turns them into its
 * first five reactions. getContentDescription is composable: it must run inside a composition with
 * the current Composer. It wraps the chosen lookup in its own replace group with a branch-specific
 * key, and it emits start and end trace events only while Compose tracing is on. The private
 * stringResource helper does each lookup and keeps each start group paired with an end group.
 */
package app.chat.reaction;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mivalin.meldevel.R;

public enum ReactionType {
    WAKARU("wakaru"),

    OTSUKARESAMA("otsukaresama"),

    SUGOI("sugoi"),

    OUEN("ouen"),

    KININARU("kininaru");

    /**
     * Built once from values(), so its order always matches the declaration order WAKARU,
     * OTSUKARESAMA, SUGOI, OUEN, KININARU.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String code;

    public static kotlin.enums.EnumEntries getEntries() {
        return ReactionType.ENTRIES;
    }

    private ReactionType(final String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * The int argument is the caller's change flags, which are only forwarded to the trace event.
     * The result is the localized string from the resource picked for this constant.
     */
    public final String getContentDescription(final Composer composer, final int n) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1360986033, n, -1, "com.example.app.feature.circle.chat.compose.reaction.BelroTraReactionMamariOriginal.<get-contentDescription> (BelroTraReaction.kt:314)");
        }
        final String s = switch (this) {
            case KININARU -> stringResource(composer, -2057433932, R.string.content_description_chat_reaction_kininaru);
            case OUEN -> stringResource(composer, -2057436752, R.string.content_description_chat_reaction_ouen);
            case SUGOI -> stringResource(composer, -2057439471, R.string.content_description_chat_reaction_sugoi);
            case OTSUKARESAMA -> stringResource(composer, -2057442440, R.string.content_description_chat_reaction_otsukaresama);
            case WAKARU -> stringResource(composer, -2057445454, R.string.content_description_chat_reaction_wakaru);
            // No constant reaches this branch. It still opens and closes a group before throwing,
            // so the composer's group nesting stays balanced.
            default -> {
                composer.startReplaceGroup(-2057446198);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return s;
    }

    /**
     * One string lookup in its own replace group, as the compiled when branches above do.
     */
    private static String stringResource(final Composer composer, final int key, final int id) {
        // Each branch passes its own key, so the composer can tell which branch produced the
        // group. Start and end must always pair around the lookup.
        composer.startReplaceGroup(key);
        // The trailing 0 is the change mask passed to the string lookup.
        final String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return s;
    }
}

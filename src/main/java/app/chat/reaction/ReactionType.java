package app.chat.reaction;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mivalin.meldevel.R;

/**
 * Declaration order is the order of getEntries, which ReactionCatalog uses for the original
 * reactions. Reordering these constants reorders the catalog.
 */
public enum ReactionType {
    WAKARU("wakaru"),

    OTSUKARESAMA("otsukaresama"),

    SUGOI("sugoi"),

    OUEN("ouen"),

    KININARU("kininaru");

    public static final CardContentLambda Companion = new CardContentLambda();

    private static final rl.EnumEntries ENTRIES = enumutil.EnumEntriesHelper.create(values());
    private final String code;

    public static rl.EnumEntries getEntries() {
        return ReactionType.ENTRIES;
    }

    private ReactionType(final String code) {
        this.code = code;
    }

    /**
     * This is the string that ReactionCatalog wraps in a MamariOriginalReactionValue.
     */
    public final String getCode() {
        return this.code;
    }

    @Composable
    public final String getContentDescription(final Composer composer, final int n) {
        // The trace start and end bracket the lookup. The end runs only if nothing escapes the
        // switch.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1360986033, n, -1, "com.example.app.feature.circle.chat.compose.reaction.BelroTraReactionMamariOriginal.<get-contentDescription> (BelroTraReaction.kt:314)");
        }
        final String s = switch (this) {
            case KININARU -> androidx.media3.common.util.b_2.h(composer, -2057433932, R.string.content_description_chat_reaction_kininaru, composer, 0);
            case OUEN -> androidx.media3.common.util.b_2.h(composer, -2057436752, R.string.content_description_chat_reaction_ouen, composer, 0);
            case SUGOI -> androidx.media3.common.util.b_2.h(composer, -2057439471, R.string.content_description_chat_reaction_sugoi, composer, 0);
            case OTSUKARESAMA -> androidx.media3.common.util.b_2.h(composer, -2057442440, R.string.content_description_chat_reaction_otsukaresama, composer, 0);
            case WAKARU -> androidx.media3.common.util.b_2.h(composer, -2057445454, R.string.content_description_chat_reaction_wakaru, composer, 0);
            // This is unreachable while every constant has a case. A new constant needs its own
            // branch and string resource.
            default -> throw androidx.compose.animation.c.n(composer, -2057446198);
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return s;
    }
}

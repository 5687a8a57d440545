/*
 * Holds the arguments of one DailyMessageKt.threadSafeSetBitmap call so the call can be repeated
 * later with a fresh Composer. The constructor stores each parameter in a field. invoke casts its
 * first argument to Composer and passes the stored values back in the same order, together with
 * change flags built from the stored ones.
 */
package app.dailymessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopContentInvoker implements Function2 {

    public final Modifier modifier;
    public final ArrayList items;
    public final float fontSize;
    public final boolean enabled;
    public final boolean selected;
    public final int refreshing;
    public final ArticleTopClickHandler config;
    public final Function1 loading;
    /**
     * The caller's change bit flags, which invoke adjusts before passing them on.
     */
    public final int sharedUris;

    public TopContentInvoker(Modifier $modifier,
                                  ArrayList $videoList,
                                  float $fontSize, boolean $enabled, boolean $selected,
                                  int $defaultImage, ArticleTopClickHandler $callbacks,
                                  Function1 $onItemCLicked,
                                  int $$changed) {
        this.modifier = $modifier;
        this.items = $videoList;
        this.fontSize = $fontSize;
        this.enabled = $enabled;
        this.selected = $selected;
        this.refreshing = $defaultImage;
        this.config = $callbacks;
        this.loading = $onItemCLicked;
        this.sharedUris = $$changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $$changed) {
        final var scaledJpegBytes = (Composer) $composer;
        ((Integer) $$changed).getClass();
        // Bit 0 is set before updateChangedFlags runs, so stored flags of 4 go in as 5.
        final int axisTickLineColor = RecomposeScopeImplKt.updateChangedFlags(this.sharedUris | 1);
        DailyMessageKt.threadSafeSetBitmap(modifier, items, fontSize,
                enabled, selected, refreshing, config,
                loading, scaledJpegBytes, axisTickLineColor);
        return Unit.INSTANCE;
    }
}

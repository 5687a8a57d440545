/*
 * Holds the arguments of one DailyMessageKt.scrollBar call so that call can be repeated with a new
 * Composer. The constructor stores each parameter in a field. invoke passes the stored values back
 * to scrollBar in constructor order, followed by the Composer cast from its first argument and two
 * change flag words derived from changed and changed1.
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

public final class TopContentInvoker2 implements Function2 {

    public final kotlin.jvm.functions.Function0 onNext;
    public final Modifier modifier;
    public final ArrayList items;
    public final float fontSize;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean sharedUris;
    public final ArticleTopClickHandler config;
    public final kotlin.jvm.functions.Function0 defaultImage;
    public final int position;
    public final int changed;
    public final int changed1;
    public final Function1 callback;

    public TopContentInvoker2(Modifier $modifier,
                                   ArrayList $videoList,
                                   float $fontSize,
                                   boolean $enabled,
                                   boolean $selected,
                                   boolean $defaultImage,
                                   boolean $isExpandable,
                                   boolean $isRefreshing,
                                   int $callbacks,
                                   ArticleTopClickHandler $onItemCLicked,
                                   kotlin.jvm.functions.Function0 $onClickLoadPrevious,
                                   kotlin.jvm.functions.Function0 $onClickLoadNext,
                                   Function1 $isLoading,
                                   int $changed,
                                   int $changed1) {
        this.modifier = $modifier;
        this.items = $videoList;
        this.fontSize = $fontSize;
        this.enabled = $enabled;
        this.selected = $selected;
        // Field names do not match parameter names here, but invoke passes each field in the
        // position its parameter had. Keep the constructor order and the scrollBar argument order
        // in step when adding or moving a value.
        this.sharedUris = $defaultImage;
        this.loading = $isExpandable;
        this.refreshing = $isRefreshing;
        this.position = $callbacks;
        this.config = $onItemCLicked;
        this.defaultImage = $onClickLoadPrevious;
        this.onNext = $onClickLoadNext;
        this.callback = $isLoading;
        this.changed = $changed;
        this.changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $$changed) {
        final var scaledJpegBytes = (Composer) $composer;
        ((Integer) $$changed).getClass();
        // Only the first flag word gets bit 0 set before updateChangedFlags, so a stored changed
        // of 2 goes in as 3.
        final int axisTickLineColor = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // This class passes the second flag word to updateChangedFlags without setting any bit, so
        // a stored 8 goes in as 8.
        final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DailyMessageKt.scrollBar(modifier, items, fontSize, enabled,
                selected, sharedUris, loading,
                refreshing, position, config,
                defaultImage, onNext, callback, scaledJpegBytes,
                axisTickLineColor, changedFlags1);
        return Unit.INSTANCE;
    }
}

/*
 * Flow collector that folds each emitted playback position into the accumulated watch time. For
 * each value it takes the position minus $startPosition, clamped at 0, and adds it to
 * $accumulated. It then resets $pendingAdd to 0 and logs a debug summary. $startPosition is read
 * here but never written.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.MutableLongState;

import logging.AppLogger;

import user.settings.SettingItem;
import user.settings.Title;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WatchTimeCollector implements FlowCollector {
    public final MutableLongState $accumulated;
    public final SettingItem $item;
    public final MutableLongState $pendingAdd;
    public final MutableLongState $startPosition;

    /**
     * Arguments arrive as start position, item, accumulated and pendingAdd, which is not the field
     * order.
     */
    public WatchTimeCollector(MutableLongState mutableLongState, SettingItem item, MutableLongState mutableLongState2, MutableLongState mutableLongState3) {
        this.$startPosition = mutableLongState;
        this.$item = item;
        this.$accumulated = mutableLongState2;
        this.$pendingAdd = mutableLongState3;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be a Number; any other type throws ClassCastException.
        final long position = ((Number) value).longValue();
        final MutableLongState startPosition = this.$startPosition;
        long elapsed = position - startPosition.getLongValue();
        // Example: start 3000, emitted 10000 and accumulated 2000 give an addition of 7000 and a
        // result of 9000. An emitted 1000 gives -2000, which is clamped to 0, so nothing is added.
        long addition = elapsed < 0L ? 0L : elapsed;
        final AppLogger appLogger = AppLogger.INSTANCE;
        final Title title = this.$item.getTitle();
        final long start = startPosition.getLongValue();
        final MutableLongState accumulated = this.$accumulated;
        final long accumulatedValue = accumulated.getLongValue();
        final long result = accumulated.getLongValue() + addition;
        StringBuilder sb = new StringBuilder("\n                    #Video ShowPage watched: ");
        sb.append(title);
        sb.append("\n                                             start ");
        sb.append(start);
        sb.append(" to ").append(position).append("\n                                             accumulated = ");
        sb.append(accumulatedValue);
        sb.append("\n                                             addition    = ").append(addition).append("\n                                             result      = ");
        // trimIndent drops the blank first and last lines and the shared indentation, so the
        // message logs as aligned lines.
        appLogger.debug(kotlin.text.StringsKt.trimIndent(sb.append(result).append("\n                ").toString()));
        accumulated.setLongValue(accumulated.getLongValue() + addition);
        this.$pendingAdd.setLongValue(0L);
        // Returns Unit without suspending, so the continuation argument is not used.
        return Unit.INSTANCE;
    }
}

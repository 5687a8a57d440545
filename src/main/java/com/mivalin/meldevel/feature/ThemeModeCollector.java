/*
 * Applies each emitted ThemeMode as the process-wide AppCompat night mode and finishes at once
 * without suspending.
 */
package com.mivalin.meldevel.feature;

import androidx.appcompat.app.AppCompatDelegate;

import app.config.ThemeMode;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ThemeModeCollector implements FlowCollector {

    public static final ThemeModeCollector INSTANCE = new ThemeModeCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        // Case numbers come from ThemeModeSwitchMap. A mode with no entry reads 0 and throws
        // NoWhenBranchMatchedException.
        switch (ThemeModeSwitchMap.$SwitchMap$config$ThemeMode[((ThemeMode) obj).ordinal()]) {
            // DEVICE becomes -1 (MODE_NIGHT_FOLLOW_SYSTEM), DAY becomes 1 (MODE_NIGHT_NO) and
            // NIGHT becomes 2 (MODE_NIGHT_YES).
            case 1:
                i = -1;
                break;
            case 2:
                i = 1;
                break;
            case 3:
                i = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The setting is global, so it affects every AppCompat activity rather than one.
        AppCompatDelegate.setDefaultNightMode(i);
        // Returning Unit rather than a suspension marker completes the collection step
        // immediately.
        return Unit.INSTANCE;
    }
}

/*
 * Turns a back action into a Function0 that runs a caller-supplied callback when there is one and
 * otherwise asks an OnBackPressedDispatcher to handle back. In ScaffoldContent these are created
 * inside remember blocks with variant numbers 0, 1, 4, 5 and 6, and each instance becomes the
 * click action of ArrowBackIconButton. Every branch of the switch, including default, runs the
 * same steps, so the variant value does not change behaviour.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import androidx.activity.OnBackPressedDispatcher;

import com.mivalin.meldevel.feature.user.block.BlockUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressCallback implements Function0 {
    public final int variant;
    /**
     * Optional back action; when set, it fully replaces the dispatcher's handling.
     */
    public final Function0 callback;
    public final OnBackPressedDispatcher dispatcher;

    /**
     * Parameters arrive as (callback, dispatcher, variant), a different order from the fields, and
     * either object may be null.
     */
    public BackPressCallback(Function0 function0, OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.variant = i;
        this.callback = function0;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        // Precedence is the same in each case: a non-null callback runs and the dispatcher is not
        // touched; only with a null callback is onBackPressed called; with both null the call does
        // nothing and still returns Unit.
        switch (this.variant) {
            case 0:
                Function0 function0 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
                if (function0 != null) {
                    function0.invoke();
                } else if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher2 = this.dispatcher;
                if (function02 != null) {
                    function02.invoke();
                } else if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher3 = this.dispatcher;
                if (function03 != null) {
                    function03.invoke();
                } else if (onBackPressedDispatcher3 != null) {
                    onBackPressedDispatcher3.onBackPressed();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher4 = this.dispatcher;
                if (function04 != null) {
                    function04.invoke();
                } else if (onBackPressedDispatcher4 != null) {
                    onBackPressedDispatcher4.onBackPressed();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 function05 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher5 = this.dispatcher;
                if (function05 != null) {
                    function05.invoke();
                } else if (onBackPressedDispatcher5 != null) {
                    onBackPressedDispatcher5.onBackPressed();
                }
                return Unit.INSTANCE;
            case 5:
                Function0 function06 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher6 = this.dispatcher;
                if (function06 != null) {
                    function06.invoke();
                } else if (onBackPressedDispatcher6 != null) {
                    onBackPressedDispatcher6.onBackPressed();
                }
                return Unit.INSTANCE;
            // Any variant outside 0 to 5 lands here, including the 6 passed by ScaffoldContent's
            // default branch and any negative value, and is handled identically.
            default:
                Function0 function07 = this.callback;
                OnBackPressedDispatcher onBackPressedDispatcher7 = this.dispatcher;
                if (function07 != null) {
                    function07.invoke();
                } else if (onBackPressedDispatcher7 != null) {
                    onBackPressedDispatcher7.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Works out, when invoked, which Intent to open for one of three kinds, using the activity and the
 * DeeplinkRouter it captures. Every branch first gets a value by calling c0_2.D with
 * EmptyCoroutineContext and a block built on the router. Kind 0 always returns a MainActivity
 * intent. The other kinds return a ConciergeQuestionListWebViewActivity intent, or null when the
 * returned list is empty.
 */
package com.mivalin.meldevel.util;

import android.app.Activity;
import android.content.Intent;

import com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity;
import com.mivalin.meldevel.feature.home.compose.ToStringHelper;
import com.mivalin.meldevel.feature.main.MainActivity;
import com.mivalin.meldevel.feature.main.MainIntentFactory;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ActivityIntentProvider implements Function0 {
    public final Activity activity;
    public final DeeplinkRouter viewModel;
    public final int kind;

    public ActivityIntentProvider(Activity activity, DeeplinkRouter viewModel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Intent intent = null;
        DeeplinkRouter viewModel = this.viewModel;
        // Only 0 and 1 are matched directly; any other kind, negative ones included, goes to the
        // default branch.
        switch (kind) {
            case 0: {
                // The value from c0_2.D with a ReviewDetailAlertAction is cast to Boolean: true
                // picks HOME and false picks QUESTION. A non-Boolean or null result would throw.
                MainActivity.ScreenContent screen = ((Boolean) kotlinx.coroutines.c0_2.D(context,
                        new ReviewDetailAlertAction(viewModel, null))).booleanValue()
                        ? MainActivity.ScreenContent.HOME
                        : MainActivity.ScreenContent.QUESTION;
                return MainIntentFactory.createIntent(MainActivity.Companion, activity, screen, false, null, null, 28);
            }

            case 1:
                // This branch differs from the default branch only in the block,
                // UpdatedCommentFormText instead of FavoriteRequestPayloadSerializer13. A
                // non-empty list leads to the web view intent, and an empty list leaves intent
                // null.
                if (!((List<?>) kotlinx.coroutines.c0_2.D(context,
                        new UpdatedCommentFormText(viewModel, null))).isEmpty()) {
                    int defaultState = ConciergeQuestionListWebViewActivity.DEFAULT_STATE;
                    intent = ToStringHelper.createIntent(activity, "context", activity,
                            ConciergeQuestionListWebViewActivity.class);
                }
                // Callers must handle a null result, since it comes back whenever the list is
                // empty.
                return intent;

            default:
                if (!((List<?>) kotlinx.coroutines.c0_2.D(context,
                        new FavoriteRequestPayloadSerializer13(viewModel, null))).isEmpty()) {
                    int defaultState = ConciergeQuestionListWebViewActivity.DEFAULT_STATE;
                    intent = ToStringHelper.createIntent(activity, "context", activity,
                            ConciergeQuestionListWebViewActivity.class);
                }
                return intent;
        }
    }
}

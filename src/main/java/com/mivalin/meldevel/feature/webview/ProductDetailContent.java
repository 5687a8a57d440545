/*
 * Supplies two nested composable bodies. Kind 0 calls MamariActivity and gives it, as content, a
 * remembered composable lambda that wraps a second ProductDetailContent of kind 1. Kind 1 builds
 * ProductDetailWebViewScaffold with two callbacks that are remembered in the composition. Both
 * bodies follow the same order: decide from the changed bits whether to run, start a trace if one
 * is in progress, emit, and otherwise skip to the end of the group.
 */
package com.mivalin.meldevel.feature.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable bodies of {@link ProductDetailWebViewActivity}: kind 0 hosts the root content,
 * any other kind the web view scaffold.
 */
public final class ProductDetailContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ProductDetailWebViewActivity activity;

    public ProductDetailContent(ProductDetailWebViewActivity activity,
                         int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int flag = ProductDetailWebViewActivity.FLAG_NONE;
                // The first argument is true unless the low two bits of changed equal 2. Bit 0 is
                // passed as the force flag. For example, changed 2 may be skipped, while changed 3
                // must run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace calls happen only while a trace is in progress, so ordinary runs
                        // pay for the check alone.
                        ComposerKt.traceEventStart(-434519079, changed, -1, "com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivity.onCreate.<anonymous> (ProductDetailWebViewActivity.kt:46)");
                    }
                    ProductDetailWebViewActivity activity = this.activity;
                    // rememberComposableLambda keeps the same lambda across recompositions under
                    // the key that the kind 1 branch also uses for its trace, instead of building
                    // a new one each time.
                    ui.activity.MamariActivityKt.MamariActivity(activity, null, false, null,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2103459717, true, new ProductDetailContent(activity, 1), composer, 54),
                            composer,
                            24576,
                            7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the output from the previous composition for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int flag = ProductDetailWebViewActivity.FLAG_NONE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2103459717, changed, -1, "com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivity.onCreate.<anonymous>.<anonymous> (ProductDetailWebViewActivity.kt:47)");
                    }
                    ProductDetailWebViewActivity activity = this.activity;
                    // A new provider is built only when changedInstance reports a different
                    // activity, or when the slot is still empty on the first composition.
                    // Otherwise the remembered one is reused.
                    boolean changedFirst = composer.changedInstance(activity);
                    Object object = composer.rememberedValue();
                    if (changedFirst || object == Composer.Companion.getEmpty()) {
                        // Kind 2 of ProductDetailExtrasProvider dispatches a back press, and it
                        // becomes the onBack argument.
                        object = new ProductDetailExtrasProvider(activity, 2);
                        composer.updateRememberedValue(object);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) object;
                    boolean changedSecond = composer.changedInstance(activity);
                    Object object2 = composer.rememberedValue();
                    // The second remembered slot follows the same rule and holds the Function1
                    // built from the activity with selector 22.
                    if (changedSecond || object2 == Composer.Companion.getEmpty()) {
                        object2 = new com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda(activity, 22);
                        composer.updateRememberedValue(object2);
                    }
                    ProductDetailWebViewScaffoldKt.ProductDetailWebViewScaffold(
                            onBack,
                            (kotlin.jvm.functions.Function1) object2,
                            null,
                            composer,
                            0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the scaffold from the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

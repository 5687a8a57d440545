/*
 * Gives ProductDetailWebViewActivity a Function0 whose kind chooses the work on every invoke: read
 * an extra from the launch Intent, or perform a back action. ProductDetailContent remembers kind 2
 * and passes it to the scaffold as its back callback.
 */
package com.mivalin.meldevel.feature.webview;

import com.mivalin.meldevel.domain.model.product.ProductId;

/**
 * Kind 0 reads the required url extra, kind 1 the product id extra, any other kind dispatches a back press.
 */
public final class ProductDetailExtrasProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ProductDetailWebViewActivity activity;

    public ProductDetailExtrasProvider(ProductDetailWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ProductDetailWebViewActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int p = ProductDetailWebViewActivity.FLAG_NONE;
                String stringExtra = activity.getIntent().getStringExtra("url");
                if (stringExtra == null) {
                    // A missing url throws IllegalArgumentException, so kind 0 never returns null.
                    throw new IllegalArgumentException("Required value was null.");
                }
                return stringExtra;
            }
            case 1: {
                int p = ProductDetailWebViewActivity.FLAG_NONE;
                // An absent product_id extra yields ProductId(0) instead of an error.
                return new ProductId(
                        activity.getIntent().getIntExtra("product_id", 0)
                );
            }
            default: {
                int p = ProductDetailWebViewActivity.FLAG_NONE;
                // Going through the OnBackPressedDispatcher means any enabled back callback
                // handles the press first. Otherwise the activity's default back behaviour
                // applies.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

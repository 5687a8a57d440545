package com.mivalin.meldevel.feature.webview;

/**
 * Declares no members; implementing it adds only the type itself.
 */
public interface ProductDetailWebViewActivityInjector {
}

/*
 * Memberless interface; it contributes a type and nothing else to implementers.
 */
package com.mivalin.meldevel.feature.webview;

public interface WebViewActivityInjector {}

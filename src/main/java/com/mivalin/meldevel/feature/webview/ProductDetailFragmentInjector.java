/*
 * Empty marker; HiltWebViewFragment.inject casts its component to it before injecting.
 */
package com.mivalin.meldevel.feature.webview;

public interface ProductDetailFragmentInjector {}

/*
 * Empty marker; HiltBaseFragment.inject casts its generated component to it first.
 */
package com.mivalin.meldevel.feature.webview;

public interface WebViewFragmentInjector {}

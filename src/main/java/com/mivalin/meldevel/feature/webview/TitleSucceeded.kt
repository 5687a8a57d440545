/*
 * State event carrying the page title, which FragmentWebViewClient sends when a page finishes
 * without a main-frame error.
 */
package com.mivalin.meldevel.feature.webview

data class TitleSucceeded(val title: String) : AbstractWebViewBase()

/*
 * Hilt entry point that inherits all its behaviour from BaseWebViewFragment2.
 */
package com.mivalin.meldevel.feature.webview

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewScreen : BaseWebViewFragment2()

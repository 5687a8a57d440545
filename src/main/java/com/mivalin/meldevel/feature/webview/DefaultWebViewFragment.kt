package com.mivalin.meldevel.feature.webview

/**
 * Adds nothing, so the base behaviour can be used as a plain fragment.
 */
open class DefaultWebViewFragment : BaseWebViewFragment2()

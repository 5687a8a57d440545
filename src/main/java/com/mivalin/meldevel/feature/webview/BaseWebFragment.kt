/*
 * Adds nothing to BaseWebViewFragment2 and only provides an open subtype to extend.
 */
package com.mivalin.meldevel.feature.webview

open class BaseWebFragment : BaseWebViewFragment2()

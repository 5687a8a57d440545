package com.mivalin.meldevel.feature.webview

/**
 * Reads WebContentFragment's flags from the arguments that CustomAppWebViewActivity puts: kind 0 the
 * pull-to-refresh flag ("can_refresh"), any other kind the history-bar flag ("has_history").
 */
class WebContentArgumentProvider(private val fragment: WebContentFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        fragment.requireArguments().getBoolean(if (kind == 0) "can_refresh" else "has_history")
}

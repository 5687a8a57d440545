package app.linkify

/**
 * Receives the clicked link's text.
 */
internal class LinkClickListener(val callback: ((String) -> Unit)?)

package state

/**
 * The base of what a `meldevel://native` URL from a web page asks the screen to do: each
 * subclass is one action or event (see parseNativeActionUrl).
 */
abstract class NativeAction

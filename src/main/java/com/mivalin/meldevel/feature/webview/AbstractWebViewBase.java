package com.mivalin.meldevel.feature.webview;

/**
 * Empty abstract class with no members, state or behaviour.
 */
public abstract class AbstractWebViewBase {}

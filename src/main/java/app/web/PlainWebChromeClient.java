/*
 * A WebChromeClient subclass that overrides nothing, keeping every default behaviour.
 */
package app.web;

import android.webkit.WebChromeClient;

public final class PlainWebChromeClient extends WebChromeClient {}

/*
 * Empty abstract base that gives view models whatever UrlParser provides.
 */
package app.ui.base;

import app.url2.UrlParser;

public abstract class BaseViewModel extends UrlParser {
}

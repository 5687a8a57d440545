package app.url2

import com.mivalin.meldevel.domain.model.url.Url

/**
 * Turns a URL string into the app's Url type, or null when this parser does not accept it.
 */
abstract class UrlParser {
    abstract fun parse(source: String): Url<*>?
}

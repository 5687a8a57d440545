package url.scheme

import app.parcel2.SettingsUrlParser
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import url.search.SearchMeldevelSchemeUrlParser

abstract class MeldevelSchemeUrlResolver: UrlParser () {

    companion object {
        /**
         * Order matters: resolve returns the first parser's non-null result.
         */
        val resolvers = lazy {
            listOf<UrlParser>(
                SearchMeldevelSchemeUrlParser.instance,
                // The settings links (account, linked accounts, the account transfer's magic links, ...).
                SettingsUrlParser.ACCOUNT, SettingsUrlParser.LINKED_ACCOUNT, SettingsUrlParser.SETTINGS, SettingsUrlParser.PRIVATE,
                SettingsUrlParser.REGION, SettingsUrlParser.SLEEP_TIME, SettingsUrlParser.TRANSFER_SUBMIT_VIA_MAGIC_LINK,
                SettingsUrlParser.TRANSFER_TOKEN_REQUEST_VIA_MAGIC_LINK, SettingsUrlParser.VIDEO,
            )
        }
        /**
         * Each listed parser must return a MeldevelSchemeUrl or null, or the cast throws.
         */
        fun resolve(source: String): MeldevelSchemeUrl<*>? {
            resolvers.value.forEach {
                val meldevelSchemeUrl = it.parse(source) as MeldevelSchemeUrl<*>?
                if (meldevelSchemeUrl != null) {
                    return meldevelSchemeUrl
                }
            }
            return null
        }
    }
}

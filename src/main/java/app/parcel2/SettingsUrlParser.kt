/*
 * Turns a meldevel settings link string into the matching typed settings URL model, or null when
 * it does not fit. The companion holds one parser per link kind. parse switches on that instance's
 * kind and runs a single shape check, so recognizing an arbitrary settings link means trying each
 * instance. All branches parse with android.net.Uri and compare scheme, host and path segments.
 * Only the magic-link submit branch also reads a query parameter.
 */
package app.parcel2

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsAccountMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsLinkedAccountMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsPrivateMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsRegionMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsSleepTimeMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsVideoMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken

/**
 * One shared instance exists per settings URL kind, and kind selects the branch in parse. Every
 * branch requires scheme meldevel and host settings, and returns null otherwise.
 */
class SettingsUrlParser(val kind: Int) : UrlParser() {
        /**
         * Kinds are numbered 0 to 8 in declaration order, and parse matches on these numbers. An
         * instance's number and its branch in parse must be changed together.
         */
        companion object {
            val ACCOUNT = SettingsUrlParser(0)
            val LINKED_ACCOUNT = SettingsUrlParser(1)
            val SETTINGS = SettingsUrlParser(2)
            val PRIVATE = SettingsUrlParser(3)
            val REGION = SettingsUrlParser(4)
            val SLEEP_TIME = SettingsUrlParser(5)
            val TRANSFER_SUBMIT_VIA_MAGIC_LINK = SettingsUrlParser(6)
            val TRANSFER_TOKEN_REQUEST_VIA_MAGIC_LINK = SettingsUrlParser(7)
            val VIDEO = SettingsUrlParser(8)
       }

    /**
     * Each call parses source afresh. The path rules are distinct, so a given string is accepted
     * by at most one of the nine companion instances.
     */
    override fun parse(source: String): Url<*>? = when (kind) {
        0 -> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "account") {
                SettingsAccountMeldevelSchemeUrl(source)
            } else null
        }
         1-> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "linked_account") {
                SettingsLinkedAccountMeldevelSchemeUrl(source)
            } else null
        }
         2 -> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments?: emptyList()).isEmpty()) {
                SettingsMeldevelSchemeUrl(source)
            } else null
        }
         3-> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "private") {
                SettingsPrivateMeldevelSchemeUrl(source)
            } else null
        }
         4 -> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "region") {
                SettingsRegionMeldevelSchemeUrl(source)
            } else null
        }
         5-> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "sleep_time") {
                SettingsSleepTimeMeldevelSchemeUrl(source)
            } else null
        }
         6 -> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "transfer_submit_via_magic_link") {
                uri.getQueryParameter("token")?.let { Uri.decode(it) }?.takeIf { it.isNotEmpty() }?.let { token ->
                    (if (token.isEmpty()) TransferUserByEmailLoginToken.EMPTY else TransferUserByEmailLoginToken(token))?.let { transferUserByEmailLoginToken ->
                        SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl(source, transferUserByEmailLoginToken)
                    }
                }
            } else null
        }
         7 -> {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "transfer_token_request_via_magic_link") {
                SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl(source)
            } else null
        }
        else-> {
            // This branch is reached by kind 8 (VIDEO) and by any number outside 0 to 7, so a
            // parser built with an unknown kind behaves like VIDEO.
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "settings" && (uri.pathSegments ?: emptyList<String>()).size == 1 && uri.pathSegments?.getOrNull(0) == "video") {
                SettingsVideoMeldevelSchemeUrl(source)
            } else null
        }
    }
}

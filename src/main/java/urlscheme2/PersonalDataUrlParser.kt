package urlscheme2

import android.net.Uri

import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.personaldata.PersonalDataToThirdPartiesMeldevelSchemeUrl

import app.url2.UrlParser

object PersonalDataUrlParser : UrlParser() {
  private const val SCHEME = "meldevel"
  private const val HOST = "personal_data_to_third_parties"

  override fun parse(source: String): Url<*>? {
    val uri = Uri.parse(source)
    return when (uri.scheme) {
      SCHEME -> when (uri.host) {
        HOST -> when (uri.pathSegments.orEmpty().size) {
          0 -> PersonalDataToThirdPartiesMeldevelSchemeUrl(source)
          else -> null
        }

        else -> null
      }

      else -> null
    }
  }
}

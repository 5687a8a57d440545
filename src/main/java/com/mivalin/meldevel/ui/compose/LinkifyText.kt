/*
 * Builds an AnnotatedString from text and marks each web-address match that starts with an allowed
 * scheme as a LinkAnnotation.Url, then renders it with material3 Text. The string is remembered
 * and rebuilt only when text, the link styles or the listener change.
 */
package com.mivalin.meldevel.ui.compose

import android.util.Patterns
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Text whose web addresses (those starting with one of LinkifyTextDefaults.urlSchemes) are links
 * in LinkifyTextDefaults' style; a tap on one goes to onLinkClickListener as a LinkAnnotation.Url.
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onLinkClickListener: LinkInteractionListener? = null,
) {
    val linkStyles = LinkifyTextDefaults.textLinkStyles()
    val annotated = remember(text, linkStyles, onLinkClickListener) {
        buildAnnotatedString {
            append(text)
            // Patterns.WEB_URL also matches host names written with no scheme. The
            // case-insensitive startsWith check drops those, so only addresses spelled with one of
            // urlSchemes become links.
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                if (LinkifyTextDefaults.urlSchemes.any { url.startsWith(it, ignoreCase = true) }) {
                    // The matcher runs over text, which was appended whole and first, so its start
                    // and end indices line up with the annotated string's.
                    addLink(LinkAnnotation.Url(url, linkStyles, onLinkClickListener), matcher.start(), matcher.end())
                }
            }
        }
    }
    Text(text = annotated, modifier = modifier, style = style)
}

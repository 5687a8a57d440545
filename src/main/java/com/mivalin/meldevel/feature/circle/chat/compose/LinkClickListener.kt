/*
 * Routes a link tap to one of three handler types, chosen by kind, and ignores annotations that do
 * not match that kind.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.mivalin.meldevel.feature.article.top.ArticleLinkClickAction

public class LinkClickListener(
  public val handler: Function<*>,
  public val kind: Int,
) : LinkInteractionListener {
  @Suppress("UNCHECKED_CAST")
  public override fun onClick(annotation: LinkAnnotation) {
    // Handler is cast before the tag is checked, so a handler of the wrong type throws even on
    // taps that would be ignored.
    if (kind == 0) {
      val action = handler as OpenCircleThreadNoticeAction
      if (annotation is LinkAnnotation.Clickable && annotation.tag == "thread_guideline") {
        action.invoke()
      }
      return
    }
    // Kind 1 reacts only to Url annotations and passes their parsed URL.
    if (kind == 1) {
      val action = handler as ArticleLinkClickAction
      if (annotation is LinkAnnotation.Url) {
        action.invoke(Uri.parse(annotation.url))
      }
      return
    }
    // Any kind other than 0 and 1 treats handler as a no-argument function, fired only by the
    // faq_link tag.
    val action = handler as () -> Unit
    if (annotation is LinkAnnotation.Clickable && annotation.tag == "faq_link") {
      action.invoke()
    }
  }
}

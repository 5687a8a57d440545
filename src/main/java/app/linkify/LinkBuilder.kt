package app.linkify

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import java.util.regex.Pattern

internal class LinkBuilder {
    /**
     * Set current application context
     */
    var context: Context? = null
    /**
     * Set view
     */
    var textView: TextView? = null
    /**
     * Set text to link
     */
    var text: CharSequence? = null
    private var spannable: SpannableString? = null
    // Hold list of links to apply
    val links = ArrayList<LinkSpec>()
    /*
     * 2 => Set text to text view
     */
    private val mode: Int = 2

    /**
     * Builds and applies array of links to text view
     */
    fun applyLinks() {
        // With no links, nothing is changed: not the text, the spannable or the movement method.
        if (links.size == 0) {
            return
        }
        for (link in links) {
            if (spannable == null) {
                // The spannable is created once, on the first link, and shared by all links, so
                // later links can see spans set by earlier ones.
                spannable = SpannableString.valueOf(text)
            }

            // If there's already a clickable span over those characters, don't set
            // another clickable span over them
            val s = spannable!!
            // Pattern.quote makes the link text match literally, so a text like "a.b" does not
            // treat the dot as a wildcard.
            val h = Pattern.compile(Pattern.quote(link.text)).matcher(text!!)

            while (h.find()) {
                val start = h.start()
                if (start < 0) {
                    continue
                }
                val end = start + (link.text?.length ?: continue)
                val spans = s.getSpans(start, end, StyledLinkSpan::class.java)
                if (spans.size == 0) {
                    s.setSpan(StyledLinkSpan(context!!, link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // If there is already a span on top of the section we're trying to linkify,
                    // don't include it. This will prevent one span from within another one.
                    var conflict = false
                    val spanLength = spans.size
                    var i=0
                    while (i<spanLength) {
                        val span = spans[i]
                        val s2 = spannable!!.getSpanStart(span)
                        val e2 = spannable!!.getSpanEnd(span)
                        // An existing span conflicts unless it lies wholly inside the new range.
                        // Example: an existing 2..4 under a new 0..6 is removed and replaced,
                        // while a new 2..4 under an existing 0..6 is skipped.
                        if (start > s2 || end < e2) {
                            conflict = true
                            break
                        }
                        i++
                    }

                    if (!conflict) {
                        // Set the span only when no existing span conflicts with it
                        for (span in spans) {
                            s.removeSpan(span)
                        }
                        s.setSpan(StyledLinkSpan(context!!, link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        continue
                    }
                }
            }
        }

        // mode is fixed at 2, so the built spannable is always assigned to the view.
        if (mode == 2) {
            textView!!.text = spannable
        }

        if (textView != null) {
            val movementMethod = textView!!.movementMethod
            // The movement method is replaced only when links are clickable and it is not already
            // a LinkTouchMovementMethod. One shared instance serves every view.
            if (movementMethod == null || movementMethod !is LinkTouchMovementMethod) {
                if (textView!!.linksClickable) {
                    if (LinkTouchMovementMethod.INSTANCE == null) {
                        LinkTouchMovementMethod.INSTANCE = LinkTouchMovementMethod()
                    }
                    textView!!.movementMethod = LinkTouchMovementMethod.INSTANCE!!
                }
            }
        }
    }
}

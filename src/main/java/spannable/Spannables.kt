package spannable

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Makes the first occurrence of the text of [part] bold; the text is returned unstyled if it does
 * not hold that part.
 */
fun CharSequence.bold(resources: Resources, @StringRes part: Int): CharSequence {
    val spannable = SpannableString(this)
    val text = resources.getString(part)
    val start = spannable.indexOf(text)
    if (start != -1) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * Makes the first occurrence of the text of [link] in this view's text a link that runs [action].
 */
fun TextView.link(@StringRes link: Int, action: () -> Unit) {
    val spannable = SpannableString(text)
    val label = resources.getString(link)
    val start = spannable.indexOf(label)
    if (start != -1) {
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            },
            start,
            start + label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

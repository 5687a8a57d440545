/*
 * Turns Child and Children data into display text. For one child it gives a day count and a
 * prefix/suffix pair of string resources chosen by birth status. For several children it gives an
 * HTML list of birthdays. The Child functions are composables because they read resources through
 * stringResource; the Children function takes a Context instead.
 */
package torrenix

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.util.InlineIconImageGetter
import kotlin.math.absoluteValue
import kotlin.math.min

@Composable
fun Child.birthNumberOfDay() : String = when (bornStatus) {
    // The absolute value drops the sign, so day counts of -12 and 12 both show as "12".
    Child.BornStatus.Prenatal, Child.BornStatus.Postpartum, Child.BornStatus.OverDueDate -> "${age.days.absoluteValue}"
    Child.BornStatus.Invalid -> ""
}

@Composable
fun Child.birthPreSufPair() : Pair<String, String> = when (bornStatus) {
    Child.BornStatus.Prenatal -> {
        stringResource(R.string.daily_message_birth_prefix_prenatal) to stringResource(R.string.daily_message_birth_suffix_prenatal)
    }
    Child.BornStatus.Postpartum -> {
        stringResource(R.string.daily_message_birth_prefix_postpartum) to stringResource(R.string.daily_message_birth_suffix_postpartum)
    }
    Child.BornStatus.OverDueDate -> {
        stringResource(R.string.daily_message_birth_prefix_over_due_date) to stringResource(R.string.daily_message_birth_suffix_over_due_date)
    }
    Child.BornStatus.Invalid -> {
        "" to ""
    }
}

/**
 * This joins at most count birthdays with the comma resource. For example, 5 children with count 3
 * give the first three followed by the three-dots resource. A count of 0 gives an empty string
 * with no dots.
 */
fun Children.joinedNamesHtml(context: Context, count: Int): Spanned {
    val childNameStr = value
        .subList(0, min(value.size, count))
        .joinToString(context.getString(R.string.comma)) {
            it.birthday.display
        }
    val combinedStr =
        if (childNameStr.isNotEmpty() && value.size > count) {
            "$childNameStr${context.getString(R.string.three_dots)}"
        } else childNameStr
    // Uses legacy HTML mode; InlineIconImageGetter supplies the drawables for any img tags in the
    // text.
    return Html.fromHtml(combinedStr, Html.FROM_HTML_MODE_LEGACY, InlineIconImageGetter(context), null)
}

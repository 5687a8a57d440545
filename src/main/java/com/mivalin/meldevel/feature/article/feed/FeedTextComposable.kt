/*
 * Renders one piece of feed text as a Compose element, with an integer code choosing the element.
 * The class implements a composable function type with no parameters, so an instance can go
 * straight into any `@Composable () -> Unit` slot, and calling it runs invoke. Each composition
 * reads both constructor values and emits one top-level element for the matching code. There is no
 * other state and no required call order.
 */
package com.mivalin.meldevel.feature.article.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill

// Shared composable content; [kind] picks which screen element is drawn for [text].
class FeedTextComposable(
    val text: String,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Codes 0 through 19 each have their own branch, and every other Int, negative ones
        // included, falls to else. Codes 3, 4, 6, 11, 12, 15, 16 and 17 draw the same unstyled
        // Text, and 8 and 10 also match. They are separate branches, so restyling one leaves the
        // others as they are.
        when (kind) {
            // Longer text is cut to one line with an ellipsis instead of wrapping.
            0 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Arrangement.Start keeps the children in call order: the fill helper, then the icon,
            // a 4 dp gap, and up to two lines of label text.
            1 -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    horizontalSpaceFill()
                    Icon(
                        painterResource(id = R.drawable.ic_pr),
                        contentDescription = stringResource(
                            id = R.string.article_pr_icon_content_description
                        )
                    )
                    horizontalSpace(4.dp)
                    Text(
                        text = text,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // The explicit fontWeight overrides any weight set in titleMedium.
            2 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            3 -> {
                Text(
                    text = text,
                )
            }

            4 -> {
                Text(
                    text = text,
                )
            }

            // Codes 5 and 7 show no visible text, because text becomes only the icon's
            // contentDescription for accessibility services.
            5 -> {
                Icon(
                    painterResource(id = R.drawable.ic_close),
                    contentDescription = text
                )
            }

            6 -> {
                Text(
                    text = text,
                )
            }

            7 -> {
                Icon(
                    imageVector = Icons.Outlined.Search,
                    contentDescription = text,
                )
            }

            8 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // Text given no color takes it from LocalContentColor, so this label uses the list
            // item's supporting color. Codes 8 and 10 use the same style but keep the surrounding
            // content color.
            9 -> {
                CompositionLocalProvider(
                    LocalContentColor provides ListItemDefaults.colors().supportingTextColor,
                ) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            10 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            11 -> {
                Text(
                    text = text,
                )
            }

            12 -> {
                Text(
                    text = text,
                )
            }

            // Same style and one-line limit as code 0, plus 4 dp of space below.
            13 -> {
                Text(
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Padding is 16 dp on every side and there is no line limit, so long text wraps.
            14 -> {
                Text(
                    modifier = Modifier
                        .padding(16.dp),
                    text = text
                )
            }

            15 -> {
                Text(
                    text = text,
                )
            }

            16 -> {
                Text(
                    text = text,
                )
            }

            17 -> {
                Text(
                    text = text,
                )
            }

            // Codes 18 and 19 share titleSmall. Code 18 is one ellipsized line, while 19 is bold
            // with no line limit.
            18 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            19 -> Text(
                text = text,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold
            )

            else -> {
                // text is passed as a format argument, so the shown string is the resource's
                // pattern filled with text; for example, code 20 or -1 lands here. Filling the
                // full width lets TextAlign.End push the text to the trailing edge.
                Text(
                    text = stringResource(
                        id = R.string.daily_message_related_article_supervisor_prefix,
                        text
                    ),
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/*
 * Composable building blocks for showing a user: a circular avatar, a name line, and a short
 * summary of up to two children's birthdays. UserIconNameChildren lays these out in a row. It
 * passes its click callback down to UserIcon and its children to UserChildrenBirthday. The
 * single-size overloads of UserIcon and UserIconNameChildren only forward one size as both width
 * and height. No state is held, and everything is drawn from the parameters on each recomposition.
 */
package com.mivalin.meldevel.feature.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model3.ChildIcon
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserIcons
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * Shows at most the first two children in list order, each as an optional sex icon followed by its
 * birthday text. A comma goes between entries, and three dots follow when more children exist. For
 * example, three children render icon, birthday, comma, icon, birthday, then the dots, while one
 * child renders just its icon and birthday.
 */
@Composable
fun UserChildrenBirthday(
    modifier: Modifier = Modifier,
    children: Children,
    style: TextStyle = MaterialTheme.typography.labelSmall
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no children, a single empty line in the given style is drawn, so the row still
        // holds a text element.
        if (children.value.isEmpty()) {
            Text(text = "", maxLines = 1, style = style)
        } else {
            children.value
                .take(2)
                .forEachIndexed { index, child ->
                    if (index != 0) {
                        Text(text = stringResource(id = R.string.comma), maxLines = 1, style = style)
                    }
                    when (child.sex) {
                        Sex.Boy -> {
                            val childIcon = ChildIcon.CHILD_BOY
                            Image(
                                painter = painterResource(id = childIcon.resId),
                                contentDescription = childIcon.keyName
                            )
                        }

                        Sex.Girl -> {
                            val childIcon = ChildIcon.CHILD_GIRL
                            Image(
                                painter = painterResource(id = childIcon.resId),
                                contentDescription = childIcon.keyName
                            )
                        }

                        // An unknown sex gets the unknown icon only when the birthday reports not
                        // born, so a born child of unknown sex shows its birthday text alone.
                        Sex.Unknown -> {
                            if (!child.birthday.isBorn) {
                                val childIcon = ChildIcon.CHILD_UNKNOWN
                                Image(
                                    painter = painterResource(id = childIcon.resId),
                                    contentDescription = childIcon.keyName
                                )
                            }
                        }

                        // Invalid sex draws no icon, but the birthday text below is still shown.
                        Sex.Invalid -> { }
                    }
                    // Long birthday text is cut to one line with an ellipsis.
                    Text(
                        text = child.birthday.display,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                }
            // This compares the full list size, not the two taken, so the dots mark that entries
            // were left out.
            if (children.value.size > 2) {
                Text(text = stringResource(id = R.string.three_dots), maxLines = 1, style = style)
            }
        }
    }
}

/**
 * Square overload that passes iconSize as both width and height.
 */
@Composable
fun UserIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = 32.dp,
    icon: User.Icon,
    onClicked: () -> Unit
) {
    UserIcon(
        modifier = modifier,
        width = iconSize,
        height = iconSize,
        icon = icon,
        onClicked = onClicked
    )
}

/**
 * Draws a circular, center-cropped avatar of the given size.
 */
@Composable
fun UserIcon(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    icon: User.Icon,
    onClicked: () -> Unit
) {

    // This is an identity comparison, so only the very instance returned by emptyIcon takes the
    // bundled question-icon branch. That image has no click handler, so onClicked fires only in
    // the remote-image branch.
    if (icon === UserIcons.emptyIcon()) {
        Image(
            painter = painterResource(R.drawable.default_question_icon),
            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
            modifier = modifier
                .width(width)
                .height(height)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    } else {
        // Loads icon.url with Coil and shows the default user icon both while loading and if the
        // load fails.
        AsyncImage(
            model = icon.url,
            contentDescription = stringResource(R.string.question_feed_user_icon_content_description),
            modifier = modifier
                .width(width)
                .height(height)
                .clip(CircleShape)
                .clickable(onClick = onClicked),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.ic_default_user_icon),
            error = painterResource(R.drawable.ic_default_user_icon)
        )
    }
}

/**
 * Square overload that forwards iconSize as width and height.
 */
@Composable
fun UserIconNameChildren(
    modifier: Modifier = Modifier,
    iconSize: Dp = 32.dp,
    icon: User.Icon,
    name: User.Name,
    content: (@Composable () -> Unit)? = null,
    children: Children,
    onIconClicked: () -> Unit
) {
    UserIconNameChildren(
        modifier = modifier,
        width = iconSize,
        height = iconSize,
        icon = icon,
        name = name,
        content = content,
        children = children,
        onIconClicked = onIconClicked
    )
}

/**
 * Places the avatar on the left, then a column holding the optional leading content slot and the
 * name, with the children summary below them.
 */
@Composable
fun UserIconNameChildren(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    icon: User.Icon,
    name: User.Name,
    content: (@Composable () -> Unit)? = null,
    children: Children,
    onIconClicked: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserIcon(
            width = width,
            height = height,
            icon = icon,
            onClicked = onIconClicked
        )
        8.dp.horizontalSpace()
        // weight(1f) gives the column all width left after the icon and spacer, so a long name
        // ellipsizes instead of widening the row. The column is aligned to the top of the row
        // rather than centered.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The spacer is added only along with content, so a name without a prefix starts
                // flush with the column.
                if (content != null) {
                    content()
                    4.dp.horizontalSpace()
                }
                Text(
                    text = name.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The children line and its spacer are skipped when the list is empty, so the
            // empty-line branch of UserChildrenBirthday is never reached from here.
            if (children.value.isNotEmpty()) {
                4.dp.verticalSpace()
                UserChildrenBirthday(
                    modifier = Modifier.fillMaxWidth(),
                    children = children
                )
            }
        }
    }
}

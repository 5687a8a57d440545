/*
 * Supplies reusable Compose pieces: a retry screen, a surface-colored top app bar, a tag chip, a
 * filter chip and a premium icon. None keeps state; clicks go straight to caller lambdas, and the
 * tag chip passes its tag along. The app bar and tag chip copy the Material default colors and
 * replace only some of them with theme colors.
 */
@file:JvmName("ComponentKt")

package app.designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.Center

/**
 * Public 16 dp spacing constant for callers that import it.
 */
val DefaultPadding = 16.dp

/**
 * Shows only a retry button wired to onRetryClicked.
 */
@Composable
fun MamariErrorScreen(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    onRetryClicked: () -> Unit,
) {
    // contentPadding is applied after the caller's modifier, so it sits inside any size or
    // background set there.
    Center(
        modifier = modifier.padding(contentPadding)
    ) {
        Button(
            onClick = onRetryClicked,
        ) {
            Text(text = stringResource(R.string.retry))
        }
    }
}

/**
 * The opt-in is needed because Material 3 marks TopAppBar experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurfaceTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    // copy keeps the other default bar colors and changes only the container color.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors()
            .copy(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
    )
}

/**
 * Label and border use the primary color, and a click reports this chip's tag.
 */
@Composable
fun MamariQuestionTagChip(
    modifier: Modifier,
    tag: Question.Tag,
    onClick: (Question.Tag) -> Unit,
) {
    // The keyed remember keeps one click lambda across recompositions until onClick or tag
    // changes.
    SuggestionChip(
        onClick = remember(onClick, tag) { { onClick(tag) } },
        label = {
            Text(text = tag.name.value)
        },
        modifier = modifier,
        colors = SuggestionChipDefaults.suggestionChipColors()
            .copy(
                labelColor = MaterialTheme.colorScheme.primary,
            ),
        border = SuggestionChipDefaults.suggestionChipBorder(
            enabled = true,
            borderColor = MaterialTheme.colorScheme.primary,
        )
    )
}

/**
 * Pure pass-through with no defaults, so each caller sets colors and border itself.
 */
@Composable
fun MamariFilterChip(
    modifier: Modifier,
    isSelected: Boolean,
    onClicked: () -> Unit,
    colors: SelectableChipColors,
    border: BorderStroke,
    label: @Composable () -> Unit,
) {
    FilterChip(
        selected = isSelected,
        onClick = onClicked,
        label = label,
        modifier = modifier,
        colors = colors,
        border = border,
    )
}

/**
 * Its description comes from a string resource for accessibility services.
 */
@Composable
fun MamariPremiumIcon(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_premium),
        contentDescription = stringResource(id = R.string.content_description_premium),
        modifier = modifier
    )
}

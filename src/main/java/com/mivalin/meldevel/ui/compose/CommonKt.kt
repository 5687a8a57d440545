/*
 * Shared Compose building blocks used across screens: centering boxes, spacers, a top divider, a
 * footer for paged lists, buttons, a chip icon and a switch that can show a small spinner, a
 * dashed line, pull-to-refresh wrappers, theme resolution and a keyframe helper. The progress
 * variants keep the original content laid out but transparent and draw the spinner over it, so the
 * control keeps its size when loading starts. Both pull-to-refresh wrappers keep their own
 * refreshing flag around a suspend callback launched in a coroutine scope, and both draw the
 * shared PullToRefreshIndicator, which fades in with the pull distance.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("CommonKt")

package com.mivalin.meldevel.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config.ThemeMode

@Composable
fun ArrowBackIconButton(
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips for right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Draws the divider after the content so it sits on top, along the top edge, inset 16dp at the
 * start. Any nonzero propDivider shows it; 0 hides it, for example on a list's first item.
 */
@Composable
fun ContentWithDivider(modifier: Modifier = Modifier,
                       propDivider: Int,
                       content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        if (propDivider != 0) {
            HorizontalDivider(modifier = Modifier.align(Alignment.TopCenter).padding(start = 16.dp))
        }
    }
}

/**
 * Footer for a paged list that only looks at the append state, so refresh and prepend errors never
 * show here. When not loading it shows content, which by default is an empty spacer as wide as the
 * parent. On error a refresh icon calls onClickedRetry; while loading a spinner is shown.
 */
@Composable
fun LazyItemScope.RetriableIndicator(
    modifier: Modifier = Modifier,
    state: CombinedLoadStates,
    content: @Composable () -> Unit = { Spacer(Modifier.fillParentMaxWidth()) },
    onClickedRetry: () -> Unit) {
    // Padding comes before requiredHeight, so the spinner or retry button is centred in a
    // 48dp-tall area inset 16dp on each side, about 80dp tall in all.
    val indicatorModifier = modifier.padding(16.dp).requiredHeight(48.dp)
    when (state.append) {
        is LoadState.NotLoading -> content()
        is LoadState.Error -> Center(modifier = indicatorModifier) {
            IconButton(onClick = onClickedRetry) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
        is LoadState.Loading -> Center(modifier = indicatorModifier) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun Center(modifier: Modifier = Modifier,
           content: @Composable BoxScope.() -> Unit
) {
    // fillMaxSize is appended after the caller's modifier, so any size the caller sets bounds how
    // far the box can fill.
    Box(modifier.fillMaxSize() , contentAlignment = Alignment.Center, content = content)
}

@Composable
fun EmptyListContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Center(modifier = modifier, content = {
        content()
    })
}

@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    Center(modifier) {
        CircularProgressIndicator()
    }
}

@Composable
fun RowScope.Space(width: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.width(width))
}

@Composable
fun ColumnScope.Space(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.height(height))
}

/**
 * In a lazy item the spacer is a square of the given size on both axes.
 */
@Composable
fun LazyItemScope.Space(size: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.size(size))
}

/**
 * Takes leftover row space in proportion to weight; for example, two fills with weights 1 and 2
 * get one third and two thirds.
 */
@Composable
fun RowScope.SpaceFill(modifier: Modifier = Modifier, weight: Float = 1f) {
    Spacer(modifier.weight(weight))
}

@Composable
fun ColumnScope.SpaceFill(modifier: Modifier = Modifier, weight: Float = 1f) {
    Spacer(modifier.weight(weight))
}

/**
 * Builds a badge-style label capped at 99. ("Likes", 5) gives "Likes 5", ("Likes", 120) gives
 * "Likes " plus the count_over_99 string, and a count of 0 or below gives just the label. With an
 * empty label only the number or the over-99 text is returned. It is composable because it reads a
 * string resource.
 */
@Composable
fun countLimit99Label(label: String = "", count: Int): String {
    return if (count in 1..99) {
        ("${if(label.isNotEmpty()) "$label " else ""}${count}")
    } else if (count > 99) {
        ("${if(label.isNotEmpty()) "$label " else ""}${stringResource(id = R.string.count_over_99)}")
    }
    else {
        label
    }
}

@Composable
fun IconTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    icon: @Composable RowScope.() -> Unit,
    text: @Composable RowScope.() -> Unit,
) {
    // Icon and text are placed side by side in the button's row with no gap, so any spacing must
    // come from the slots themselves.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            icon()
            text()
        }
    )
}

/**
 * The button stays enabled while the progress is shown, so it keeps its enabled colours, but
 * clicks are dropped.
 */
@Composable
fun ProgressWithinTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showProgress: Boolean,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        modifier = modifier,
        // clicks are ignored while the progress is shown
        onClick = { if (!showProgress) onClick() },
        enabled = enabled,
        colors = colors,
        content = {
            ProgressWithinButtonInner(inProgress = showProgress, color = LocalContentColor.current, content = content)
        }
    )
}

/**
 * Filled variant of the same pattern, defaulting to the standard filled button colours.
 */
@Composable
fun ProgressWithinFilledButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showProgress: Boolean,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        modifier = modifier,
        // clicks are ignored while the progress is shown
        onClick = { if (!showProgress) onClick() },
        enabled = enabled,
        colors = colors,
        content = {
            ProgressWithinButtonInner(inProgress = showProgress, color = LocalContentColor.current, content = content)
        }
    )
}

/**
 * Outlined variant; unlike the other two, the caller must pass colors.
 */
@Composable
fun ProgressWithinOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showProgress: Boolean,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit
) {
    OutlinedButton(
        modifier = modifier,
        // clicks are ignored while the progress is shown
        onClick = { if (!showProgress) onClick() },
        enabled = enabled,
        colors = colors,
        content = {
            ProgressWithinButtonInner(inProgress = showProgress, color = LocalContentColor.current, content = content)
        }
    )
}

/**
 * The content row stays in the layout at alpha 0 while loading, so the Box, and the button around
 * it, keeps the width of its normal content. A 20dp spinner is drawn over the centre.
 */
@Composable
fun ProgressWithinButtonInner(
    modifier: Modifier = Modifier,
    inProgress: Boolean,
    color: Color,
    content: @Composable RowScope.() -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier.alpha(if (inProgress) 0f else 1f).align(Alignment.Center), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, content = content)
        if(inProgress) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).align(Alignment.Center), color = color, strokeWidth = 2.dp)
        }
    }
}

/**
 * Same hide-and-overlay approach for a chip icon. The checked or plain icon is chosen by
 * showChecked and kept in place at alpha 0 while loading. The spinner uses iconSize, which
 * defaults to the assist-chip icon size, so it covers the same area as the icon.
 */
@Composable
fun ProgressWithinChipIconInner(
    modifier: Modifier = Modifier,
    inProgress: Boolean,
    showChecked: Boolean,
    iconSize: Dp = AssistChipDefaults.IconSize,
    color: Color = MaterialTheme.colorScheme.primary,
    checkedIcon: @Composable BoxScope.() -> Unit,
    icon: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.alpha(if (inProgress) 0f else 1f), contentAlignment = Alignment.TopStart) {
            if(showChecked) {
                checkedIcon()
            }
            else {
                icon()
            }
        }
        if(inProgress) {
            CircularProgressIndicator(modifier = Modifier.size(iconSize) , color = color, strokeWidth = 2.dp)
        }
    }

}

/**
 * The whole row is the click target, and the switch gets a null onCheckedChange, so it does not
 * toggle on its own. The caller must flip checked in onClick. Clicks are disabled while the
 * progress is shown or when enabled is false.
 */
@Composable
fun ProgressWithinSwitch(modifier: Modifier = Modifier,
                         enabled: Boolean = true,
                         checked: Boolean,
                         showProgress: Boolean,
                         weight: FontWeight = FontWeight.Normal,
                         labelText: String,
                         progressColor: Color = SwitchDefaults.colors().checkedTrackColor,
                         onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable(enabled = !showProgress && enabled) { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The disabled colour is taken from the text-field defaults, so a disabled label matches
        // disabled field labels.
        val labelColor = if (enabled) MaterialTheme.colorScheme.onSurface else TextFieldDefaults.colors().disabledLabelColor
        CompositionLocalProvider(LocalContentColor provides labelColor) {
            Text(
                text = labelText,
                modifier = Modifier.weight(1f),
                fontWeight = weight
            )
        }
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // While loading, the switch is dimmed to half alpha rather than hidden, and a 20dp
            // spinner is centred over it.
            Switch(checked = checked, onCheckedChange = null, modifier = Modifier.alpha(if (showProgress) 0.5f else 1f), enabled = enabled)
            if(showProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    color = progressColor,
                    strokeWidth = 2.dp)
            }
        }
    }
}

/**
 * Dash lengths are converted to pixels once from the current density. For example, dashOn 4dp and
 * dashOff 2dp at density 2 give a pattern of 8px on and 4px off. The line runs the full width
 * along y = 0, the canvas's top edge; height only comes from the caller's modifier.
 */
@Composable
fun HorizontalDashLine(modifier: Modifier = Modifier, dashOn: Dp, dashOff: Dp, strokeWidth: Dp = 1.dp, color: Color = MaterialTheme.colorScheme.outlineVariant) {
    with (LocalDensity.current) {
        val on = dashOn.toPx()
        val off = dashOff.toPx()
        Canvas(modifier = modifier.fillMaxWidth()) {
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(this.size.width, 0f),
                strokeWidth = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(on, off))
            )
        }
    }
}

/**
 * The refreshing flag is local state. The launched coroutine sets it, awaits onRefresh in the
 * given scope, then clears it, so the indicator spins for exactly as long as the callback runs.
 */
@Composable
fun PullToRefresh(
    modifier: Modifier,
    indicatorModifier: Modifier = Modifier,
    refreshState: PullToRefreshState = rememberPullToRefreshState(),
    scope: CoroutineScope,
    onRefresh: suspend () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    content: @Composable BoxScope.() -> Unit,
) {
    var isRefreshing by remember { mutableStateOf(false) }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                isRefreshing = true
                onRefresh()
                isRefreshing = false
            }
        },
        modifier = modifier,
        state = refreshState,
        indicator = {
            PullToRefreshIndicator(
                scope = this,
                modifier = indicatorModifier,
                enabled = isRefreshing,
                state = refreshState,
                containerColor = containerColor,
                indicatorColor = indicatorColor
            )
        },
        content = content
    )
}

/**
 * Shows the indicator while the paging refresh load is Loading, including the first load, or while
 * a manual pull is being handled.
 */
@Composable
fun <T : Any> PullToRefreshPaging(
    modifier: Modifier,
    indicatorModifier: Modifier = Modifier,
    refreshState: PullToRefreshState = rememberPullToRefreshState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    items: LazyPagingItems<T>,
    onRefresh: (suspend () -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    indicatorColor: Color  = MaterialTheme.colorScheme.primary,
    content: @Composable BoxScope.() -> Unit,
) {
    val isLoading = items.loadState.refresh is LoadState.Loading
    var isRefreshingManually by remember { mutableStateOf(false) }
    val isRefreshing = isLoading || isRefreshingManually
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                // A pull first awaits the optional onRefresh and then calls items.refresh(). That
                // call only requests a reload, so the manual flag drops straight after, and the
                // paging refresh state then keeps the indicator showing until the reload finishes.
                isRefreshingManually = true
                onRefresh?.let {
                    it()
                }
                items.refresh()
                isRefreshingManually = false
            }
        },
        modifier = modifier,
        state = refreshState,
        indicator = {
            PullToRefreshIndicator(
                scope = this,
                modifier = indicatorModifier,
                enabled = isRefreshing,
                state = refreshState,
                containerColor = containerColor,
                indicatorColor = indicatorColor
            )
        },
        content = content
    )
}

/**
 * Takes the parent BoxScope explicitly so it can align itself to the top centre of the
 * pull-to-refresh box.
 */
@Composable
internal fun PullToRefreshIndicator(
    scope: BoxScope,
    modifier: Modifier,
    enabled: Boolean,
    state: PullToRefreshState,
    containerColor: Color,
    indicatorColor: Color
) {
    // fully visible while refreshing, otherwise follows the pull distance
    val indicatorAlpha = { if (enabled) 1f else state.distanceFraction.coerceIn(0f, 1f) }
    // The alpha lambda is only called inside graphicsLayer, so changes to distanceFraction during
    // a drag update the layer without recomposing. A fraction of 0.4 gives alpha 0.4, and pulls
    // past the threshold (above 1) are clamped to fully opaque.
    scope.run {
        Box(
            modifier = modifier.align(Alignment.TopCenter).graphicsLayer {
                alpha = indicatorAlpha()
            },
            contentAlignment = Alignment.TopStart,
        ) {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = enabled,
                containerColor = containerColor,
                color = indicatorColor
            )
        }
    }
}

@Composable
fun ThemeMode.isDarkTheme(): Boolean {
    // DEVICE follows the system setting, which is why this is composable; DAY and NIGHT are fixed.
    return when(this) {
        ThemeMode.DEVICE -> isSystemInDarkTheme()
        ThemeMode.DAY -> false
        ThemeMode.NIGHT -> true
    }
}

/**
 * Runs a single pulse: it snaps to 0, then animates back to 0 over duration ms, passing through
 * value at delay ms. For example, delay 100, value 1 and duration 300 rise from 0 to 1 over the
 * first 100ms and fall back to 0 by 300ms. The call suspends until the pulse ends.
 */
suspend fun runKeyframeAnimation(animatable: Animatable<Float, AnimationVector1D>, delay: Int, value: Int, duration: Int) {
    animatable.snapTo(0f)
    animatable.animateTo(0f, animationSpec = keyframes {
        durationMillis = duration
        value.toFloat() at delay
    })
}

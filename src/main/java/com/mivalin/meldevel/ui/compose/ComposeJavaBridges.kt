@file:JvmName("ComposeJavaBridges")
@file:Suppress("UNCHECKED_CAST")

package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Compose members whose JVM names are mangled (Dp and Color value-class parameters), under plain names
// for the compiled-form Java holders: Dp values come as Float (dp units).

/** The insets limited to the bottom and the horizontal sides. */
fun onlyBottomAndSides(insets: WindowInsets): WindowInsets = insets.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)

/** Modifier.padding(horizontal, vertical) in dp. */
fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** material3 Text with every styling parameter left at its default. */
@Composable
fun PlainText(text: String) {
    androidx.compose.material3.Text(text = text)
}

/**
 * material3 Scaffold for the compiled-form Java holders: the slots are taken as the plain Function types that
 * their ComposableLambdas are (Java can't pass those where the Unit-returning composable types are asked for),
 * floatingActionButtonPosition as FabPosition's number (0 Start, 1 Center, 2 End, 3 EndOverlay) and the colours as
 * Color's packed Long. Same parameter order and defaults.
 */
@Composable
fun MaterialScaffold(
    modifier: Modifier = Modifier,
    topBar: ((Composer, Int) -> Any?)? = null,
    bottomBar: ((Composer, Int) -> Any?)? = null,
    snackbarHost: ((Composer, Int) -> Any?)? = null,
    floatingActionButton: ((Composer, Int) -> Any?)? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: (PaddingValues, Composer, Int) -> Any?,
) = Scaffold(
    modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
    when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    },
    Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets,
    compiled<@Composable (PaddingValues) -> Unit>(content),
)

/** material3 TopAppBar, slots as in [MaterialScaffold], expandedHeight in dp as Float. Same order and defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialTopAppBar(
    title: (Composer, Int) -> Any?,
    modifier: Modifier = Modifier,
    navigationIcon: ((Composer, Int) -> Any?)? = null,
    actions: ((RowScope, Composer, Int) -> Any?)? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(
    slot(title), modifier, slot(navigationIcon), compiled<@Composable RowScope.() -> Unit>(actions ?: { _, _, _ -> }),
    expandedHeight.dp, windowInsets, colors, scrollBehavior,
)

/** A compiled composable lambda (or none: empty) as the composable type it is. */
private fun slot(content: ((Composer, Int) -> Any?)?): @Composable () -> Unit =
    (content ?: { _, _ -> }) as @Composable () -> Unit

/**
 * A compiled composable lambda with a parameter as the composable type it is. Unchecked: Kotlin's `as` to a
 * function type asks the object's arity, and a ComposableLambda (which is every FunctionN at once) answers 2.
 */
internal fun <T> compiled(content: Any): T = content as T

package app.search.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Contents of the search bar's icon buttons, held as composable lambdas.
 */
object IconButtonContents {
    /** The search history icon. */
    @JvmField
    val Content: ComposableLambda = composableLambdaInstance(
        1538207441,
        false,
        @Composable { Icon(imageVector = Icons.Filled.History, contentDescription = null) },
    )
}

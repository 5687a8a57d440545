/*
 * Shows an error snackbar through showErrorDisplaySnackbar for the held host state and context,
 * and reports whether the user took its action.
 */
package com.mivalin.meldevel.feature.video.scrollable

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.showErrorDisplaySnackbar

/**
 * スナックバーにおける添付アクションを処理する実装
 * @param snackBarHostState コンポーネントに使用しているスナックバーの情報を持つオブジェクト
 */
class SnackbarActionHandler(
    private val snackBarHostState: SnackbarHostState,
    private val context: Context,
) {

    /**
     * Returns true only for SnackbarResult.ActionPerformed and false for any other result, such as
     * a dismissal.
     */
    suspend operator fun invoke(errorDisplayState: ErrorDisplayState): Boolean =
        showErrorDisplaySnackbar(
            state = snackBarHostState,
            context = context,
            errorState = errorDisplayState,
        ) == SnackbarResult.ActionPerformed
}

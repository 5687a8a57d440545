/*
 * Bridges swipe refresh and an activity result carrying a Uri to suspend functions on the
 * fragment, launching each in the view lifecycle scope so the work is cancelled when the
 * fragment's view is destroyed.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.question.refreshQuestions
import com.mivalin.meldevel.feature.question.showPhotoPreview

/**
 * Handles pull-to-refresh and Uri activity results for QuestionFragment.
 */
internal class ListRefreshListener(
    val fragment: QuestionFragment,
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result launches nothing.
        result?.let {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.showPhotoPreview(it) }
        }
    }

    override fun onRefresh() {
        // Each refresh launches its own coroutine.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.refreshQuestions() }
    }
}

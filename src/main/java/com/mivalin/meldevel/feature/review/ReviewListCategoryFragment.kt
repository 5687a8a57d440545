/*
 * Shows the review category list web page, loading the URL carried by every
 * ReviewListCategoryViewModel state emission. REFRESH is sent once after the observer is
 * registered. It is sent again whenever a screen opened through the add button returns, whatever
 * its result, so the URL is reset from the initial value each time.
 */
package com.mivalin.meldevel.feature.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class ReviewListCategoryFragment : BaseWebFragment() {

    private val viewModel: ReviewListCategoryViewModel by activityViewModels()

    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.handleAction(ReviewListCategoryRefreshAction.REFRESH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addButtonOnClick = {
            launcher.launch(it)
        }

        viewModel.stateFlow.observe(viewLifecycleOwner) { state ->
            loadUrlIfChanged(state.url.url)
        }
        viewModel.handleAction(ReviewListCategoryRefreshAction.REFRESH)
    }
}

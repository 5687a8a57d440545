package com.mivalin.meldevel.feature.search

import android.net.Uri
import android.view.inputmethod.EditorInfo
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.QuestionSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun aSearchFromTheMainScreenOpensTheQuestionResultsForTheWords() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.searchView.editText.setText("nursing room")
            main.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val search = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(main).nextStartedActivity)
                .setup().visible().get()
            RunApp.settle()
            val results = search.supportFragmentManager.fragments.single().childFragmentManager.fragments
                .filterIsInstance<QuestionSearchFragment>().single()
            // the question search results page, for the typed words
            assertEquals("nursing room", Uri.parse(shadowOf(results.binding.webView).lastLoadedUrl).getQueryParameter("q"))
        }
    }
}

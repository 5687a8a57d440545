/*
 * Hosts the search results screen. On creation it reads the query, tab type and referrer from the
 * launching intent and binds the layout's views by hand. It then submits the initial query to
 * SearchResultViewModel and, on first creation only, adds a SearchResultFragment to the result
 * container. The IME done action on bodyGroup's text field calls applyQuery. applyQuery shows the
 * text in footerView, toggles the fading headerView, records the search, and resubmits the query
 * in the form that matches the fragment's current pager page. headerView is visible only while the
 * entered text is empty.
 */
package com.mivalin.meldevel.feature.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.insets.ProtectionLayout
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBindings
import app.binding.SearchBinding
import app.util2.AppUtils
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.tomer.fadingtextview.FadingTextView
import javax.inject.Inject
import app.model3.ArticleSearchQuery
import app.model3.ContentCategory
import app.model3.QuestionSearchQuery
import app.meldevel.hideKeyboard

class SearchResultActivity : SearchResultBaseActivity() {

    lateinit var binding: SearchBinding

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * A missing "query" extra becomes an empty string.
     */
    private val query by lazy { intent.getStringExtra("query").orEmpty() }
    private val tabType by lazy {
        // Evaluated lazily, and only when the fragment is first created; a missing or differently
        // typed extra makes this cast throw.
        intent.getSerializableExtra("tab_type") as ContentCategory
    }
    private val referrerHandled by lazy {
        // Defaults to false, so a launching referrer is tracked unless the caller marks it as
        // already handled.
        intent.getBooleanExtra("referrer_handled", false)
    }
    /**
     * Set from the intent in onCreate, then replaced by this activity's own resolved referrer,
     * which applyQuery uses for tracking.
     */
    private var referrer: Bundle? = null
    private val searchViewModel: SearchResultViewModel by viewModels()
    internal val resultViewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)

        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        val root = layoutInflater.inflate(R.layout.activity_search_result, null, false)
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.appbar
        // Every failed lookup leaves the run block with null, and the elvis at its end throws
        // naming missingId; missingId is advanced before each lookup, so it always names the view
        // that was not found.
        binding = run bind@{
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appbar) ?: return@bind null
            missingId = R.id.fading_text
            val fadingText = ViewBindings.findChildViewById<FadingTextView>(root, R.id.fading_text) ?: return@bind null
            // The root itself must be a ProtectionLayout, otherwise this cast throws; it is passed
            // twice to SearchBinding.
            val protection = root as ProtectionLayout
            missingId = R.id.search_bar
            val searchBar = ViewBindings.findChildViewById<SearchBar>(root, R.id.search_bar) ?: return@bind null
            missingId = R.id.search_result_container
            val resultContainer =
                ViewBindings.findChildViewById<FrameLayout>(root, R.id.search_result_container) ?: return@bind null
            missingId = R.id.search_view
            val searchView = ViewBindings.findChildViewById<SearchView>(root, R.id.search_view) ?: return@bind null
            missingId = R.id.search_view_container
            val searchViewContainer =
                ViewBindings.findChildViewById<ComposeView>(root, R.id.search_view_container) ?: return@bind null
            SearchBinding(
                protection,
                appBar,
                fadingText,
                protection,
                searchBar,
                resultContainer,
                searchView,
                searchViewContainer,
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId),
        )
        setContentView(binding.rootLayout)
        enableEdgeToEdge()
        // The app bar goes below the status bar and the results above the navigation bar.
        binding.rootLayout.applyInsetsTo(binding.appBar, binding.resultContainer)

        val referrer = intent
            .getBundleExtra("referrer")
        this.referrer = referrer

        val query = query
        // The launch is tracked under the incoming referrer only once, and only when the launcher
        // has not already handled it.
        if (referrer != null && !referrerHandled) {
            tracker.trackContentSearch(
                query = query,
                referrerBundle = referrer,
                category = null,
                bestAnswer = null,
            )
        }
        // Later searches in applyQuery are reported with the referrer resolved from this activity
        // instead of the launching one.
        this.referrer = ReferrerTypeResolver.fromActivity(this).toBundle()

        // The first query is always a question search, whatever tabType says.
        searchViewModel.submitQuery(QuestionSearchQuery(query))

        binding.footerView.setText(query)
        binding.footerView.setNavigationIcon(R.drawable.ic_back)
        binding.footerView.setNavigationOnClickListener {
            finish()
        }

        // headerView starts with a single empty text, paused and hidden; the text watcher below
        // shows it again only when the field is cleared.
        binding.headerView.setTexts(arrayOf(""))
        binding.headerView.pause()
        binding.headerView.visibility = View.GONE

        binding.bodyGroup.editText.addTextChangedListener { editable ->
            if (editable.toString().isNotEmpty()) {
                binding.headerView.pause()
                binding.headerView.visibility = View.GONE
            } else {
                binding.headerView.resume()
                binding.headerView.visibility = View.VISIBLE
            }
        }

        // Only IME_ACTION_DONE is consumed; returning false leaves every other action to the
        // default handling.
        binding.bodyGroup.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Surrounding whitespace is trimmed, so "  cats " is submitted as "cats" and a
                // blank entry counts as empty.
                applyQuery(v.text.toString().trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // extraView is a Compose host that draws a full-width divider.
        binding.extraView.setContent {
            Column(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider()
            }
        }
        // After recreation the fragment manager restores the existing fragment with its arguments,
        // so adding it again would stack a second one.
        if (savedInstanceState == null) {
            val fragment = SearchResultFragment()
            fragment.arguments = Bundle().apply {
                putString("query", query)
                putSerializable("tab_type", tabType)
            }
            supportFragmentManager.beginTransaction().apply {
                // The tag is the class's simple name, which applyQuery uses to find this fragment
                // again.
                add(
                    R.id.search_result_container,
                    fragment,
                    SearchResultFragment::class.java.simpleName
                )
            }.commit()
        }
    }

    /**
     * Applies a submitted query. It updates footerView and closes bodyGroup. An empty query then
     * only shows the header. Any other query is tracked, resubmitted for the fragment's current
     * page, and the keyboard is hidden.
     */
    fun applyQuery(query: String) {
        binding.footerView.setText(query)
        binding.bodyGroup.hide()
        // footerView was just given query, so this is empty exactly when query is empty.
        if (binding.footerView.text.isNullOrEmpty()) {
            binding.headerView.resume()
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.pause()
            binding.headerView.visibility = View.GONE
        }

        // An empty query is neither tracked nor submitted, and the keyboard stays open.
        if (query.isEmpty()) {
            return
        }

        referrer?.let { referrer ->
            tracker.trackContentSearch(
                query = query,
                referrerBundle = referrer,
                category = null,
                bestAnswer = null,
            )
        }
        // Returns null until the add transaction from onCreate has run; in that case no query is
        // submitted.
        val fragment =
            supportFragmentManager.findFragmentByTag(SearchResultFragment::class.simpleName)
        if (fragment != null) {
            fragment as SearchResultFragment
            searchViewModel.submitQuery(
                when (val position = fragment.binding.viewPager.currentItem) {
                    0 -> QuestionSearchQuery(binding.footerView.text.toString())
                    1 -> ArticleSearchQuery(binding.footerView.text.toString())
                    else -> throw IllegalArgumentException(
                        "Unsupported position. position:$position",
                    )
                },
            )
        }
        // Focus moves to the root first, so the text field loses focus before the keyboard is
        // hidden.
        binding.rootLayout.requestFocus()
        hideKeyboard(this, binding.rootLayout)
    }
}

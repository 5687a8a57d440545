/*
 * Runs a search screen that switches one container between three fragments: a tabbed result view,
 * a suggestion list and a live result list. createIntent packs the query, a referrer bundle and an
 * optional tab type into extras, and onCreate reads them back. onCreate builds the fragments and
 * routes search-box focus changes and debounced text events to showFragmentByTagName. Submitting a
 * query or receiving a new intent writes a SearchQuery for the current tab into the
 * activity-scoped SearchResultViewModel, hides the keyboard and shows the tabbed result fragment
 * again. onCreate must assign binding, viewModelFactory and searchResultFragment before the lazy
 * properties and fragment factories are first read.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import c.a.a.b.BaseFragment
import c.a.a.b.ResultListFragment
import c.a.a.b.SearchResultFragment
import c.a.a.b.SuggestFragment
import c.a.a.c.SearchResultViewModel
import c.a.a.c.SearchStateViewModel
import c.a.a.c.l9.ViewModelFactory
import c.a.a.f.BaseActivity
import c.a.a.f.ResultTapListener
import c.a.a.f.SuggestTapListener
import c.a.a.f.ViewModelEventObserver
import c.a.a.h.SearchResultBinding
import c.a.a.i.AppComponent
import c.a.a.j.SearchQuery
import c.a.a.j.SearchResultTabType
import c.a.a.j.PlayerSettings
import c.b.a.AdUtils
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.jakewharton.rxbinding2.support.v7.widget.queryTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SearchResultActivity : BaseActivity() {

    companion object {
        /**
         * tabType may be null; it is stored as a Serializable extra, and the tabType property
         * casts it back. The referrer is flattened with toBundle so it can travel as an extra.
         */
        fun createIntent(
                context: Context,
                word: String,
                referrer: PlayerSettings,
                tabType: SearchResultTabType?): Intent {
            return Intent(context, SearchResultActivity::class.java).apply {
                putExtra(KEY_QUERY, word)
                putExtra(KEY_REFERRER, referrer.toBundle())
                putExtra(KEY_TAB_TYPE, tabType)
            }
        }

        private const val KEY_QUERY = "query"
        private const val KEY_REFERRER = "referrer"
        private const val KEY_TAB_TYPE = "tab_type"
    }

    /**
     * Assigned in onCreate from the app component; reading viewModel before that throws, because
     * these are lateinit properties.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: SearchResultBinding
    lateinit var searchResultFragment: SearchResultFragment

    /**
     * Resolved on first access through binding, so that first read must come after setContentView;
     * the assignment of initialQuery in onCreate is that first read.
     */
    private val queryTextView by lazy {
        binding.searchView.findViewById<TextView>(R.id.search_src_text)
    }

    /**
     * Null when the intent carries no query extra, because getStringExtra returns null for a
     * missing key.
     */
    private val initialQuery by lazy {
        intent.getStringExtra(SearchResultActivity.KEY_QUERY)
    }

    private val tabType by lazy {
        intent.getSerializableExtra(SearchResultActivity.KEY_TAB_TYPE) as SearchResultTabType?
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchStateViewModel::class.java)
    }

    /**
     * Each entry pairs a fragment tag, which is the class simple name, with a factory. The first
     * factory returns the searchResultFragment field, so no factory may run until onCreate assigns
     * it. Order matters, because index 0 is the only fragment left visible after creation.
     */
    private val fragmentEntries: List<Pair<String?, () -> BaseFragment>> = listOf(
            Pair(SearchResultFragment::class.simpleName) { searchResultFragment },
            Pair(SuggestFragment::class.simpleName) { SuggestFragment() },
            Pair(ResultListFragment::class.simpleName) { ResultListFragment() }
    )

    /**
     * Holds the bundle from the intent until the first search is logged in onCreate. After that it
     * is replaced by the current PlayerSettings bundle, so later logs in applySearchQuery use that
     * instead.
     */
    private var referrer: Bundle? = null

    private var queryTextDisposable: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // apiClient, preferences, userRepository and settingsRepository are not declared here;
        // they are assigned from the component before any view setup. The abTestUtilProvider
        // result is discarded.
        val component = MainApplication.getInstance().appComponent as AppComponent
        apiClient = component.apiClientProvider.get()
        preferences = component.preferencesProvider.get()
        userRepository = component.userRepository()
        settingsRepository = component.settingsRepository()
        component.abTestUtilProvider.get()
        viewModelFactory = component.viewModelFactory()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result)
        binding.searchView.visibility = View.VISIBLE
        queryTextView.text = initialQuery

        referrer = intent.getBundleExtra(SearchResultActivity.KEY_REFERRER)

        searchResultFragment = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putString("query", initialQuery)
                putSerializable("tab_type", tabType)
            }
        }

        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                this@SearchResultActivity.finish()
            }
        }

        // hide logo
        binding.logo.visibility = View.GONE

        // hide search plate background
        val searchPlate = binding.searchView.findViewById<View>(R.id.search_plate)
        // MULTIPLY with a fully transparent colour drives the result alpha to zero, so the plate
        // background stops drawing.
        searchPlate.background.setColorFilter(
            ContextCompat.getColor(searchPlate.context, R.color.transparent),
            PorterDuff.Mode.MULTIPLY
        )

        // Captured by both the focus listener and the text-change subscriber, so that typing
        // changes the fragment only while the box has focus.
        var queryFocused = false
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            queryFocused = hasFocus
            if (hasFocus) {
                binding.fadingText.pause()
                binding.fadingText.visibility = View.GONE

                // A non-empty query opens the live result list; an empty one opens suggestions.
                val queryMinimumCharacterLength = if (binding.searchView.query.isNotEmpty()) {
                    ResultListFragment::class.simpleName
                } else {
                    SuggestFragment::class.simpleName
                }
                showFragmentByTagName(fragmentEntries, queryMinimumCharacterLength)
            } else {
                // the placeholder animation only runs while the search box is empty
                if (binding.searchView.query.isEmpty()) {
                    binding.fadingText.resume()
                    binding.fadingText.visibility = View.VISIBLE
                }
                // Losing focus always returns to the tabbed results, whatever the text is.
                showFragmentByTagName(fragmentEntries, SearchResultFragment::class.simpleName)
            }
        }

        // SearchViewの入力状態をRx化して流す
        queryTextDisposable = binding.searchView.queryTextChangeEvents()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    // サブミット操作が絡む場合の処理
                    if (event.isSubmitted) {
                        // Events reach here only after 300 ms without further changes, so typing
                        // "ab" quickly produces one event carrying "ab". A submit goes through the
                        // same debounce.
                        applySearchQuery()
                    } else if (queryFocused /* 入力操作中の処理 */) {
                        var queryMinimumCharacterLength = when (event.queryText().isNotEmpty()) {
                            true -> ResultListFragment::class.simpleName
                            false -> SuggestFragment::class.simpleName
                        }
                        showFragmentByTagName(fragmentEntries, queryMinimumCharacterLength)
                    }
                }

        // Logs the initial query only when the intent carried a referrer bundle.
        referrer?.let { bundle ->
            eventLogger().logSearch(queryTextView.text.toString(), bundle, null, null)
        }
        referrer = PlayerSettings.from(this).toBundle()

        supportFragmentManager.beginTransaction().apply {
            fragmentEntries.forEachIndexed { index, pair ->
                val (tag, fragment) = pair

                // A fragment already registered under the same tag, such as one restored after
                // recreation, is removed first. This stops duplicates from stacking in the
                // container.
                supportFragmentManager.findFragmentByTag(tag)?.let { remove(it) }

                val newFragment = fragment()
                add(R.id.fragmentContainer, newFragment, tag)
                if (index != 0) {
                    hide(newFragment)
                }
            }
            commit()
        }

        binding.fadingText.setTexts(arrayOf(""))
        binding.fadingText.pause()
        binding.fadingText.visibility = View.GONE
        // This is the first read of viewModel, so it happens after viewModelFactory is set.
        viewModel.events.subscribe(ViewModelEventObserver(this))
    }

    override fun onDestroy() {
        // Disposing stops the debounced stream before the views it reads are destroyed.
        queryTextDisposable?.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            // A missing query skips only the model update; the focus, keyboard and fragment steps
            // below still run.
            val query = it.getStringExtra(KEY_QUERY) ?: return@let
            val sharedModel = ViewModelProviders.of(this).get(SearchResultViewModel::class.java)
            (supportFragmentManager.findFragmentByTag(SearchResultFragment::class.simpleName) as SearchResultFragment?)?.let {
                // Tab position 0 maps to FirstTab and 1 maps to SecondTab; any other position
                // throws. If no SearchResultFragment is found under its tag, nothing is written.
                sharedModel.searchQuery.value = when (val position = it.currentTabPosition()) {
                    0 -> SearchQuery.FirstTab(query)
                    1 -> SearchQuery.SecondTab(query)
                    else -> throw IllegalArgumentException("Unsupported position. position:$position")
                }
            }
        }

        binding.root.requestFocus()
        AdUtils.hideKeyboard(this, binding.root)

        showFragmentByTagName(fragmentEntries, SearchResultFragment::class.simpleName)
    }

    /**
     * Reads the current text three times in total: for the log, for the toolbar title and for the
     * query sent to the model.
     */
    private fun applySearchQuery() {
        referrer?.let { bundle ->
            eventLogger().logSearch(queryTextView.text.toString(), bundle, null, null)
        }

        val query = queryTextView.text.toString()
        toolbar.title = query

        val sharedModel = ViewModelProviders.of(this).get(SearchResultViewModel::class.java)
        (supportFragmentManager.findFragmentByTag(SearchResultFragment::class.simpleName) as SearchResultFragment?)
                ?.let {
                    val position = it.currentTabPosition()
                    val currentQuery = queryTextView.text.toString()
                    sharedModel.searchQuery.value = when (position) {
                        0 -> SearchQuery.FirstTab(currentQuery)
                        1 -> SearchQuery.SecondTab(currentQuery)
                        else -> throw IllegalArgumentException("Unsupported position. position:$position")
                    }
                }
        binding.root.requestFocus()
        AdUtils.hideKeyboard(this, binding.root)

        showFragmentByTagName(fragmentEntries, SearchResultFragment::class.simpleName)
    }

    // Hides every registered fragment and shows the one with the given tag
    private fun showFragmentByTagName(entries: List<Pair<String?, () -> BaseFragment>>, tagName: String?) {
        // A null tag or an unregistered fragment leaves the current display unchanged. Hiding and
        // showing happen in one transaction, so only the chosen fragment ends up visible.
        tagName ?: return
        val fragment = supportFragmentManager.findFragmentByTag(tagName)
                ?: return
        val transaction = supportFragmentManager.beginTransaction()
        entries.forEach { (tag, _) ->
            supportFragmentManager.findFragmentByTag(tag)?.let { transaction.hide(it) }
        }
        // Listeners are attached again each time a fragment is shown. ResultListFragment also
        // receives the search box text as it stands at this moment.
        when (fragment) {
            is SuggestFragment -> fragment.setOnSuggestTapListener(SuggestTapListener(this))
            is ResultListFragment -> {
                fragment.setQuery(binding.searchView.query.toString())
                fragment.setOnResultTapListener(ResultTapListener(this))
            }
        }
        transaction.show(fragment)
        transaction.commit()
    }
}

package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.model3.PopularSource
import app.model3.RequestSource
import com.google.android.material.appbar.MaterialToolbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The web page of a question's detail (the older copy's screen, on the base, view model, intent
 * extractor and collectors of this package).
 */
@AndroidEntryPoint
class QuestionDetailActivity : QuestionDetailBaseActivity() {

    @Inject
    lateinit var navigator: ActivityNavigator

    val questionIdLazy: Lazy<Any?> = lazy { QuestionDetailIntentExtractor(this, 0).invoke() }
    internal val startingPoint: PopularSource by lazy { QuestionDetailIntentExtractor(this, 1).invoke() as PopularSource }
    /** The query extra, or else the latest search word (empty when there is none). */
    internal val query: String by lazy { QuestionDetailIntentExtractor(this, 2).invoke() as String }

    val viewModelLazy: Lazy<SearchHistoryViewModel> = ViewModelLazy(
        SearchHistoryViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryLambda2(this),
        DefaultCreationExtrasProducer(this),
    )
    val viewModel: SearchHistoryViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_detail)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.apply {
            title = getString(R.string.screen_question_detail)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(QuestionClickListener(this@QuestionDetailActivity, 3))
        }
        // Only on first creation: after recreation the fragment manager restores the web page.
        if (savedInstanceState == null) {
            // The query is kept only for UNDEFINED starting points. With an empty result the URL
            // has no q parameter. For example, id 12 and query "x" give "/question/detail/12?q=x".
            val questionId = (questionIdLazy.value as Number).toInt()
            val searchQuery = if (startingPoint == PopularSource.UNDEFINED) query else ""
            val url = if (searchQuery.isEmpty()) "https://qa.example/question/detail/$questionId"
            else "https://qa.example/question/detail/$questionId?q=$searchQuery"
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.question_detail_content,
                    QuestionWebFragment().apply { arguments = bundleOf("url" to url) },
                    QuestionWebFragment::class.simpleName
                ).commit()
        }
        lifecycleScope.launch { QuestionLoadContinuation(this@QuestionDetailActivity).invoke(this) }
        // The menu is rebuilt whenever the user's billing status changes.
        lifecycleScope.launch { QuestionDetailStateCollector(this@QuestionDetailActivity).collect() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Free users get only the premium menu, and the superclass menu is skipped.
        if (viewModel.currentUser.value == User.BillingStatus.Free) {
            menuInflater.inflate(R.menu.premium_subscribe, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.premium_subscribe) {
            // The result comes back in onActivityResult under REQUEST_PREMIUM_SUBSCRIBE.
            navigator.openPremiumSubscribeWebView(this, RequestSource.Search, ReferrerType.QuestionDetailWebViewNavBarButton)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("The navigator starts the premium screen with startActivityForResult.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the low 16 bits are compared: requests started from a fragment carry a fragment
        // index in the upper bits.
        if (resultCode == RESULT_OK && (requestCode and 0x0000ffff) == REQUEST_PREMIUM_SUBSCRIBE) {
            // The subscribed user goes on to the question itself, and this screen leaves the stack.
            navigator.openQuestion(this, (questionIdLazy.value as Number).toInt(), ReferrerType.PremiumSubscribe)
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmField
        val staticInit = 0

        private const val REQUEST_PREMIUM_SUBSCRIBE = 50006

        fun createIntent(context: Context, id: Int, query: String?, startingPoint: PopularSource): Intent =
            Intent(context, QuestionDetailActivity::class.java).apply {
                putExtra("question_id", id)
                putExtra("query", query)
                putExtra("starting_point", startingPoint.ordinal)
            }
    }
}

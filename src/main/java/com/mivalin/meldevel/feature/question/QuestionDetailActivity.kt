/*
 * Hosts a web fragment for one question and, for free users, a toolbar entry that leads to the
 * premium subscription screen. The question id, starting point and query come lazily from the
 * intent through QuestionDetailIntentExtractor with indexes 0 to 2. On first creation, onCreate
 * builds the detail URL from these and adds the fragment. Two coroutines then run for the
 * activity's lifetime, and one of them drives menu rebuilding. When the premium screen returns
 * RESULT_OK, the question is reopened with the PremiumSubscribe referrer and this screen finishes
 * with RESULT_OK.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.model3.PopularSource as StartingPoint
import app.model3.RequestSource as PremiumSubscribeType
import com.google.android.material.appbar.MaterialToolbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionDetailActivity : QuestionDetailBaseActivity() {

    @Inject
    lateinit var navigator: ActivityNavigator

    val questionIdLazy: Lazy<Any?> = lazy { QuestionDetailIntentExtractor(this, 0).invoke() }
    /**
     * The value is recast on every read and throws if the extracted value is not a Number.
     */
    private val questionId: Int get() = (questionIdLazy.value as Number).toInt()

    internal val startingPoint: StartingPoint by lazy {
        QuestionDetailIntentExtractor(this, 1).invoke() as StartingPoint
    }

    internal val query: String by lazy {
        QuestionDetailIntentExtractor(this, 2).invoke() as String
    }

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
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, so adding it again would stack a second one.
        if (savedInstanceState == null) {

            // The query is kept only when the starting point is UNDEFINED; otherwise the URL
            // carries no q parameter. For id 42 and query "a b", the path ends in 42?q=a%20b.
            val searchQuery = if (startingPoint == StartingPoint.UNDEFINED) query else ""
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = QuestionWebFragment()
            fragment.arguments = Bundle().apply {
                putString(
                    "url",
                    if (searchQuery.isEmpty()) "https://qa.example/question/detail/$questionId"
                    else "https://qa.example/question/detail/$questionId?q=${Uri.encode(searchQuery)}"
                )
            }
            transaction.replace(R.id.question_detail_content, fragment, QuestionWebFragment::class.simpleName)
            transaction.commit()
        }

        lifecycleScope.launch { QuestionLoadContinuation(this@QuestionDetailActivity).invoke(this) }
        // ユーザーの課金状態でメニューを再生成する
        lifecycleScope.launch { QuestionDetailStateCollector(this@QuestionDetailActivity).collect() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The subscribe item is inflated only when the value equals Free. Any other status leaves
        // the menu as the superclass builds it.
        if (viewModel.currentUser.value == User.BillingStatus.Free) {
            menuInflater.inflate(R.menu.premium_subscribe, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    // レスポンスを受け取る
    @Deprecated("The navigator starts the premium screen with startActivityForResult.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Keeps the low 16 bits, so a code with higher bits set still matches: 0x1C356 masks to
        // 0xC356, which is 50006.
        val rc = requestCode and 0x0000ffff
        if (resultCode == RESULT_OK && rc == REQUEST_PREMIUM_SUBSCRIBE) {
            // Reopens the question through the navigator, then reports RESULT_OK to the caller and
            // closes this screen.
            val id = questionId
            navigator.openQuestion(this, id, ReferrerType.PremiumSubscribe)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.premium_subscribe) {
            val type = PremiumSubscribeType.Search
            val referrer = ReferrerType.QuestionDetailWebViewNavBarButton
            navigator.openPremiumSubscribeWebView(this, type, referrer)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField
        val staticInit = 0

        private const val REQUEST_PREMIUM_SUBSCRIBE = 50006

        /**
         * query may be null and is stored as given.
         */
        fun createIntent(context: Context, id: Int, query: String?, startingPoint: StartingPoint): Intent =
            Intent(context, QuestionDetailActivity::class.java).apply {
                putExtra("question_id", id)
                putExtra("query", query)
                putExtra("starting_point", startingPoint.ordinal)
            }
    }
}

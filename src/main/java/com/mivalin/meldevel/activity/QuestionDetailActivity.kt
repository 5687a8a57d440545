package com.mivalin.meldevel.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.client.core.activity.BaseActivity
import app.client.core.databinding.ActivityQuestionDetailBinding
import app.client.core.di.AppComponent
import app.client.core.enums.BillingStatus
import app.client.core.enums.PremiumSubscribeType
import app.client.core.enums.StartingPoint
import app.client.core.enums.referrer.PremiumSubscribeReferrer
import app.client.core.event.RefreshMenuEvent
import app.client.core.event.RxBus
import app.client.core.fragment.WebViewFragment
import app.client.core.repository.SearchHistoryRepository
import app.shared.rx.subscribeWithErrorHandler
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import java.io.Serializable

class QuestionDetailActivity : BaseActivity() {

    private val questionId: Int by lazy {
        intent.getIntExtra("question_id", DEFAULT_ID)
    }

    private val startingPoint: StartingPoint by lazy {
        // A missing extra gives UNDEFINED. An int outside the enum's ordinal range throws.
        StartingPoint.values()[intent.getIntExtra("starting_point", StartingPoint.UNDEFINED.ordinal)]
    }

    private val query: String by lazy {
        // Order of fallback: the "query" extra, then the word of the first history entry, then an
        // empty string.
        intent.getStringExtra("query") ?: repository.getHistory().firstOrNull()?.word ?: ""
    }

    private lateinit var repository: SearchHistoryRepository
    private lateinit var binding: ActivityQuestionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = MainApplication.getInstance().appComponent as AppComponent
        prefs = component.accountPreferencesProvider.get()
        userRepository = component.userRepositoryProvider.get()
        rxTransformer = component.rxTransformer()
        errorHandler = component.errorHandler()
        repository = component.searchHistoryRepositoryProvider.get()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            title = getString(R.string.screen_question_detail)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // WebViewFragment, so adding it again would make a second copy.
        if (savedInstanceState == null) {

            // The query is kept only for UNDEFINED starting points. With an empty result the URL
            // has no q parameter. For example, id 12 and query "x" give "/question/detail/12?q=x".
            val searchQuery = if (startingPoint == StartingPoint.UNDEFINED) query else ""
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(
                    "url",
                    if (searchQuery.isEmpty()) "https://qa.example/question/detail/$questionId"
                    else "https://qa.example/question/detail/$questionId?q=$searchQuery"
                )
            }
            transaction.replace(R.id.question_detail_content, fragment, WebViewFragment::class.simpleName)
            transaction.commit()
        }

        // RxBus のイベントでメニューを再生成する
        RxBus.toObservable()
            .compose(bindToLifecycle())
            .subscribeWithErrorHandler({
                // Other bus events are ignored here.
                if (it is RefreshMenuEvent) invalidateOptionsMenu()
            }, IgnoreErrorHandler)
    }

    /**
     * Bus errors are dropped without any report.
     */
    object IgnoreErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {}
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Blocks until observeUser emits. A null user throws at the next line.
        val (user) = viewModel().observeUser().blockingSingle()
        // Free users get only the premium menu, and the superclass menu is skipped.
        if (user!!.billingStatus == BillingStatus.FREE) {
            menuInflater.inflate(R.menu.premium_subscribe, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    // レスポンスを受け取る
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the low 16 bits are compared. Requests started from a fragment carry a fragment
        // index in the upper bits, for example 0x1C356 masks to 50006.
        val rc = requestCode and 0x0000ffff
        if (resultCode == RESULT_OK && rc == REQUEST_PREMIUM_SUBSCRIBE) {
            val id = questionId
            Intent(this@QuestionDetailActivity, QuestionShowActivity::class.java).run {
                putExtra("question_id", id)
                // These extras are put explicitly as null, so the key is present with no value.
                putExtra("from_question_add_category", null as Serializable?)
                putExtra("questioned_text", null as String?)
                putExtra("referrer", Bundle().apply { putString("name", "PremiumSubscribe") })
                putExtra("answer_id", null as Serializable?)
                putExtra("query", null as String?)
                startActivity(this)
            }
            // The caller receives RESULT_OK, and this screen leaves the stack in favour of
            // QuestionShowActivity.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.premium_subscribe) {
            val type = PremiumSubscribeType.Search
            val referrer = PremiumSubscribeReferrer()
            PremiumSubscribeWebViewActivity.createIntent(this, type, referrer)
                .run {
                    // The result is handled in onActivityResult under the same request code.
                    this@QuestionDetailActivity.startActivityForResult(this, REQUEST_PREMIUM_SUBSCRIBE)
                    return true
                }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val DEFAULT_ID = 0
        private const val REQUEST_PREMIUM_SUBSCRIBE = 50006
    }
}

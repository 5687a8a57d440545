/*
 * Hosts a single QuestionFragment inside a drawer layout. The launch parameters come from intent
 * extras, each read lazily with its own default. On first creation only, they are copied into the
 * fragment's arguments. As child-add and repost-confirm dialogs attach, onAttachFragment gives
 * each a UserUpdateListener. On back, onBackPressed first closes an open photo viewer. Next it
 * asks before throwing away a non-empty draft answer, and only then falls back to the default back
 * handling.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.main.NavigationHelper
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityQuestionShowBinding
import javax.inject.Inject

@AndroidEntryPoint
class QuestionShowActivity : QuestionShowBaseActivity() {

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    @Inject
    internal lateinit var navigator: ActivityNavigator

    internal lateinit var binding: ActivityQuestionShowBinding

    /**
     * Extras are read on first access, and a missing question or answer id becomes 0.
     */
    private val questionId: Int by lazy { intent.getIntExtra(KEY_QUESTION_ID, 0) }
    private val answerId: Int by lazy { intent.getIntExtra(KEY_ANSWER_ID, 0) }
    private val query: String? by lazy { intent.getStringExtra(KEY_QUERY) }
    private val referrer: ReferrerType by lazy {
        // A missing referrer becomes ReferrerType.Undefined("Undefined"), so the fragment always
        // receives a non-null referrer.
        intent.getParcelableExtra<ReferrerType>(KEY_REFERRER) ?: ReferrerType.Undefined("Undefined")
    }
    private val category: Question.Category by lazy {
        intent.getParcelableExtra<Question.Category>(KEY_QUESTION_CATEGORY) ?: Question.Category.Unknown
    }
    /**
     * Missing text becomes an empty string. By contrast, query and getPointResource stay null and
     * reach the fragment's arguments as null.
     */
    private val questionedText: String by lazy { intent.getStringExtra(KEY_QUESTIONED_TEXT) ?: "" }
    private val getPointResource: GetPointResource? by lazy {
        intent.getParcelableExtra<GetPointResource>(KEY_GET_POINT_RESOURCE)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Dialogs are matched by type each time they attach, so the listener is set again when a
        // dialog is re-attached after recreation.
        when (fragment) {
            is ChildAddDialogFragment -> {
                fragment.listener = UserUpdateListener(this, fragment)
            }
            is RepostConfirmDialogFragment -> {
                fragment.callback = UserUpdateListener(this, fragment)
            }
        }
    }

    override fun onBackPressed() {
        val photoViewerFragment =
            supportFragmentManager.findFragmentByTag(PhotoViewerFragment::class.java.simpleName)
        // When the photo viewer is open, this press only removes it and pops the back stack. The
        // draft check waits for a later press.
        if (photoViewerFragment != null) {
            supportFragmentManager.beginTransaction().remove(photoViewerFragment).commit()
            supportFragmentManager.popBackStack()
            return
        }

        // This lookup matches because onCreate adds the fragment under the same simple-name tag.
        val questionFragment =
            supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as? QuestionFragment
        if (questionFragment != null) {
            val (shouldDestroy, onStayAnswering) = questionFragment.run {
                // Any non-empty draft, even one character, sets shouldDestroy and shows the
                // dialog. Staying invokes QuestionScreenProvider built from the fragment with 10,
                // and the negative button finishes the activity.
                val shouldDestroy = !TextUtils.isEmpty(bindingState.text)
                shouldDestroy to { QuestionScreenProvider(this, 10).invoke() }
            }
            if (shouldDestroy) {
                MaterialAlertDialogBuilder(this, 0)
                    .setMessage(getString(R.string.question_answering_alert))
                    .setPositiveButton(getString(R.string.stay_answering)) { _, _ -> onStayAnswering() }
                    .setNegativeButton(getString(R.string.destroy_answer)) { _, _ -> finish() }
                    .setCancelable(true)
                    .show()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated before attachDrawer because the drawer it wires comes from
        // binding.rootDrawer.
        binding = ActivityQuestionShowBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }

        enableEdgeToEdge()
        window.isNavigationBarContrastEnforced = false

        NavigationHelper.attachDrawer(this, binding.rootDrawer, null, null)

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment along with its arguments, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            val fragment = QuestionFragment()
            // The argument keys are the same strings as the intent extras listed in the companion
            // object.
            fragment.arguments = Bundle().apply {
                putInt("question_id", questionId)
                putInt("answer_id", answerId)
                putParcelable("from_question_add_category", category)
                putString("questioned_text", questionedText)
                putString("query", query)
                putParcelable("referrer", referrer)
                putParcelable("get_point", getPointResource)
            }
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    fragment,
                    QuestionFragment::class.simpleName
                )
                .commit()
        }
    }

    companion object {
        // The extras QuestionShowIntentFactory writes.
        private const val KEY_QUESTION_ID = "question_id"
        private const val KEY_ANSWER_ID = "answer_id"
        private const val KEY_QUERY = "query"
        private const val KEY_REFERRER = "referrer"
        private const val KEY_QUESTION_CATEGORY = "from_question_add_category"
        private const val KEY_QUESTIONED_TEXT = "questioned_text"
        private const val KEY_GET_POINT_RESOURCE = "get_point"
    }
}

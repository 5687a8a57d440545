/*
 * Shows a violation-report screen as a QuestionWebViewFragment under a toolbar with a back icon.
 * The intent is built by newIntent, which stores the report target and the user id. The activity
 * reads both lazily and hands them to the fragment, together with the target's violationUrl, when
 * it is first created.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeInsets
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.binding.ViolationReportBinding
import app.model3.ViolationTarget

@AndroidEntryPoint
class ViolationReportActivity : HiltQuestionActivityBase() {

    /**
     * The extra is read with getSerializableExtra and cast without a null check, so the intent has
     * to carry a ViolationTarget under this key.
     */
    private val reportType: ViolationTarget
            by lazy { intent.getSerializableExtra(KEY_VIOLATION_REPORT_TYPE) as ViolationTarget }

    /**
     * A missing user id becomes 0.
     */
    private val targetUserId: Int
            by lazy { intent.getIntExtra(KEY_TARGET_USER_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViolationReportBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_violation_report)

        enableEdgeToEdge()

        binding.root.applyEdgeToEdgeInsets()

        with(binding.toolbar) {
            title = getString(R.string.screen_violation_report)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(QuestionClickListener(this@ViolationReportActivity, 7))
        }

        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.violation_report_content,
                    QuestionWebViewFragment().apply {
                        // The fragment gets the same keys as the intent extras, plus the url taken
                        // from the report target.
                        arguments = bundleOf(
                            "url" to reportType.violationUrl,
                            "target_user_id" to targetUserId,
                            "violation_report_type" to reportType
                        )
                    }
                ).commit()
        }
    }

    companion object {
        /**
         * Both keys are private, so other code supplies these extras through newIntent.
         */
        private const val KEY_VIOLATION_REPORT_TYPE = "violation_report_type"
        private const val KEY_TARGET_USER_ID = "target_user_id"

        fun newIntent(context: Context, target: ViolationTarget, answerUserId: Int): Intent =
            Intent(context, ViolationReportActivity::class.java).apply {
                putExtra(KEY_VIOLATION_REPORT_TYPE, target)
                putExtra(KEY_TARGET_USER_ID, answerUserId)
            }
    }
}

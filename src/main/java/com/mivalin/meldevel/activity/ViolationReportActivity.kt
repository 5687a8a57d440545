/*
 * Hosts ViolationReportFragment so a user can be reported, passing it the report type, the type's
 * url and the target user id from the launching intent. createIntent builds that intent, and
 * onCreate places the fragment only on first creation.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.core.common.base.BaseActivity
import app.core.common.databinding.ViolationReportBinding
import app.core.common.enums.ViolationReportType
import app.core.common.fragment.ViolationReportFragment
import com.mivalin.meldevel.R

class ViolationReportActivity : BaseActivity() {

    lateinit var binding: ViolationReportBinding

    /**
     * The cast throws if the intent lacks the type extra, so the activity should be started
     * through createIntent.
     */
    private val violationType: ViolationReportType by lazy { intent.getSerializableExtra(ARG_TYPE) as ViolationReportType }
    /**
     * Defaults to 0 when the extra is missing; createIntent also stores 0 for a null userId, so
     * both cases reach the fragment as 0.
     */
    private val targetUserId: Int by lazy { intent.getIntExtra(ARG_USER_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation_report)
        binding.toolbar.apply {
            title = getString(R.string.screen_violation_report)
            setNavigationIcon(R.drawable.ic_back)
            // The toolbar icon calls finish() directly instead of onBackPressed.
            setNavigationOnClickListener { finish() }
        }

        // On recreation the fragment manager restores the fragment itself, so it is placed only
        // when there is no saved state.
        if (savedInstanceState == null) {
            val fragment = ViolationReportFragment().apply {
                arguments = bundleOf(
                    "url" to violationType.url,
                    "target_user_id" to targetUserId,
                    "violation_report_type" to violationType
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.violation_report_content, fragment)
                .commit()
        }
    }

    companion object {
        private const val ARG_TYPE = "violation_report_type"
        private const val ARG_USER_ID = "target_user_id"

        @JvmStatic
        fun createIntent(context: Context, type: ViolationReportType, userId: Int?): Intent {
            return Intent(context, ViolationReportActivity::class.java).apply {
                putExtra(ARG_TYPE, type)
                // A null userId is stored as 0 so that getIntExtra always finds an int.
                putExtra(ARG_USER_ID, userId ?: 0)
            }
        }
    }
}

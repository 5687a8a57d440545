package com.mivalin.meldevel.feature.concierge

import android.content.Context
import android.content.Intent
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl

/**
 * Opens the concierge coach mark unless it has already been shown.
 */
internal suspend inline fun ConciergeQuestionListWebViewActivity.conciergeCoachMarkCoroutine(context: Context) {
    // Runs suspended inside LaunchedEffect, so the repository check does not block composition.
    if (!viewModel.coachMarkRepository.isConciergeCoachMarkShown()) {
        // Accessing the navigator fails when it has not been injected.
        navigator
        val value = ConciergeCoachMarkInitialValue(ConciergeCoachMarkUrl())
        val intent = Intent(context, ConciergeCoachMarkActivity::class.java)
        intent.putExtra("initial_value", value)
        context.startActivity(intent)
        // Replaces the default transition into the coach mark with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

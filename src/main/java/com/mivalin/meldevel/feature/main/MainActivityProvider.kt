/*
 * Builds lazy providers for MainActivity, chosen by index. Index 0 creates an AuIdManager from the
 * activity's tracker and repositories, and 1 creates an ActivityHelper. Index 2 launches deletion
 * of search histories on the search view model's scope and returns Unit. Index 3 creates a
 * non-cancelable spinner dialog with the sending message, and any other index dismisses the
 * activity's progress dialog.
 */
package com.mivalin.meldevel.feature.main

import android.app.ProgressDialog
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.AuIdManager
import helper.ActivityHelper
import kotlinx.coroutines.launch

internal fun MainActivityProvider(
    activity: MainActivity,
    caseIndex: Int
): Function0<Any?> {
    return {
        when (caseIndex) {
            0 -> {
                AuIdManager(
                    activity.analyticsTracker,
                    activity.auIdRepository,
                    activity.pointRewardRepository
                )
            }
            1 -> {
                ActivityHelper(activity, null)
            }
            2 -> {
                val searchViewModel = activity.searchViewModel
                // The deletion runs asynchronously, so this provider returns before the histories
                // are removed.
                searchViewModel.viewModelScope
                    .launch { searchViewModel.deleteSearchHistories() }
                Unit
            }
            3 -> {
                ProgressDialog(activity).apply {
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    setCancelable(false)
                    setMessage(activity.getString(R.string.sending))
                }
            }
            else -> {
                activity.progressDialog.dismiss()
                Unit
            }
        }
    }
}

package androidx.compose.runtime.snapshots

import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.chat.compose.SendFailureAction
import com.mivalin.meldevel.feature.login.LinkedAccountsPromotionDialogFragment
import com.mivalin.meldevel.feature.login.LoginSettingActivity
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab

/**
 * Merged two-argument lambda of the app: [kind] picks the body, [target] is its captured value.
 * Only the kinds the app builds are here; any other kind does nothing.
 */
class d(val target: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The send-failure sheet's row title; p1 and p2 are the Composer and the changed flags
            // that the composable body runs with.
            7 -> {
                val action = target as SendFailureAction
                val content: @Composable () -> Unit = {
                    Text(
                        stringResource(
                            when (action) {
                                SendFailureAction.SEND_RETRY -> R.string.circle_chat_message_menu_retry_send
                                SendFailureAction.SEND_CANCEL -> R.string.circle_chat_message_menu_delete
                            }
                        )
                    )
                }
                (content as Any as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
            // The linked-accounts promotion's result (request key REQUEST_LINKED_ACCOUNTS_PROMOTION):
            // the link button opens the login settings, where the accounts are linked; a cancel does
            // nothing.
            16 -> {
                val fragment = target as QuestionFragment
                val result = BundleCompat.getParcelable(
                    p2 as Bundle,
                    "RESULT_LINKED_ACCOUNTS_PROMOTION",
                    LinkedAccountsPromotionDialogFragment.Result::class.java,
                )
                if (result is LinkedAccountsPromotionDialogFragment.Result.ClickedLinkButton) {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), LoginSettingActivity::class.java)
                            .putExtras(ReferrerType.AnswerAdd.toBundle())
                    )
                }
            }
            // A post-history tab's label (ComposeLambda kind 5).
            23 -> {
                val tab = target as QuestionHistoryTab
                val content: @Composable () -> Unit = { Text(stringResource(tab.labelId)) }
                (content as Any as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
    }
}

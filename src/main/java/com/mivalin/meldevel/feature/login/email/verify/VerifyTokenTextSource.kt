/*
 * Chooses the text for one view from the verification state: kind 0 picks the description, 1 the
 * next button, and any other value the title. Loading and Empty leave the description and button
 * blank but show the verifying title, and a ValueHolder result picks the error or completion
 * string.
 */
package com.mivalin.meldevel.feature.login.email.verify

import androidx.lifecycle.MediatorLiveData
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.ValueHolder
import app.repository.ErrorResult
import app.repository.UserSuccessResult
import repository.ValueHolderResult

internal class VerifyTokenTextSource(
    private val viewModel: LoginEmailVerifyViewModel,
    private val kind: Int,
) : (MediatorLiveData<*>, BaseEvent) -> String {
    /**
     * Both whens are expressions and so must be exhaustive: a new BaseEvent or ValueHolderResult
     * subtype stops compiling until every kind handles it. The data argument is not read.
     */
    override fun invoke(data: MediatorLiveData<*>, event: BaseEvent): String = when (kind) {
        // 説明テキスト
        0 -> when (event) {
            is Loading, is Empty -> ""
            is ValueHolder -> when (event.value as ValueHolderResult) {
                is ErrorResult -> viewModel.resources.getString(R.string.login_email_verify_token_error_description)
                is UserSuccessResult -> viewModel.resources.getString(R.string.login_email_verify_token_complete_description)
            }
        }
        // Nextボタン
        1 -> when (event) {
            is Loading, is Empty -> ""
            is ValueHolder -> when (event.value as ValueHolderResult) {
                is ErrorResult -> viewModel.resources.getString(R.string.login_email_verify_token_error_next_button)
                is UserSuccessResult -> viewModel.resources.getString(R.string.login_email_verify_token_complete_next_button)
            }
        }
        // 見出し
        else -> when (event) {
            is Loading, is Empty -> viewModel.resources.getString(R.string.login_email_verify_token_verifying_title)
            is ValueHolder -> when (event.value as ValueHolderResult) {
                is ErrorResult -> viewModel.resources.getString(R.string.login_email_verify_token_error_title)
                is UserSuccessResult -> viewModel.resources.getString(R.string.login_email_verify_token_complete_title)
            }
        }
    }
}

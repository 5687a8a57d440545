/*
 * Handles the result of the consent edit request for the view model and picks its branch by id.
 * Ids 0 and 2 are the successes for a decline and an accept: the response is cast, saved through
 * the repository, and the view state leaves editing with the matching message. Id 1, and any other
 * id, is treated as a failure and only shows the error message.
 */
package com.mivalin.meldevel.feature.user

import app.user.api.UserEditApiResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking

internal class PersonalDataConsentCallback(
  private val viewModel: PersonalDataToThirdPartyConsentViewModel,
  private val id: Int,
) : Function1<Any, Unit> {
  override fun invoke(result: Any) {
    when (id) {
      0 -> {
        val response = result as UserEditApiResponse
        // runBlocking makes the save finish before the view state changes, and it blocks the
        // calling thread meanwhile. The cast throws if the repository is a different
        // implementation.
        runBlocking { (viewModel.userRepository as UserRepositoryImpl).saveUser(response) }
        val viewState = viewModel.mutableViewState
        viewState.value = viewState.value.copy(
          isEditing = false,
          finishMessage = viewModel.resources.getString(R.string.user_personal_data_to_third_party_consent_disagreed),
        )
      }
      1 -> {
        val viewState = viewModel.mutableViewState
        viewState.value = viewState.value.copy(
          isEditing = false,
          finishMessage = viewModel.resources.getString(R.string.user_personal_data_to_third_party_consent_error),
        )
      }
      2 -> {
        val response = result as UserEditApiResponse
        runBlocking { (viewModel.userRepository as UserRepositoryImpl).saveUser(response) }
        val viewState = viewModel.mutableViewState
        viewState.value = viewState.value.copy(
          isEditing = false,
          finishMessage = viewModel.resources.getString(R.string.user_personal_data_to_third_party_consent_agreed),
        )
      }
      else -> {
        val viewState = viewModel.mutableViewState
        viewState.value = viewState.value.copy(
          isEditing = false,
          finishMessage = viewModel.resources.getString(R.string.user_personal_data_to_third_party_consent_error),
        )
      }
    }
  }
}

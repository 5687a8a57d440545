package com.mivalin.meldevel.feature.login

/**
 * Returns the result of userLinkedAccountsRepository.fetchStatus as is.
 */
internal suspend fun LoginSettingViewModel.LoadLinkedAccountsCoroutine() = userLinkedAccountsRepository.fetchStatus()

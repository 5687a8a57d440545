package com.mivalin.meldevel.feature.login

/**
 * Returns the result of accountRepository.fetch as is.
 */
internal suspend fun LoginSettingViewModel.LoadLinkedAccountsCoroutine() = accountRepository.fetch()

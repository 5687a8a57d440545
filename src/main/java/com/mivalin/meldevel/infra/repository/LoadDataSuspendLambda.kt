/*
 * Resets the user data store held by the given repository.
 */
package com.mivalin.meldevel.infra.repository

private suspend fun loadData(repository: UserRepositoryImpl) =
  repository.userDataStore.resetData()

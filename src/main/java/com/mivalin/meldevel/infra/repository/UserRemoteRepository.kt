package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.user.UserApi
import converter.toUserActivity
import mapper.UserMapper

internal class UserRemoteRepository(
    val userApi: UserApi
) : app.repository.UserDataSource {
    /**
     * Both methods pass userId.value straight to UserApi. Their return types are inferred from the
     * mapper and the converter. An empty response body fails, as a non-null Retrofit result would.
     */
    override suspend fun showUser(
        userId: User.Id
    ) = UserMapper.toUserSummary(
        userApi.show(userId.value)!!.user
    )

    override suspend fun getUserActivity(
        userId: User.Id
    ) = userApi.activity(userId.value)!!.activity.toUserActivity()
}

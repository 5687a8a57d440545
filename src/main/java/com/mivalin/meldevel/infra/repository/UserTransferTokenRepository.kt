/*
 * Verifies an account transfer token with the API, tagging the request with the Android platform
 * type, and maps the returned user resource to a domain user.
 */
package com.mivalin.meldevel.infra.repository

import app.model3.PlatformType
import app.user.api.UserTransferVerifyApiRequest
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi
import mapper.toUser

class UserTransferTokenRepository(
    private val api: UserTransferTokenApi,
) {
    val userTransferTokenApi: UserTransferTokenApi get() = api

    suspend fun verifyTransferToken(
        transferToken: String,
    ): User {
        val response = UserTransferVerifyApiRequest(
            transferToken = transferToken,
            osType = PlatformType.ANDROID.type,
        ).let { request ->
            api.verify(request)!!
        }

        return toUser(response.user)
    }
}

package com.mivalin.meldevel.infra.repository

import analytics.Sources
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.SearchDataStore
import com.mivalin.meldevel.infra.local.datastore.SettingsDataStore
import com.mivalin.meldevel.infra.network.api.user.UserApi
import com.mivalin.meldevel.util.AnalyticsTracker
import app.counter.EventBusHolder
import counter.UserUpdatedEvent
import app.date.DateFormat2
import mapper.toUser
import point.Point
import point.toPoint
import app.repository.UserUpdateRepository
import app.user.api.EditChildResource
import app.user.api.EditChildrenRequest
import app.user.api.UserEditApiResponse
import app.resource.UuidResource

class UserRepositoryImpl(
    private val api: UserApi,
    private val tracker: AnalyticsTracker,
    val userDataStore: SettingsDataStore,
    val uuidDataStore: SearchDataStore,
) : UserUpdateRepository {

    /**
     * All children go out in one request, and the response passes through saveUser so the stores,
     * analytics and event listeners see the edit.
     */
    override suspend fun updateChildren(children: Children): Pair<User, List<Point>> = api.editChildren(
        EditChildrenRequest(
            children.children.map {
                EditChildResource(
                    id = it.id.value.toInt(),
                    sex = it.sex.toApiSex().code,
                    birthday = it.birthday.date.format(DateFormat2.DateHyphen),
                    isBorn = it.birthday.isBorn,
                )
            }
        ))
        .let { response -> saveUser(response) }

    suspend fun saveUser(response: UserEditApiResponse): Pair<User, List<Point>> {
        val user = response.user
        // A missing points list counts as no points earned.
        val points = response.getPoints ?: emptyList()

        userDataStore.updateSettings(user) // ユーザーデータ保存
        uuidDataStore.updateText(user.uuid) // ユーザーデータ保存
        val newUser = user.toUser() // ユーザーデータ取得
        val newPoints = points.map { it.toPoint() } // ポイント情報取得

        // Analytics and the UserUpdatedEvent are sent only after both data stores have been
        // updated.
        tracker.property.send(Sources(user = newUser)) // ユーザー情報をアナリティクスを送信
        EventBusHolder.subject.onNext(UserUpdatedEvent())

        return Pair(newUser, newPoints)
    }

    /**
     * The stored user as the server knows it now (user/verify.json), saved again; null when no user is stored on this
     * device yet, so there is nobody to verify.
     */
    suspend fun verifyAccount(): User? {
        if ((uuidDataStore.readData() as UuidResource).uuid.isEmpty()) return null
        val user = api.verify()?.user ?: return null
        userDataStore.updateSettings(user)
        return toUser(user)
    }

    /** Forgets the signed-in user on this device: the stored user and its uuid go back to their defaults. */
    suspend fun clearLocalData() {
        userDataStore.resetData()
        uuidDataStore.resetData()
    }
}

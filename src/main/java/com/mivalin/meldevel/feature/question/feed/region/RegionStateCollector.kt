/*
 * Turns each emitted user into a full screen state for RegionFeedViewModel, writing into that view
 * model's stateFlow and filterFlow. A user whose region is current becomes a Setting state. Any
 * other user resets the filter to the prefecture and is built into a Feed from three parts:
 * parenting support info decoded from a remote config string, a city announcement from the city
 * repository, and tag states from buildUiState. Decoding and fetching failures fall back to empty,
 * default or INVALID values, so a Feed is still produced.
 */
package com.mivalin.meldevel.feature.question.feed.region

import android.net.Uri
import com.mivalin.meldevel.domain.model.region.Parenting
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.CityRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import announcement.AnnouncementStatus
import announcement.CityAnnouncement
import filter.Filterable as RegionFilter
import app.network.resource.Menu
import app.network.resource.ParentingSupportServiceListResource
import app.network.resource.ParentingSupportServiceResource

/**
 * ユーザー情報(`User`)の変更を受け取り、地域情報(`Region`)と現在のフィルタ(`RegionFilter`)から最新の UI 状態(`RegionBase.Feed`)を生成するコレクター。
 *
 * @property viewModel 状態の保持先となる [RegionFeedViewModel]。
 * @property scope コルーチンを実行するための [CoroutineScope]。
 */
internal class RegionStateCollector(
  private val viewModel: RegionFeedViewModel,
  private val scope: CoroutineScope,
) : FlowCollector<User> {
  /**
   * フローから新しいユーザー情報が通知されたときに呼ばれる。各要素について [handleUser] を呼び出す。
   *
   * @param value 新しいユーザー情報。
   */
  override suspend fun emit(value: User) {
    handleUser(value)
  }

  /**
   * ユーザー情報に基づいて UI 状態を更新処理する。
   *
   * 処理の流れ
   * 1. 地域がCurrentの場合は [RegionBase.Unregistered] 状態に設定する。
   * 2. 都道府県が無効でない場合、Remote Config から対応する相談窓口情報を取得する。
   * 3. 地域情報を元に [RegionRepositoryImpl.fetchRegionStatus] を呼び出し、お知らせ情報を取得する。
   * 4. 取得したデータと、現在の [RegionFilter] を元に [RegionFeedViewModel.buildUiState] を実行し、タグ状態を構築する。
   * 5. 全てをまとめた [RegionBase.Feed] を StateFlow に反映する。
   *
   * 例外が発生した場合は、お知らせカードのエラーを返すことでエラーハンドリングを行う。
   */
  private suspend fun handleUser(user: User) {
    val state = viewModel.stateFlow
    val regionRepository = viewModel.regionRepository
    val region = user.region

    // filterFlow is not touched on this path.
    if (region.isCurrent()) {
      state.value = Setting(user)
      return
    }
    // Every new user value resets the filter to the prefecture, replacing any city chosen through
    // onAction. Together with the new user, this makes feedFlow start a new Pager.
    viewModel.filterFlow.value = when {
      region.isCurrent() -> RegionFilter.NoPrefecture
      else -> region.prefecture
    }

    val prefecture = region.prefecture
    val parentingSupportServiceInfo = if (prefecture.isNotInvalid) {
      with((regionRepository as CityRepository).remoteConfig) {
        val prefectureId = prefecture.id
        // The string is decoded with a nullable serializer. Malformed input is logged and treated
        // as null, and a null result falls back to the EMPTY service list.
        val yamlString = remoteConfig.getString("parenting_support_service_list")
        val parentingSupportServiceListResource = try {
          json.decodeFromString(ParentingSupportServiceListResource.serializer().nullable, yamlString)
        } catch (e: SerializationException) {
          AppLogger.d(e)
          null
        } catch (e: IllegalArgumentException) {
          AppLogger.d(e)
          null
        }
        val list =
          parentingSupportServiceListResource?.services ?: ParentingSupportServiceListResource.EMPTY.services
        // The first service whose prefecture id matches is used. If none matches, DEFAULT is used.
        val parentingSupportServiceResource = list.firstOrNull { parentingSupportServiceResource ->
          parentingSupportServiceResource.prefectureId.value == prefectureId.value
        } ?: ParentingSupportServiceResource.DEFAULT

        // The displayed prefecture name is resolved from the chosen resource's id, falling back to
        // Prefecture.Invalid when no entry matches.
        ParentingSupportServiceInfo(
          prefecture = (Prefecture.entries.firstOrNull { it.id.value == parentingSupportServiceResource.prefectureId.value }
            ?: Prefecture.Invalid).prefectureName,
          menus = if (parentingSupportServiceResource.menus.isEmpty()) {
            emptyList()
          } else {
            // Each menu's url string becomes a Uri through Uri.parse, and titles and icons are
            // copied across.
            parentingSupportServiceResource.menus.map { m: Menu ->
              Parenting.SupportService.Menu(
                title = m.title,
                iconLight = m.iconLight,
                url = Uri.parse(m.url),
                iconDark = m.iconDark,
              )
            }
          },
        )
      }
    } else {
      // Invalid prefectures skip the remote config read.
      ParentingSupportServiceInfo.EMPTY
    }

    // Any exception from fetchRegionStatus becomes INVALID (the error card) so the consultation
    // cards still show; a user without a city skips the call and gets the hidden UNAVAILABLE.
    val announcementData: CityAnnouncement = runCatching {
      if (region.city.code.value.isEmpty()) {
        CityAnnouncement.UNAVAILABLE_CITY
      } else {
        (regionRepository as CityRepository).fetchRegionStatus(region)
      }
    }.getOrElse { _ -> CityAnnouncement(AnnouncementStatus.INVALID) }

    // The whole state is replaced rather than copied. The filter set above is normally the
    // prefecture, which makes the prefecture tag the selected one.
    state.value = Feed(
      user = user,
      parentingSupportServiceInfo = parentingSupportServiceInfo,
      cityAnnouncement = announcementData,
      filterTags = RegionFeedViewModel.buildUiState(region, viewModel.filterFlow.value),
    )
  }
}

/*
 * Holds the region feed screen's state and the paged question list for the selected region filter.
 * When the view model is built, a RegionStateCollector starts collecting the user flow, resets
 * filterFlow, and writes a full Feed or Setting into stateFlow. feedFlow combines the same user
 * flow with filterFlow and builds a new Pager on every change. onAction switches filterFlow
 * between the user's first city, second city and prefecture and rebuilds only the tag part of an
 * existing Feed through buildUiState, while refreshRegion re-fetches only the city announcement.
 * The repositories are cast to QuestionRepositoryImpl, UserRepositoryImpl and CityRepository, so
 * any other implementation makes those casts throw ClassCastException.
 */
package com.mivalin.meldevel.feature.question.feed.region

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.CityRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.FilteredQuestionPagingSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import announcement.AnnouncementStatus
import announcement.CityAnnouncement
import filter.Filterable as RegionFilter
import app.repository.QuestionRepository
import repository.RegionRepository
import app.repository.ResponseFetcher

/**
 * 地域フィードのデータ取得と UI 状態を管理する ViewModel。
 *
 * 以下のデータを統合・処理する:
 * - ユーザー設定 ([User]) の変更監視。
 * - 地域フィルタ ([RegionFilter]) の変更監視。
 * - 地域に関連するお知らせ ([CityAnnouncement])
 *  ※ 相談窓口は Remote Config に定義されている文字列を解析して ParentingSupportServiceInfo に変換する。
 * - ユーザーの選択状態に基づいた質問フィードデータのページング処理。
 *
 * @property questionRepository 実際の質問フィードを保持・取得するリポジトリ。
 * @property userRepository ユーザー情報を取得・監視するリポジトリ。
 * @property regionRepository 地域status情報を取得するリポジトリ。
 */
internal class RegionFeedViewModel(
  private val questionRepository: QuestionRepository,
  val userRepository: ResponseFetcher,
  val regionRepository: RegionRepository,
) : ViewModel() {

  /**
   * Starts as Empty. RegionStateCollector replaces the whole value, while the writes in this class
   * copy an existing Feed and leave any other state unchanged.
   */
  val stateFlow = MutableStateFlow<RegionBase>(Empty)
  val state: StateFlow<RegionBase> = stateFlow
  val userFlow = (userRepository as UserRepositoryImpl).userState
  /**
   * Starts at NoPrefecture, which feedFlow filters out, so no paging starts until the collector
   * sets the user's prefecture.
   */
  val filterFlow = MutableStateFlow<RegionFilter>(RegionFilter.NoPrefecture)

  /**
   * フィルタ ([RegionFilter]) とユーザー情報が変更されるたびにデータフローを再構築し、質問 内容のページングを行うフロー。
   *
   * フィルタが [RegionFilter.NoPrefecture] の場合は発行しない。
   * ページングデータは [cachedIn] で viewModelScope にキャッシュする。
   */
  val feedFlow = combine(
    userFlow,
    filterFlow,
  ) { user, filter -> user to filter }
    .filter { (_, filter) -> filter != RegionFilter.NoPrefecture }
    .flatMapLatest { (user, filter) ->
      val apiRepository = (questionRepository as QuestionRepositoryImpl)
      // flatMapLatest cancels the previous Pager whenever the user or the filter changes. Each
      // invalidation calls the factory, which builds a fresh paging source over the captured user
      // and filter. cachedIn keeps the loaded pages in viewModelScope, so a new collector receives
      // the cached data instead of starting a reload.
      Pager(
        FilteredQuestionPagingSource.pagingConfig,
        pagingSourceFactory = { FilteredQuestionPagingSource(apiRepository.questionApi, user, filter) },
      ).flow
    }.cachedIn(viewModelScope)

  init {
    // The collector receives this launch's coroutine scope and runs as long as viewModelScope
    // does, handling each user value one at a time.
    viewModelScope.launch {
      userFlow.collect(RegionStateCollector(this@RegionFeedViewModel, this))
    }
  }

  /**
   * UI（画面コンポーネント）からの操作イベントを処理し、地域フィルタの切り替えを実行する。
   *
   * @param action 発生した操作イベント ([RegionAction])。
   */
  fun onAction(action: RegionAction) {
    val apiRepository = (userRepository as UserRepositoryImpl)
    when (action) {
      is RegionAction.SelectFirstCity -> {
        // If the filter is already a first city, the method returns without reassigning
        // filterFlow. An empty first-city name also returns, leaving both the filter and the tags
        // unchanged.
        val nextFilter = filterFlow.value
        if (nextFilter is City.FirstCity) return
        val user = apiRepository.currentUser
        val firstCity = user.region.city.firstCity
        if (firstCity.name.isEmpty()) return
        filterFlow.value = firstCity
        // If the state is not yet a Feed, updateState leaves it unchanged, so only filterFlow, and
        // through it feedFlow, reacts.
        updateState(user.region, filterFlow.value)
      }

      is RegionAction.SelectSecondCity -> {
        val nextFilter = filterFlow.value
        // Uses the same guards as the first-city case, checked against the second city's name.
        if (nextFilter is City.SecondCity) return
        val user = apiRepository.currentUser
        val secondCity = user.region.city.secondCity
        if (secondCity.name.isEmpty()) return
        filterFlow.value = secondCity
        updateState(user.region, filterFlow.value)
      }

      is RegionAction.SelectPrefecture -> {
        val nextFilter = filterFlow.value
        if (nextFilter is Prefecture) return
        val user = apiRepository.currentUser
        val prefecture = user.region.prefecture
        // An invalid prefecture is never set as the filter.
        if (prefecture.isInvalid) return
        filterFlow.value = prefecture
        updateState(user.region, filterFlow.value)
      }
    }
  }

  /**
   * お知らせ情報（対応可否など）のみを最新の状態に更新する。
   *
   * 要件:
   * - 相談窓口（consultationCards）は再取得しないため、お知らせ情報のみを再取得して状態を更新する。
   * - 現在の状態が [RegionBase.Feed] である場合のみ状態を更新する。
   */
  suspend fun refreshRegion() {
    val user = (userRepository as UserRepositoryImpl).currentUser
    val region = user.region
    // A user with no city code gets UNAVAILABLE_CITY without calling the repository. Any error
    // thrown during the fetch becomes an INVALID announcement.
    val result = runCatching {
      if (region.city.code.value.isEmpty()) {
        CityAnnouncement.UNAVAILABLE_CITY
      } else {
        (regionRepository as CityRepository).fetchRegionStatus(region)
      }
    }.getOrElse { CityAnnouncement(AnnouncementStatus.INVALID) }

    // Only a Feed receives the new announcement. Empty, Setting and any other state are returned
    // as they are, so a refresh before the first Feed has no effect.
    stateFlow.update { (it as? Feed)?.copy(cityAnnouncement = result) ?: it }
  }

  /**
   * UI 状態の更新ロジックを一元管理する。
   *
   * ユーザーの [region] 情報と、現在の [filter] 状態に基づいて、
   * 画面上部に表示する [FilterTags] を再構築し、[RegionBase.Feed] として発行する。
   *
   * タグの状態のみを更新し、Race Condition を防ぐために [MutableStateFlow.update] を使用する。
   *
   * @param region 更新基準となるユーザーの地域情報。
   * @param filter 最新のフィルタ選択肢。
   */
  private fun updateState(region: Region, filter: RegionFilter) {
    // update reruns its lambda if another writer changed the value in the meantime, so a
    // concurrent announcement refresh is not overwritten. States that are not a Feed pass through
    // unchanged.
    stateFlow.update { state ->
      val new = (state as? Feed)?.copy(
        filterTags = buildUiState(region, filter),
      ) ?: state
      new
    }
  }

  companion object {
    /**
     * ユーザー地域と現在のフィルタ状態を受け取り、画面上部の地域タグの視覚的状態を計算する。
     *
     * 計算ロジック:
     * 1. 地域が[Region.isCurrent]の場合は、全てのタグを非表示にする。
     * 2. フィルターが[RegionFilter.NoPrefecture]の場合は、全てのタグを非表示にする。
     * 3. 地域・市区町村の各階層に対し、アクティブ（表示対象）かつ選択中（フィルタ値と一致）であるかを評価。
     *
     * @param region 現在のユーザーが登録している地域情報。
     * @param filter 現在選択されているフィルタ。
     * @return 各タグの表示状態を含む [FilterTags]。
     */
    fun buildUiState(region: Region, filter: RegionFilter): FilterTags {
      // A current region and a NoPrefecture filter give the same result: all three tags are hidden
      // and the add-city tag is off.
      if (region.isCurrent()) {
        return FilterTags(
          firstCityTag = FirstCityItem(text = "", isVisible = false, isSelected = false),
          secondCityTag = SecondCityItem(text = "", isVisible = false, isSelected = false),
          prefectureTag = PrefectureItem(text = "", isVisible = false, isSelected = false),
          addCityTag = AddCityTag(false),
        )
      }
      if (filter is RegionFilter.NoPrefecture) {
        return FilterTags(
          firstCityTag = FirstCityItem(text = "", isVisible = false, isSelected = false),
          secondCityTag = SecondCityItem(text = "", isVisible = false, isSelected = false),
          prefectureTag = PrefectureItem(text = "", isVisible = false, isSelected = false),
          addCityTag = AddCityTag(false),
        )
      }
      // From here on, the prefecture tag is visible and is selected only when the filter is a
      // Prefecture.
      val prefecturePair = PrefectureItem(
        text = region.prefecture.prefectureName.value,
        isVisible = true,
        isSelected = filter is Prefecture,
      )
      val city = region.city

      // With no city code, both city tags are hidden and the add-city tag is shown. This is the
      // only branch that sets it to true.
      if (city.code.value.isEmpty()) {
        return FilterTags(
          firstCityTag = FirstCityItem(text = "", isVisible = false, isSelected = false),
          secondCityTag = SecondCityItem(text = "", isVisible = false, isSelected = false),
          prefectureTag = prefecturePair,
          addCityTag = AddCityTag(true),
        )
      }

      val firstCityPair = FirstCityItem(
        text = city.firstCity.name,
        isVisible = true,
        isSelected = filter is City.FirstCity,
      )
      val secondCity = city.secondCity
      // Example: a named first city, an empty second-city name and a City.FirstCity filter give a
      // visible, selected first tag; a hidden second tag; a visible but unselected prefecture tag;
      // and no add-city tag.
      if (secondCity.name.isEmpty()) {
        return FilterTags(
          firstCityTag = firstCityPair,
          secondCityTag = SecondCityItem(text = "", isVisible = false, isSelected = false),
          prefectureTag = prefecturePair,
          addCityTag = AddCityTag(false),
        )
      }
      val secondCityPair = SecondCityItem(
        text = secondCity.name,
        isVisible = true,
        isSelected = filter is City.SecondCity,
      )
      // With both cities named, all three tags are visible, and which one is selected follows the
      // filter's type.
      return FilterTags(
        firstCityTag = firstCityPair,
        secondCityTag = secondCityPair,
        prefectureTag = prefecturePair,
        addCityTag = AddCityTag(false),
      )
    }
  }
}

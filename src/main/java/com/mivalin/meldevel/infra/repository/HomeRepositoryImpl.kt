/*
 * Builds the home screen's data from network and remote-config sources. resolveChild pairs the
 * featured-content daily message with the child it names. loadPickupSpot returns the first banner
 * in the pickup category. loadHomeMenu decodes a feature list from remote config and keeps only
 * the entries whose target range covers the youngest child's age. It then picks a cheer letter
 * matching that child's elapsed day, maps each feature type to a menu item, drops invalid items
 * and truncates the list to the requested count.
 */
package com.mivalin.meldevel.infra.repository

import article.toArticle
import app.model4.Banner
import app.model4.Category
import bannermapping.toBanner
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.network.api.banner.BannerApi
import com.mivalin.meldevel.infra.network.api.featuredcontent.FeaturedContentApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import dailymessage.DailyMessage
import app.items.AwardMenuItem
import app.items.BabyGoodsMenuItem
import app.items.CampaignMenuItem
import app.items.CircleMenuItem
import app.items.ConciergeMenuItem
import app.items.DiaperPricesMenuItem
import app.items.FavoritesMenuItem
import app.items.FeatureMenus
import app.items.InvalidItem
import app.items.LetterMenuItem
import app.items.LotteryMenuItem
import app.items.ProductsMenuItem
import app.items.QuestionnaireMenuItem
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import mapper.UserMapper
import app.child.mapping.toChild
import app.network.resource.UserFullResource
import repository.HomeRepository
import repository.PickupRepository
import app.items.Pickup
import kotlinx.coroutines.coroutineScope
import app.network.resource.FeatureMenusResource

class HomeRepositoryImpl @Inject constructor(
    private val bannerApi: BannerApi,
    private val featuredContentApi: FeaturedContentApi,
    private val userDataStore: UserDataStore,
    private val remoteConfig: RemoteConfigRepository
) : HomeRepository, PickupRepository {

    /**
     * coroutineScope makes any coroutines that parallelLoad starts finish before the Pickup is
     * returned, and a failure in one of them cancels the rest.
     */
    override suspend fun fetchPickupContents(): Pickup = coroutineScope { parallelLoad(this@HomeRepositoryImpl) }

    /**
     * Without a message, returns an empty message with Child.defaultChild; a message naming no
     * child also falls back to Child.defaultChild.
     */
    suspend fun resolveChild(): Pair<DailyMessage, Child> {
        val top = featuredContentApi.top()
        val message = top.message ?: return DailyMessage.SERIALIZER.value to Child.defaultChild
        val chosenResource = message.child
        val chosen = if (chosenResource == null) {
            Child.defaultChild
        } else {
            // When the message names a child, that resource is mapped and used for the returned
            // message.
            chosenResource.toChild()
        }
        // A child with an unknown id gets no article, only an empty message.
        if (chosen.id.isUnknown) return DailyMessage.SERIALIZER.value to chosen
        // The article text is built from the daily message resource together with the chosen
        // child's displayed birthday.
        return toArticle(message.dailyMessageApiResource, chosen.birthday.display) to chosen
    }

    suspend fun loadPickupSpot(): Banner {
        val category = Category.Pickup
        // Banners are requested by the Pickup category id, and the same category is passed on to
        // toBanner.
        val list = bannerApi.list(categoryId = category.id)
        // Only the first pickup banner is used; an empty banner list yields the placeholder banner.
        val resource = list.banners.firstOrNull() ?: return Banner.lazyValue.value
        return toBanner(resource, category)
    }

    override suspend fun loadHomeMenu(numberOfMenus: Int): FeatureMenus {
        // The cast throws ClassCastException if the user store holds another type. The mapped user
        // supplies the children, city code and name used below.
        val user = UserMapper.toUser(userDataStore.readData() as UserFullResource)
        val featureMenusJson = remoteConfig.remoteConfig.getString("feature_menu_list")
        val rawFeatureMenus = try {
            // The nullable serializer lets a JSON null decode to null, which the trailing elvis
            // turns into an empty feature list, just like a decode failure.
            remoteConfig.json.decodeFromString(
                FeatureMenusResource.serializer().nullable,
                featureMenusJson
            )
        } catch (e: SerializationException) {
            // Malformed JSON is logged and treated as no menus rather than failing the home
            // screen.
            AppLogger.log(e)
            null
        } catch (e: IllegalArgumentException) {
            // decodeFromString throws IllegalArgumentException when the input is not a valid
            // instance; it is handled the same way as malformed JSON.
            AppLogger.log(e)
            null
        } ?: FeatureMenusResource(emptyList())
        // 対象条件に該当する機能だけ抽出
        val youngestChild = user.children.value.maxByOrNull { it.birthday } ?: Child.defaultChild
        // Both bounds are inclusive. For example, with a range of 0 to 365, a child aged 365 days
        // is shown the menu and a child aged 366 days is not.
        val showMenus = FeatureMenusResource(rawFeatureMenus.features.filter { menu ->
            val targetCondition = menu.targetCondition ?: return@filter true // 対象条件未設定なら全ユーザーに表示
            if (youngestChild.id.isUnknown) return@filter false // 子どもが1人もいなければ対象条件に該当しない
            // 対象条件に含まれているかチェック
            targetCondition.youngestChildDayOldFrom <= youngestChild.age.days
                && youngestChild.age.days <= targetCondition.youngestChildDayOldTo
        })

        // No cheer letter (null) when the youngest child equals Child.defaultChild.
        val cheerLetter: CheerLetter? = if (youngestChild == Child.defaultChild) {
            null
        } else {
            // Born children are looked up by their own age in days. Any other age is looked up in
            // the pregnancy table, offset by 280 days.
            when (youngestChild.age) {
                is Child.Age.Born -> {
                    // Born children match a letter only on an exact day; days with no entry give
                    // no letter.
                    val elapsedDays = youngestChild.age.days
                    // If several letters share an elapsed day, the first one in the list wins.
                    remoteConfig.childSolneRel().decodeAlternate().letters.firstOrNull {
                        it.elapsedDays.value == elapsedDays
                    }
                }

                else -> {
                    // For example, age.days of 20 gives lookup key 300.
                    val elapsedDays = youngestChild.age.days + 280
                    remoteConfig.pregnancySolneRel().decodeAlternate().letters.firstOrNull {
                        it.elapsedDays.value == elapsedDays
                    }
                }
            }
        }

        val homeMenu = if (showMenus.features.isNotEmpty()) {
            FeatureMenus(menus = showMenus.features
                .map { feature ->
                    val name: String = feature.title
                    // Matching is by exact, case-sensitive type string. Unknown types become
                    // InvalidItem and are removed after mapping.
                    when (feature.type) {
                        "circle" -> {
                            // return@map makes the lambda yield InvalidItem for this feature only,
                            // so a null or empty url drops just this entry.
                            val url: String = feature.url.takeIf { !it.isNullOrEmpty() }
                                ?: return@map InvalidItem.INSTANCE

                            // 市区町村コードが設定されていればURLに付与する
                            val code: City.Code? = user.region.city.code.takeIf { !it.value.isEmpty() }
                            val regionCodeUrl: String? = if (code != null) {
                                // The city code is appended as a city_code query parameter. An
                                // empty code leaves code null, and the plain url is used instead.
                                url + "?city_code=" + code.value
                            } else {
                                null
                            }
                            CircleMenuItem(name, regionCodeUrl ?: url)
                        }

                        "letter" -> {
                            // A letter menu needs a matched cheer letter; without one, the entry
                            // is dropped.
                            if (cheerLetter != null) {
                                LetterMenuItem(name, cheerLetter, user.name)
                            } else {
                                InvalidItem.INSTANCE
                            }
                        }

                        "baby_goods" -> {
                            val url: String = feature.url.takeIf { !it.isNullOrEmpty() }
                                ?: return@map InvalidItem.INSTANCE
                            BabyGoodsMenuItem(name, url)
                        }
                        "products" -> ProductsMenuItem(name)
                        "diaper_prices" -> {
                            val url: String = feature.url.takeIf { !it.isNullOrEmpty() }
                                ?: return@map InvalidItem.INSTANCE
                            DiaperPricesMenuItem(name, url)
                        }
                        "concierge" -> ConciergeMenuItem(name)
                        "campaign" -> {
                            val url: String = feature.url.takeIf { !it.isNullOrEmpty() }
                                ?: return@map InvalidItem.INSTANCE
                            CampaignMenuItem(name, url)
                        }
                        "award" -> {
                            val url: String = feature.url.takeIf { !it.isNullOrEmpty() }
                                ?: return@map InvalidItem.INSTANCE
                            AwardMenuItem(name, url)
                        }
                        "lottery" -> LotteryMenuItem(name)
                        "questionnaire" -> QuestionnaireMenuItem(name)
                        "favorites" -> FavoritesMenuItem(
                            name
                        )
                        else -> InvalidItem.INSTANCE
                    }
                }
                .filterNot { it is InvalidItem }
            )
        } else {
            // With no surviving features, the mapping step is skipped and an empty menu is
            // returned.
            FeatureMenus(emptyList())
        }
        // The count applies after invalid items are removed. take throws IllegalArgumentException
        // for a negative numberOfMenus.
        return FeatureMenus(menus = homeMenu.menus.take(numberOfMenus))
    }
}

package app.compose.screens

import androidx.annotation.StringRes
import com.mivalin.meldevel.R
import kotlin.reflect.KClass

/**
 * The pages of the own profile (MyProfileActivity): each page's top bar title and its route. The
 * favorites route backs two pages (questions, articles); MyProfileState picks one by its tab.
 */
enum class MyProfileDestination(
    @param:StringRes val titleTextId: Int,
    val route: KClass<*>,
) {
    MY_PROFILE_TOP(
        titleTextId = R.string.my_profile_title_top,
        route = MyProfileTopRoute::class,
    ),
    MY_PROFILE_FAVORITES_QUESTIONS(
        titleTextId = R.string.my_profile_title_favorites,
        route = MyProfileFavoritesRoute::class,
    ),
    MY_PROFILE_FAVORITES_ARTICLES(
        titleTextId = R.string.my_profile_title_favorites,
        route = MyProfileFavoritesRoute::class,
    ),
    MY_PROFILE_LIKED_ANSWERS(
        titleTextId = R.string.my_profile_title_liked_answers,
        route = MyProfileLikedAnswersRoute::class,
    ),
    MY_PROFILE_MARKED_HELPFUL_ANSWERS(
        titleTextId = R.string.my_profile_title_helpful_answers,
        route = MyProfileMarkedHelpfulAnswersRoute::class,
    ),
}

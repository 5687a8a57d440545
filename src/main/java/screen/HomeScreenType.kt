package screen

/** The home tab's screens that record a page view while resumed: the home top and the questions from new mothers. */
enum class HomeScreenType {
    HOME,
    QUESTION_FROM_NEW_MOTHER,
}

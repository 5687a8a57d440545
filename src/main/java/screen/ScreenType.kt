package screen

/**
 * The screens that switches over the shown screen tell apart: the home tab's top and its feed of
 * questions from new mothers (HomeTabSwitchMap), and the circle chat's screens (BelroTraSwitchMap).
 */
enum class ScreenType {
    HOME_TOP,
    HOME_NEW_MOTHER_FEED,
    CIRCLE_CHAT,
    CIRCLE_CHAT_THREAD,
    CIRCLE_CHAT_THREAD_LIST,
    CIRCLE_CHAT_VIOLATION_REPORT,
    CIRCLE_CHAT_IMAGE_SHOW,
}

package event

import app.model3.DrawerMenuItemType

/** The options menu and the main screen's badges are out of date (a login state changed). */
class MenuUpdateEvent

/** A question draft was saved; the main screen tells the user. */
class QuestionDraftSavedEvent

/** The main screen switched to the tab of [type]. */
class TabSelectedEvent(val type: DrawerMenuItemType)

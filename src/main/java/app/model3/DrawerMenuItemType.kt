/*
 * Declares the fixed set of drawer menu entries. Each entry has a numeric id, a title string
 * resource, and optional description and icon drawables. Any entry becomes a DrawerMenuItem
 * through drawerItem. The ids are not consecutive, and DEVELOPMENT uses 99, so code should look
 * entries up by id rather than by ordinal.
 */
package app.model3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DrawerMenuItem

/**
 * descriptionResId and iconResId default to null. selectedIconResId copies whatever iconResId is,
 * so an entry given one icon reuses it when selected, and an entry with no icon gets null for
 * both.
 */
enum class DrawerMenuItemType(
    val id: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    @DrawableRes val iconResId: Int? = null,
    @DrawableRes val selectedIconResId: Int? = iconResId
) {
    /**
     * HOME through MYPAGE, PARTNER_CAMPAIGN and QUESTION each pass an outlined and a filled
     * drawable, so their icon changes when selected.
     */
    HOME(
        id = 1,
        titleResId = R.string.drawer_menu_home,
        iconResId = R.drawable.ic_home_outlined,
        selectedIconResId = R.drawable.ic_home_filled,
    ),
    CIRCLE(
        id = 2,
        titleResId = R.string.drawer_menu_circle,
        iconResId = R.drawable.ic_mamari_circle_outlined,
        selectedIconResId = R.drawable.ic_mamari_circle_filled,
    ),
    ARTICLE(
        id = 3,
        titleResId = R.string.drawer_menu_article,
        iconResId = R.drawable.ic_article_outlined,
        selectedIconResId = R.drawable.ic_article_filled,
    ),
    NOTIFICATION(
        id = 4,
        titleResId = R.string.drawer_menu_notice,
        iconResId = R.drawable.ic_notification_outlined,
        selectedIconResId = R.drawable.ic_notification_filled,
    ),
    MYPAGE(
        id = 5,
        titleResId = R.string.drawer_menu_mypage,
        iconResId = R.drawable.ic_mypage_outlined,
        selectedIconResId = R.drawable.ic_mypage_filled,
    ),
    /**
     * PREMIUM, HELP, SETTING, LINKED_ACCOUNT and DEVELOPMENT set only an id and a title, so their
     * description and both icon resources stay null.
     */
    PREMIUM(
        id = 7,
        titleResId = R.string.drawer_menu_premium
    ),
    HELP(
        id = 8,
        titleResId = R.string.drawer_menu_faq
    ),
    SETTING(
        id = 9,
        titleResId = R.string.drawer_menu_setting_and_other
    ),
    LINKED_ACCOUNT(
        id = 10,
        titleResId = R.string.drawer_menu_linked_account
    ),
    PARTNER_CAMPAIGN(
        id = 13,
        titleResId = R.string.drawer_menu_partner_campaign,
        iconResId = R.drawable.ic_present_outlined,
        selectedIconResId = R.drawable.ic_present_filled,
    ),
    QUESTION(
        id = 14,
        titleResId = R.string.drawer_menu_question,
        iconResId = R.drawable.ic_question_outlined,
        selectedIconResId = R.drawable.ic_question_filled
    ),
    DEVELOPMENT(
        id = 99,
        titleResId = R.string.drawer_menu_development
    );

    /**
     * A new DrawerMenuItem is built on every read by copying all five properties; nothing is
     * cached.
     */
    val drawerItem: DrawerMenuItem
        get() = DrawerMenuItem(
            id = id,
            titleResId = titleResId,
            descriptionResId = descriptionResId,
            iconResId = iconResId,
            selectedIconResId = selectedIconResId
        )
}

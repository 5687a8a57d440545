/*
 * Bottom-navigation tabs, each pairing an active and an inactive drawable with the menu item id it
 * belongs to. Getters expose the three resource ids, and order gives the tab's position among the
 * tabs.
 */
package app.model3;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.mivalin.meldevel.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomNavTab {
    Home(R.drawable.ic_home_filled, R.drawable.ic_home_outlined, R.id.bottom_nav_home),
    Question(R.drawable.ic_question_filled, R.drawable.ic_question_outlined, R.id.bottom_nav_question),
    Circle(R.drawable.ic_mamari_circle_filled, R.drawable.ic_mamari_circle_outlined, R.id.bottom_nav_circle),
    Article(R.drawable.ic_article_filled, R.drawable.ic_article_outlined, R.id.bottom_nav_article),
    PartnerCampaign(R.drawable.ic_present_filled, R.drawable.ic_present_outlined, R.id.bottom_nav_partner_campaign);
    
    private static final EnumEntries<BottomNavTab> entries = EnumEntriesKt.enumEntries(values());
    private final int activeIconResId;
    private final int bottomNavResId;
    private final int inactiveIconResId;

    /**
     * Argument order is active icon, inactive icon, then item id; swapping the first two in a
     * constant would swap what the two icon getters return.
     */
    BottomNavTab(@DrawableRes int activeIconResId, @DrawableRes int inactiveIconResId, @IdRes int bottomNavResId) {
        this.activeIconResId = activeIconResId;
        this.inactiveIconResId = inactiveIconResId;
        this.bottomNavResId = bottomNavResId;
    }

    public static EnumEntries<BottomNavTab> getEntries() {
        return entries;
    }

    public final int getActiveIconResId() {
        return this.activeIconResId;
    }

    public final int getBottomNavResId() {
        return this.bottomNavResId;
    }

    public final int getInactiveIconResId() {
        return this.inactiveIconResId;
    }

    /**
     * Position in declaration order: Home 0, Question 1, Circle 2, Article 3, PartnerCampaign 4;
     * reordering constants changes these values. Each call scans the five entries.
     */
    public final int order() {
        return entries.indexOf(this);
    }
}

package user.settings;

/**
 * The only implementation shown is PlaceholderSettingItem, which returns empty values.
 */
public interface SettingItem {
    ThumbnailUrl getDescription();

    Copyright getDistanceRange();

    HlsUrl getParentingStatus();

    ItemId getId();

    Title getTitle();
}

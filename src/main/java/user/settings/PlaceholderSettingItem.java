package user.settings;

public final class PlaceholderSettingItem implements SettingItem {
    public static final PlaceholderSettingItem INSTANCE = new PlaceholderSettingItem();
    /**
     * Reading the lazy here forces it during class initialization, so getId returns the very
     * instance held by ItemId.defaultValue.
     */
    public static final ItemId itemId = ((ItemId) ItemId.defaultValue.getValue());
    public static final Title itemTitle = new Title("");
    public static final HlsUrl hlsUrl = new HlsUrl("");
    public static final ThumbnailUrl thumbnailUrl = new ThumbnailUrl("");
    public static final Copyright copyright = new Copyright("");

    @Override
    public final ThumbnailUrl getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public final Copyright getCopyright() {
        return copyright;
    }

    @Override
    public final HlsUrl getHlsUrl() {
        return hlsUrl;
    }

    @Override
    public final ItemId getId() {
        return itemId;
    }

    @Override
    public final Title getTitle() {
        return itemTitle;
    }
}

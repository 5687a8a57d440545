/*
 * The single list row for the title section. Its identity is TitleSection.INSTANCE and its view
 * type is TopicSectionType.Title, which TopicSpanSizeLookup sizes at 2 spans.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class TitleItem extends com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem {

    public static final TitleItem INSTANCE = new TitleItem();
    public static final TopicSectionType TYPE = TopicSectionType.Title;

    @Override
    public ui.list.ItemIdentity getIdentity() {
        return TitleSection.INSTANCE;
    }

    @Override
    public final ui.list.ItemViewType getType() {
        return TYPE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        // Equality goes by type, so any TitleItem equals INSTANCE.
        return true;
    }

    @Override
    public int hashCode() {
        return -108722517;
    }

    @Override
    public String toString() {
        return "TitleItem";
    }
}

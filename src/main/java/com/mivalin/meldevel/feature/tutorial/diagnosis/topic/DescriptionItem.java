/*
 * The single list row for the description section. Its identity is DescriptionSection.INSTANCE and
 * its view type is TopicSectionType.Description.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class DescriptionItem extends com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem {
    public static final DescriptionItem INSTANCE = new DescriptionItem();
    public static final TopicSectionType TYPE = TopicSectionType.Description;

    @Override
    public ui.list.ItemIdentity getIdentity() {
        return DescriptionSection.INSTANCE;
    }

    @Override
    public final ui.list.ItemViewType getType() {
        // Through TYPE, TopicSpanSizeLookup sizes this row at 2 spans. Any DescriptionItem equals
        // any other because equality goes by type.
        return TYPE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 837787215;
    }

    @Override
    public String toString() {
        return "DescriptionItem";
    }
}

/*
 * Sizes grid cells for the interest-topic list by reading each position's view type from the
 * adapter and decoding it with fromValue.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TopicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DiagnosisSelectInterestTopicAdapter adapter;

    public TopicSpanSizeLookup(DiagnosisSelectInterestTopicAdapter diagnosisSelectInterestTopicAdapter) {
        this.adapter = diagnosisSelectInterestTopicAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        TopicSectionType topicSectionType = TopicSectionType.Companion.fromValue(this.adapter.getItemViewType(position));
        // Title, Description and GenreTitle rows take 2 spans and Topic rows take 1. In a two-span
        // grid, topics therefore sit in pairs. An unknown view type throws inside fromValue before
        // this switch is reached.
        switch (topicSectionType) {
            case Title:
            case Description:
            case GenreTitle:
                return 2;
            case Topic:
                return 1;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

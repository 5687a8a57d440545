/*
 * Maps a list index to one value per item for lazy lists. kind decides the element type and what
 * is returned: circle ids, tab ids, span values, the item's class, the item itself, prefixed
 * question values, setting ids or query text. Every branch casts the argument to Integer and
 * indexes items. Outside kind 8, a bad index or cast throws.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab;
import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoComposeKt;

import app.content.VeltaZoItem;

import app.history.SuggestSearchQuery;

import java.util.List;

import app.circle.model.CircleListItem;

import user.settings.SettingItem;

import app.compose.util.ComposeUtils;

public final class TopListItemAccessor implements yl.k_2 {
    public final int kind;
    public final List items;


    public TopListItemAccessor(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the raw value of the item's circle id.
                return ((CircleListItem) this.items.get((Integer) obj)).circleId.value;
            case 1:
                return ((QuestionDiscoveryTab) this.items.get((Integer) obj)).getId();
            case 2: {
                int index = (Integer) obj;
                // Kinds 2 and 4 do the same thing: they pass both the item and its index to
                // getFeedItemSpan.
                return VeltaZoComposeKt.getFeedItemSpan((VeltaZoItem) this.items.get(index), index);
            }
            case 3:
                // Returns the item's runtime class, so any two items of the same class give equal
                // values. Kind 5 does the same.
                return this.items.get((Integer) obj).getClass();
            case 4: {
                int index = (Integer) obj;
                return VeltaZoComposeKt.getFeedItemSpan((VeltaZoItem) this.items.get(index), index);
            }
            case 5:
                return this.items.get((Integer) obj).getClass();
            case 6:
                return this.items.get((Integer) obj);
            case 7:
                // Combines the question id's value with the fixed "answered_questions_" string
                // through concatInt.
                return ComposeUtils.concatInt(((Question) this.items.get((Integer) obj)).id.value, "answered_questions_");
            case 8: {
                List items = this.items;
                Integer integer = (Integer) obj;
                int intValue = integer;
                Object valueOf;
                try {
                    // Any Throwable during the lookup, including a bad index or a failed cast, is
                    // caught here rather than thrown.
                    valueOf = ((SettingItem) items.get(intValue)).getId().value;
                } catch (Throwable th) {
                    valueOf = ll.r.d(th);
                }
                // falls back to the index when the item's id can't be read
                return ll.q.a(valueOf) == null ? Integer.valueOf(((Number) valueOf).intValue()) : integer;
            }
            default:
                // Reached for kind 9 and above and for negative kinds. It casts each item to
                // SuggestSearchQuery.
                return ((SuggestSearchQuery) this.items.get((Integer) obj)).value;
        }
    }
}

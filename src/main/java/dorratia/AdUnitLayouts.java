/*
 * Builds ad unit layouts as a pair of four leading rectangles and one final rectangle, and
 * flattens such a pair into a single list.
 */
package dorratia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AdUnitLayouts {
    public static final Pair<List<AdUnit>, AdUnit> createDefaultLayout() {
        return new Pair<>(CollectionsKt.listOf(new AdUnit[]{AdUnit.RECTANGLE_1, AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3, AdUnit.RECTANGLE_4}), AdUnit.RECTANGLE_5);
    }

    /**
     * Appends the second element after the first list, so either layout here flattens to
     * RECTANGLE_1 through RECTANGLE_5 in order.
     */
    public static final ArrayList<AdUnit> flatten(Pair<? extends List<AdUnit>, AdUnit> pair) {
        return (ArrayList<AdUnit>) CollectionsKt.plus((Collection<AdUnit>) pair.getFirst(), pair.getSecond());
    }

    public static final Pair<List<AdUnit>, AdUnit> createLayout() {
        return new Pair<>(CollectionsKt.listOf(new AdUnit[]{AdUnit.RECTANGLE_1, AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3, AdUnit.RECTANGLE_4}), AdUnit.RECTANGLE_5);
    }
}

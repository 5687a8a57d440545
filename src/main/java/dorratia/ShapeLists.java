package dorratia;

import java.util.ArrayList;
import java.util.Collection;

import c3.a_2;

import kotlin.collections.u;

import ll.n;

public final class ShapeLists {
    /**
     * Both factories build the same value: RECTANGLE_1 to 4 in order, with RECTANGLE_5 held apart
     * as the second part.
     */
    public static final n createDefaultLayout() {
        return new n(a_2.G(new AdUnit[]{AdUnit.RECTANGLE_1, AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3, AdUnit.RECTANGLE_4}), AdUnit.RECTANGLE_5);
    }

    /**
     * The first part must be a Collection, or the cast throws ClassCastException.
     */
    public static final ArrayList flatten(n pair) {
        return u.Q0((Collection) pair.d(), pair.e());
    }

    public static final n createLayout() {
        return new n(a_2.G(new AdUnit[]{AdUnit.RECTANGLE_1, AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3, AdUnit.RECTANGLE_4}), AdUnit.RECTANGLE_5);
    }
}

/*
 * Maps an int fixed at construction to an object built when invoke is called: the DateTime2
 * serializer, the TimeFormat$Date serializer, a FeatureMenusResource over
 * kotlin.collections.b0_2.a, or a new hp.d made from a serializer and 0. As the id never changes,
 * one supplier yields the same kind of result on each call, and the hp.d cases create a new object
 * every time.
 */
package app.network.resource;

import com.mivalin.meldevel.infra.TimeFormat$Date;
import com.mivalin.meldevel.infra.network.resource.ChildFullResource;
import model.datetime.DateTime2;

/** Supplies, on demand, the serializer (or default value) chosen by {@code id}. */
public final class SerializerSupplier implements yl.a_2 {
    /**
     * Picks the branch in invoke; ids 0 through 28 have their own cases.
     */
    public final int id;

    /**
     * Accepts any int; an id outside 0 to 28 is not rejected but reaches the default case.
     */
    public SerializerSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 0, 1, 5, 6, 7, 10 through 15 and 17 all return DateTime2.Companion.serializer().
            case 0:
                return DateTime2.Companion.serializer();
            case 1:
                return DateTime2.Companion.serializer();
            case 2:
                // Cases 2, 8, 9, 16, 20 and 23 through 28 each put one serializer's INSTANCE into
                // a new hp.d with second argument 0.
                return new hp.d(CheerLetterResourceSerializer.INSTANCE, 0);
            case 3:
                {
                    ChildFullResourceCompanion childFullResourceCompanion = ChildFullResource.Companion;
                    // Case 3 is the only one returning the TimeFormat$Date serializer.
                    return TimeFormat$Date.Companion.serializer();
                }
            case 4:
                // Cases 4, 18 and 19 build the same hp.d around hp.m0_2.a.
                return new hp.d(hp.m0_2.a, 0);
            case 5:
                return DateTime2.Companion.serializer();
            case 6:
                return DateTime2.Companion.serializer();
            case 7:
                return DateTime2.Companion.serializer();
            case 8:
                return new hp.d(BelroTraReactionResourceSerializer.INSTANCE, 0);
            case 9:
                return new hp.d(CircleNotificationLinkSerializer.INSTANCE, 0);
            case 10:
                return DateTime2.Companion.serializer();
            case 11:
                return DateTime2.Companion.serializer();
            case 12:
                return DateTime2.Companion.serializer();
            case 13:
                return DateTime2.Companion.serializer();
            case 14:
                return DateTime2.Companion.serializer();
            case 15:
                return DateTime2.Companion.serializer();
            case 16:
                return new hp.d(PrefectureResourceSerializer.INSTANCE, 0);
            case 17:
                return DateTime2.Companion.serializer();
            case 18:
                return new hp.d(hp.m0_2.a, 0);
            case 19:
                return new hp.d(hp.m0_2.a, 0);
            case 20:
                return new hp.d(FeatureMenuResourceSerializer.INSTANCE, 0);
            case 21:
                // default value: a resource with an empty menu list
                return new FeatureMenusResource(kotlin.collections.b0_2.a);
            case 22:
                // Case 22 alone uses hp.t1_2.a.
                return new hp.d(hp.t1_2.a, 0);
            case 23:
                return new hp.d(HomeTabContentsOrderContentSerializer.INSTANCE, 0);
            case 24:
                return new hp.d(AnnouncementContentSerializer.INSTANCE, 0);
            case 25:
                return new hp.d(UnavailableIdResourceSerializer.INSTANCE, 0);
            case 26:
                return new hp.d(ParentingSupportServiceResourceSerializer.INSTANCE, 0);
            case 27:
                return new hp.d(MenuSerializer.INSTANCE, 0);
            case 28:
                return new hp.d(ProductExternalLinkSerializer.INSTANCE, 0);
            // Every other id, for example 29 or -1, gets a new hp.d around
            // AwardHistorySerializer.INSTANCE.
            default:
                return new hp.d(AwardHistorySerializer.INSTANCE, 0);
        }
    }
}

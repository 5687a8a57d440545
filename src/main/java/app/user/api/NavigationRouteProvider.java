/*
 * Maps an integer fixed at construction to one object returned from invoke(): mostly
 * kotlinx.serialization serializers, namely list serializers over resource element serializers,
 * ObjectSerializer for singleton navigation routes and the DateTime serializer, plus a few plain
 * values such as Boolean.TRUE, a ReferrerType instance and kotlin.Unit. Because it implements
 * Function0, an instance can be passed wherever a no-argument Kotlin function is expected, so one
 * class serves many call sites that differ only in the index. Callers receive an untyped Object
 * and must cast it to the type their index yields; a cast to the wrong type fails at runtime.
 */
package app.user.api;

import androidx.compose.runtime.internal.ComposableLambda;

import app.miletro.api.MileTroPeriodApiResponse;
import app.banner.BannerListApiResponse;
import app.designsystem.ThemeComposables;
import app.local.resource.SponsoredVideoWatchHistoryResource;
import app.model.serial2.SponsoredVideoListApiResponse;
import app.model.serial2.VideoDailyMessagesApiResponse;
import app.model.serial2.VideoPage;
import app.network.resource.BannerResourceSerializer;
import app.network.resource.GetPointResourceSerializer;
import app.network.resource.PurchaseResourceSerializer;
import app.network.resource.SponsoredVideoResourceSerializer;
import app.network.resource.TopicResourceSerializer;
import app.network.resource.UserFeatureResourceSerializer;
import app.network.resource.VideoResourceSerializer;
import app.tutorial.navigation.TutorialDefaultGraph;
import app.tutorial.navigation.TutorialDiagnosisUserStatusRoute;
import app.tutorial.navigation.VelmeNixEmailInputRoute;
import app.tutorial.navigation.VelmeNixEmailRequestedRoute;
import app.tutorial.navigation.VelmeNixStartRoute;
import app.tutorial.navigation.TutorialStartRoute;
import app.user.feature.UserFeatureListApiResponse;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;

import java.lang.annotation.Annotation;

import homeroute.HomeNewMotherFeedNavigationTarget;
import homeroute.HomeTopNavigationTarget;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import model.datetime.DateTime;

// Shared factory for lazily created serializers and default values, selected by routeIndex.
// Kinds 4, 16 and 17 (MamariPoint(-1), the default ExtendedColors, savedstate's LocalSavedStateRegistryOwner default)
// can't be written in Java and nothing builds them: kept in NavigationRouteProviderLibraryInlines.kt.
// Companion reads that are not used further only make sure the owning class is initialised.
public final class NavigationRouteProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance, so repeated invoke() calls on one provider always take the same branch;
     * values with no case of their own, negatives included, reach the default branch.
     */
    public final int routeIndex;

    public NavigationRouteProvider(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke() {
        switch (routeIndex) {
            case 0:
                // ArrayListSerializer wraps an element serializer so a JSON array of that element
                // decodes to an ArrayList; a new wrapper is built on every call, so two results
                // are never the same object.
                return new ArrayListSerializer<>(RemoveChildSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer<>(TopicResourceSerializer.INSTANCE);
            // The UserEditApiResponse companion read has no effect on the result, a list
            // serializer over GetPointResource elements; cases 3, 14, 21, 23, 25 and 26 follow the
            // same shape with their own companion and element serializer.
            case 2: {
                UserEditApiResponse.Companion companion = UserEditApiResponse.Companion;
                return new ArrayListSerializer<>(GetPointResourceSerializer.INSTANCE);
            }
            case 3: {
                UserVerifyApiResponse.Companion companion = UserVerifyApiResponse.Companion;
                return new ArrayListSerializer<>(PurchaseResourceSerializer.INSTANCE);
            }
            case 5:
                // ObjectSerializer pairs the serial name string with a singleton: decoding yields
                // that same INSTANCE and the string becomes the descriptor's serial name, so
                // editing it changes how the route is identified. Cases 6 to 10, 28 and the
                // default follow the same pattern with their own name and instance.
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialDefaultGraph", TutorialDefaultGraph.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialDiagnosisUserStatusRoute", TutorialDiagnosisUserStatusRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixEmailInputRoute", VelmeNixEmailInputRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixEmailRequestedRoute", VelmeNixEmailRequestedRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixStartRoute", VelmeNixStartRoute.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialStartRoute", TutorialStartRoute.INSTANCE, new Annotation[0]);
            case 11: {
                MileTroPeriodApiResponse.Companion companion = MileTroPeriodApiResponse.Companion;
                // Cases 11, 12 and 24 all return whatever DateTime.Companion.serializer() gives,
                // so a caller for any of them receives the same kind of serializer; 11 and 12 are
                // identical in full.
                return DateTime.Companion.serializer();
            }
            case 12: {
                MileTroPeriodApiResponse.Companion companion = MileTroPeriodApiResponse.Companion;
                return DateTime.Companion.serializer();
            }
            case 13:
                return new ArrayListSerializer<>(UserFeatureResourceSerializer.INSTANCE);
            case 14: {
                UserFeatureListApiResponse.Companion companion = UserFeatureListApiResponse.Companion;
                return new ArrayListSerializer<>(UserFeatureResourceSerializer.INSTANCE);
            }
            case 15: {
                ComposableLambda composableLambda = ThemeComposables.composableLambda1;
                // This case and case 20 produce no value of their own. The break leads to the
                // shared kotlin.Unit.INSTANCE result after the switch.
                break;
            }
            case 18: {
                // The R8 code read DailyMessageKt's zero constant here: a compile-time constant, so the read initialised nothing.
                return Boolean.TRUE;
            }
            // Returns a ReferrerType singleton rather than a serializer, so the caller for index
            // 19 must cast to ReferrerType, not KSerializer.
            case 19:
                return ReferrerType.ArticleTop.INSTANCE;
            case 20: {
                // The R8 code read DailyMessageKt's zero constant here: a compile-time constant, so the read initialised nothing.
                break;
            }
            case 21: {
                BannerListApiResponse.Companion companion = BannerListApiResponse.Companion;
                return new ArrayListSerializer<>(BannerResourceSerializer.INSTANCE);
            }
            case 22:
                // The element serializer comes from the SponsoredVideoWatchHistoryResource
                // companion instead of a Serializer INSTANCE field, but the result is still a list
                // serializer.
                return new ArrayListSerializer<>(SponsoredVideoWatchHistoryResource.Companion.serializer());
            case 23: {
                SponsoredVideoListApiResponse.Companion companion = SponsoredVideoListApiResponse.Companion;
                return new ArrayListSerializer<>(SponsoredVideoResourceSerializer.INSTANCE);
            }
            case 24: {
                SponsoredVideoListApiResponse.Companion companion = SponsoredVideoListApiResponse.Companion;
                return DateTime.Companion.serializer();
            }
            case 25: {
                VideoDailyMessagesApiResponse.Companion companion = VideoDailyMessagesApiResponse.Companion;
                return new ArrayListSerializer<>(VideoResourceSerializer.INSTANCE);
            }
            case 26: {
                VideoPage.Companion companion = VideoPage.Companion;
                return new ArrayListSerializer<>(VideoResourceSerializer.INSTANCE);
            }
            case 27: {
                // The R8 code read VideoPageQuery.Companion here (class init only); that class stands nowhere.
                return new ArrayListSerializer<>(VideoResourceSerializer.INSTANCE);
            }
            case 28:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.home.compose.navigation.HomeNewMotherFeedRoute", HomeNewMotherFeedNavigationTarget.INSTANCE, new Annotation[0]);
            // Any routeIndex without its own case lands here, including negative or out-of-range
            // values, and gets the HomeTopRoute object serializer instead of an error.
            default:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.home.compose.navigation.HomeTopRoute", HomeTopNavigationTarget.INSTANCE, new Annotation[0]);
        }
        return kotlin.Unit.INSTANCE;
    }
}

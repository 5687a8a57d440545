/*
 * Wraps each downstream collector in a mode-specific collector that also receives a captured
 * value, such as a view model, repository, identifier or string, and then collects the upstream
 * flow into it. The match between collectMode and the runtime type of captured is not checked when
 * the object is built: each branch casts captured, and some also cast the upstream flow. A
 * mismatch therefore fails with ClassCastException only when collect is called.
 */
package com.mivalin.meldevel.feature.circle.chat;

import com.mivalin.meldevel.feature.article.top.ArticleTopFlow;
import com.mivalin.meldevel.feature.circle.chat.websocket.RequestIdFilter;
import com.mivalin.meldevel.feature.main.CategoryNameEvent;
import com.mivalin.meldevel.feature.main.MainViewModel;
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository;
import com.mivalin.meldevel.feature.question.feed.pickup.SponsoredVideoFetchCollector;
import com.mivalin.meldevel.feature.search.ChildSearchCollector;
import com.mivalin.meldevel.feature.search.SearchViewModel;
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl;
import com.mivalin.meldevel.infra.repository.ChildcareStageEmitter;
import com.mivalin.meldevel.infra.repository.MapValueByKeyCollector;
import com.mivalin.meldevel.infra.repository.MapValueFlowCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.j2_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.circle.model.CircleId;

public final class RepositoryFlow implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int collectMode;
    public final Flow source;
    // Value handed to the selected collector; its type depends on collectMode.
    public final Object captured;

    /**
     * The arguments come in the order flow, value, mode, which differs from the field order, so
     * callers pass the mode last.
     */
    public RepositoryFlow(Flow flow, Object obj, int i) {
        this.collectMode = i;
        this.source = flow;
        this.captured = obj;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.collectMode;
        Unit unit = Unit.INSTANCE;
        Flow flow = this.source;
        switch (i) {
            // A result that is not the suspension marker collapses to Unit; the marker is returned
            // unchanged so that the calling coroutine suspends.
            case 0:
                Object collect = flow.collect(new BelroTraEmitFlow(collector, (BelroTraEmitTarget) this.captured), continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect;
            case 1:
                Object collect2 = flow.collect(new BelroTraMessageFlow(collector, (BelroTraViewModel) this.captured), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect2;
            case 2:
                // Here upstream must be an ArticleTopFlow and captured a String; the check is
                // written the other way round but gives the same result as the other branches.
                Object collect3 = ((ArticleTopFlow) flow).collect(new RequestIdFilter(collector, (String) this.captured), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            case 3:
                ((j2_2) flow).collect(new CategoryNameEvent(collector, (MainViewModel) this.captured), continuation);
                // Upstream is cast to j2_2 here; the result of collect is not inspected, and the
                // caller is always given the suspension marker.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                Object collect4 = flow.collect(new SponsoredVideoFetchCollector(collector, (PickupFeedRepository) this.captured), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect4;
            case 5:
                Object collect5 = flow.collect(new ChildSearchCollector(collector, (SearchViewModel) this.captured), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect5;
            case 6:
                // Cases 6 and 7 differ in the type of value they hand over: a CircleId here and a
                // String in case 7.
                Object collect6 = flow.collect(new MapValueFlowCollector(collector, (CircleId) this.captured), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect6;
            case 7:
                Object collect7 = flow.collect(new MapValueByKeyCollector(collector, (String) this.captured), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect7;
            case 8:
                Object collect8 = flow.collect(new ChildcareStageEmitter(collector, (QuestionRepositoryImpl) this.captured), continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect8;
            // Any mode other than 0–8, negative values included, lands here; upstream is cast to
            // the coroutine library's d0_2 and captured to the Firebase sessions g0_2, so any
            // other types fail at these casts.
            default:
                Object collect9 = ((kotlinx.coroutines.flow.d0_2) flow).collect(
                        new com.google.firebase.sessions.d0_2(collector, (com.google.firebase.sessions.g0_2) this.captured), continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect9;
        }
    }
}

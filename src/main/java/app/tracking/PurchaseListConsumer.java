/*
 * Adapts a Consumer callback to handler t, passing the received ArticleNavigator together with a
 * fresh, empty list on every call.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PurchaseListConsumer implements Consumer {
    public final dc.m handler;

    public PurchaseListConsumer(dc.m mVar) {
        this.handler = mVar;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ArticleNavigator articleNavigator = (ArticleNavigator) obj;
        ArrayList arrayList = new ArrayList();
        this.handler.t(articleNavigator, arrayList);
    }
}

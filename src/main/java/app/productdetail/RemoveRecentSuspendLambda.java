/*
 * Updates the shared recent-ids list held by AppContainer. create builds a fresh copy bound to the
 * same repository and product id for each run. invokeSuspend does all the work: it reads
 * recentIds, rebuilds the list, and writes it back only when it changed, together with a matching
 * "recent" preference.
 */
package app.productdetail;

import java.util.ArrayList;
import java.util.List;

import app.network.AppContainer;
import kotlin.collections.CollectionsKt;

/**
 * Moves the product id to the front of the recent ids, keeps at most 20 of them
 * and saves them as a comma-separated string.
 */
public final class RemoveRecentSuspendLambda extends a5.i implements kotlin.jvm.functions.Function2 {
    public final AppContainer repository;
    public final long productId;

    public RemoveRecentSuspendLambda(AppContainer repository, long productId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.productId = productId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new RemoveRecentSuspendLambda(repository, productId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveRecentSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(U4.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        long productId = this.productId;
        List head = CollectionsKt.listOf(productId);
        AppContainer appContainer = this.repository;
        kotlinx.coroutines.flow.MutableStateFlow recentIds = appContainer.recentIds;
        Iterable current = (Iterable) recentIds.getValue();
        ArrayList others = new ArrayList<>();
        for (Object id : current) {
            // Each id is unboxed as a Number. Every existing copy of productId is dropped, so
            // duplicates cannot build up.
            if (((Number) id).longValue() != productId) {
                others.add(id);
            }
        }
        // Example: current [5, 3, 7] and productId 3 give others [5, 7] and updated [3, 5, 7].
        // With 20 ids and a new id, the last old id drops off.
        List updated = CollectionsKt.take(CollectionsKt.plus(head, others), 20);
        // When productId is already first, the rebuilt list equals the current one, so neither the
        // flow nor the preferences are written.
        if (!updated.equals(recentIds.getValue())) {
            recentIds.setValue(updated);
            // A limit of -1 means no truncation, so [3, 5, 7] is saved as "3,5,7". apply() writes
            // the preference asynchronously.
            appContainer.prefs.edit().putString("recent", CollectionsKt.joinToString(updated, ",", "", "", -1, "...", null)).apply();
        }
        return U4.z_2.a;
    }
}

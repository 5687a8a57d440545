package app.repository;

import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ResponseFetcher {
    static Serializable fetchSerializable(ResponseFetcher responseFetcher, c continuation) {
        // Works only when the fetcher is a UserRepositoryImpl; any other implementation makes this
        // cast throw ClassCastException.
        return ((UserRepositoryImpl) responseFetcher).getFilteredQuestionIds(50, continuation, false);
    }
}

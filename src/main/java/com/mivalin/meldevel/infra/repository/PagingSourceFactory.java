package com.mivalin.meldevel.infra.repository;

import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.infra.repository.paging.UnansweredQuestionPagingSource;
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource;
import com.mivalin.meldevel.infra.repository.paging.TopFeedPagingSource;

final public class PagingSourceFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final QuestionRepositoryImpl owner;
    public final User user;

    public PagingSourceFactory(QuestionRepositoryImpl owner, User user, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh source and reads owner.getQuestionApi() at that moment. Kinds 0 and
        // 1 pick their own sources; every other value, including negatives, gets
        // TopFeedPagingSource.
        switch (this.kind) {
            case 0:
                return new QuestionPagingSource(this.owner.getQuestionApi(), this.user);
            case 1:
                return new UnansweredQuestionPagingSource(this.owner.getQuestionApi(), this.user, null);
            default:
                return new TopFeedPagingSource(this.owner.getQuestionApi(), this.user);
        }
    }
}

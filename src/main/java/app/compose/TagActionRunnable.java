package app.compose;

import com.mivalin.meldevel.domain.model.question.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that passes the stored tag to onClick. Both branches do the same thing, so kind has
 * no effect on behaviour.
 */
public final class TagActionRunnable implements Function0 {
    public final Function1 onClick;
    public final Question.Tag tag;
    public final int kind;

    public TagActionRunnable(Function1 onClick, Question.Tag tag, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(this.tag);
                return Unit.INSTANCE;
            default:
                onClick.invoke(this.tag);
                return Unit.INSTANCE;
        }
    }
}

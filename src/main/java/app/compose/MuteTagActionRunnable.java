package app.compose;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.setting.mutetag.AddState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that passes a tag list from state to onSelect. With kind equal to 0 it sends
 * selectedTags, and with any other value it sends searchResult. The fields are read when the
 * handler is invoked, not when it is constructed.
 */
public final class MuteTagActionRunnable implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final AddState state;

    public MuteTagActionRunnable(Function1 onSelect, AddState state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.state.getSelectedTags());
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.state.getSearchResult());
                return Unit.INSTANCE;
        }
    }
}

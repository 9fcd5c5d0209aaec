/*
 * Forwards a list emitted by an RxJava stream to the keyword presenter, as suggestions or as
 * history depending on the kind set at construction.
 */
package cz.alrenex.bazos.screens.filters.suggestions;


import java.util.List;
import io.reactivex.functions.Consumer;

public final class KwSuggestListConsumer implements Consumer {
    // Selects which presenter callback receives the value.
    public final int kind;
    public final KwSuggestPresenter presenter;

    public KwSuggestListConsumer(KwSuggestPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                KwSuggestPresenter.onSuggestionsReceived(this.presenter, (List) obj);
                return;
            // Kind 0 means suggestions; every other value, not only 1, is handled as history.
            default:
                KwSuggestPresenter.onHistoryReceived(this.presenter, (List) obj);
                return;
        }
    }
}

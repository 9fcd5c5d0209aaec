/*
 * Function0 that hides the soft keyboard through the fragment and returns Unit; AdsListFragment
 * runs it on the main thread when a suggestions result arrives.
 */
package ads.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideImeAction extends Lambda implements Function0 {
    public final AdsListFragment fragment;

    public HideImeAction(AdsListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.hideIme();
        return Unit.INSTANCE;
    }
}

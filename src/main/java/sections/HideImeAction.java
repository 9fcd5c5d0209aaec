/*
 * Wraps the fragment's hideIme call as a no-argument Kotlin function returning Unit, so it can be
 * handed to runOnMainThread.
 */
package sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideImeAction extends Lambda implements Function0 {
    public final SectionsFragment fragment;

    public HideImeAction(SectionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.hideIme();
        return Unit.INSTANCE;
    }
}

/*
 * Fills a PageChangeListeners holder so that page selection goes to PageSelectedHandler and
 * scroll-state changes go to PageIdleHandler. Both handlers report back to the same
 * AdDetailBinder.
 */
package ad.detail.ui;

import pager.PageChangeListeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeSetup extends Lambda implements Function1<PageChangeListeners, Unit> {

    public final AdDetailBinder target;

    public PageChangeSetup(AdDetailBinder target) {
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(PageChangeListeners listeners) {
        PageChangeListeners $this$onPageChangeListener = listeners;
        // Assigning these fields replaces any handlers the holder had before.
        $this$onPageChangeListener.onPageSelected = new PageSelectedHandler(target);
        $this$onPageChangeListener.onPageScrollStateChanged = new PageIdleHandler(target);
        return Unit.INSTANCE;
    }
}

/*
 * Picks one of three no-argument actions by an index fixed at construction, shared through three
 * static instances. Index 0 only reads a constant; index 1 calls BasePresenter.doNothingOnSticky
 * and every other index calls BasePresenter.doNothingOnViewReady.
 */
package app.actions;

import app.bridge.BasePresenter;

import functional.Action;

public final class IdleAction implements Action {
    public final int index;
    public static final IdleAction ZERO_ACTION = new IdleAction(0);
    public static final IdleAction ONE_ACTION = new IdleAction(1);
    public static final IdleAction TWO_ACTION = new IdleAction(2);

    public IdleAction(int i) {
        this.index = i;
    }

    @Override // functional.Action
    public final void run() {
        switch (this.index) {
            case 0: {
                int d = AppRatingManager.DEFAULT_STATE;
                break;
            }
            case 1:
                BasePresenter.doNothingOnSticky();
                break;
            default:
                BasePresenter.doNothingOnViewReady();
                break;
        }
    }
}

/*
 * Empty BaseFragmentList subclass with a Unit state, built from Unit.INSTANCE.
 */
package app.defaults;

import base.BaseFragmentList;

import kotlin.Unit;

public final class DefaultStateOne extends BaseFragmentList<Unit> {
    public DefaultStateOne() {
        super(Unit.INSTANCE);
    }
}

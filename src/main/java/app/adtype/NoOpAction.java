package app.adtype;

import base.Unit;

import functions.ActionFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Shared action that does nothing and returns Unit when invoked.
 */
public final class NoOpAction extends Lambda implements ActionFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public NoOpAction() {
        super(0);
    }
}

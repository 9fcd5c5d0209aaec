/*
 * Base class for handlers that run named commands against an AdFormBuilder with a list of Value
 * arguments. Subclasses implement execute, and the commands list decides which exception
 * handleUnsupported throws.
 */
package app.analytics;

import app.core2.AdFormBuilder;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCommandHandler {
    public final List<com.google.android.gms.internal.measurement.d_2> commands = new ArrayList();

    /**
     * This method never returns normally. A name whose mapped form is in commands throws
     * UnsupportedOperationException, and any other name throws IllegalArgumentException.
     */
    public final Value handleUnsupported(String command) {
        if (this.commands.contains(com.google.android.gms.internal.measurement.d1_2.m(command))) {
            String valueOf = String.valueOf(command);
            throw new UnsupportedOperationException(valueOf.length() != 0 ? "Command not implemented: ".concat(valueOf) : new String("Command not implemented: "));
        }
        throw new IllegalArgumentException("Command not supported");
    }

    public abstract Value execute(String command, AdFormBuilder builder, List<Value> args);
}

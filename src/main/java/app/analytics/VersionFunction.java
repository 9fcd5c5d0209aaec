/*
 * Function value whose name and behaviour depend on a type code: type 0 returns the function
 * object itself, and every other type returns the number zero.
 */
package app.analytics;

import app.core2.AdFormBuilder;
import java.util.List;

public final class VersionFunction extends AbstractFunction {
    public final int type;

    // Type 1 is the "getVersion" function; any other type is "unmonitored".
    public VersionFunction(int type) {
        super(type != 1 ? "unmonitored" : "getVersion");
        this.type = type;
    }

    @Override
    public final Value execute(AdFormBuilder builder, List<Value> args) {
        // For example, type 1 is named "getVersion" and returns NumberValue 0.0, while type 0 is
        // named "unmonitored" and returns itself.
        switch (this.type) {
            case 0:
                return this;
            default:
                return new NumberValue(0.0d);
        }
    }
}

/*
 * Writes a fixed sample place name, including non-ASCII characters, into a location tag TextView.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTagLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final LocationTagLabel INSTANCE = new LocationTagLabel();

    public LocationTagLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView tagLocation) {
        Intrinsics.checkNotNullParameter(tagLocation, "$this$tagLocation");
        // The literal contains an accented letter, so the file's character encoding matters for
        // how it displays.
        tagLocation.setText("Ústí n. Labem");
        return Unit.INSTANCE;
    }
}

/*
 * When invoked with the view, shows a snackbar with the text carried by the captured SpeechResult.
 */
package addrating;

import app.ad.validation.SpeechResult;
import app.view.LoginView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSnackHandler extends Lambda implements Function2 {
    public final SpeechResult message;

    @Override
    public Object invoke(Object o, Object o1) {
        LoginView $this$onViewReady = (AddRatingView) o;
        AddRatingView it = (AddRatingView) o1;
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // message must be a SpeechResult.Content, or the cast throws ClassCastException. A null
        // text then fails checkNotNull with a NullPointerException before any snackbar is shown.
        String text = ((SpeechResult.Content) this.message).first;
        Intrinsics.checkNotNull(text);
        $this$onViewReady.showSnack(text);
        return Unit.INSTANCE;
    }

    public ShowSnackHandler(SpeechResult message) {
        super(2);
        this.message = message;
    }
}

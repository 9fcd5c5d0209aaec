package addrating;

import app.ad.validation.SpeechResult;
import app.view.LoginView;

public final class ShowSnackHandler extends sd.k_2 implements rd.p_2 {
    public final SpeechResult message;

    @Override
    public Object invoke(Object o, Object o1) {
        LoginView $this$onViewReady = (AddRatingView) o;
        AddRatingView it = (AddRatingView) o1;
        sd.i_2.e($this$onViewReady, "$this$onViewReady");
        sd.i_2.e(it, "it");
        // The cast requires message to be a SpeechResult.Content. Any other subtype throws
        // ClassCastException here.
        String text = ((SpeechResult.Content) this.message).text;
        sd.i_2.c(text);
        $this$onViewReady.showSnack(text);
        return id.i_2.a;
    }

    public ShowSnackHandler(SpeechResult message) {
        super(2);
        this.message = message;
    }
}

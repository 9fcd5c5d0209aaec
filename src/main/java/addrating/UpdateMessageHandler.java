package addrating;

import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

public final class UpdateMessageHandler extends sd.k_2 implements rd.l_2 {
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        sd.i_2.e(it, "it");
        lg.a_2<AddRatingPresenter.RatingCrate> $this$apply = this.presenter.tempEntity;
        Object value = $this$apply.o();
        sd.i_2.d(value, "tempEntity.value");
        // Mask 1 keeps the current first field (the rating) and replaces only the message. For
        // example, "positive" stays while the text updates.
        $this$apply.onNext(AddRatingPresenter.RatingCrate.copy$default((AddRatingPresenter.RatingCrate) value, null, it, 1));
        return id.i_2.a;
    }

    public UpdateMessageHandler(AddRatingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}

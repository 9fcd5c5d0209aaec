package addrating;

import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

public final class UpdateRatingHandler extends sd.k_2 implements rd.l_2 {
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        sd.i_2.e(it, "it");
        lg.a_2<AddRatingPresenter.RatingCrate> $this$apply = this.presenter.tempEntity;
        Object value = $this$apply.o();
        sd.i_2.d(value, "tempEntity.value");
        // Mask 2 keeps the current message and replaces only the rating, so typed text survives a
        // change of rating.
        $this$apply.onNext(AddRatingPresenter.RatingCrate.copy$default((AddRatingPresenter.RatingCrate) value, it, null, 2));
        return id.i_2.a;
    }

    public UpdateRatingHandler(AddRatingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}

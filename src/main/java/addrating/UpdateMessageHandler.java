/*
 * Stores new message text in the presenter's tempEntity by emitting a copy of the current crate,
 * so subscribers see the change.
 */
package addrating;

import io.reactivex.subjects.BehaviorSubject;

import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateMessageHandler extends Lambda implements Function1 {
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        BehaviorSubject<AddRatingPresenter.RatingCrate> $this$apply = this.presenter.tempEntity;
        Object value = $this$apply.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "tempEntity.value");
        // Mask 1 keeps the crate's first field at its current value and replaces the second with
        // the text. The subject must already hold a crate, or the null check above throws.
        $this$apply.onNext(AddRatingPresenter.RatingCrate.copy$default((AddRatingPresenter.RatingCrate) value, null, it, 1));
        return Unit.INSTANCE;
    }

    public UpdateMessageHandler(AddRatingPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}

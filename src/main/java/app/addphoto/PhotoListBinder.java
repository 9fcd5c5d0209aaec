/*
 * Callback that receives the view as both receiver and argument; apart from a null check it
 * ignores the argument and shows the presenter's selected photos with the captured list added
 * after them.
 */
package app.addphoto;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.screens.add.photo.AddPhotoPresenter;

import java.util.List;



import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * When the view is ready, shows the photos that CollectionsKt.i0 derives from the presenter's
 * selectedPhotos and this list.
 */
public final class PhotoListBinder extends Lambda implements Function2 {
    public final AddPhotoPresenter presenter;
    public final List<AdPhoto> photos;

    public PhotoListBinder(AddPhotoPresenter addPhotoPresenter, List<AdPhoto> list) {
        super(2);
        this.presenter = addPhotoPresenter;
        this.photos = list;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ValnoVoView receiver = (ValnoVoView) o;
        ValnoVoView it = (ValnoVoView) o1;
        Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // plus builds a new list with selectedPhotos first and then photos, in order; neither
        // input list is changed.
        receiver.showPhotos(CollectionsKt.plus(this.presenter.selectedPhotos, photos));
        return Unit.INSTANCE;
    }
}

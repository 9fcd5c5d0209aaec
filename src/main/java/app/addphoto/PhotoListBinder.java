package app.addphoto;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.screens.add.photo.AddPhotoPresenter;

import java.util.List;

import rd.p_2;

import sd.i_2;
import sd.k_2;

/**
 * When the view is ready, shows the photos that jd.h_2.i0 derives from the presenter's
 * selectedPhotos and this list.
 */
public final class PhotoListBinder extends k_2 implements p_2 {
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
        // The second argument is only null-checked; the photos go to the receiver.
        ValnoVoView it = (ValnoVoView) o1;
        i_2.e(receiver, "$this$onViewReady");
        i_2.e(it, "it");
        receiver.showPhotos(jd.h_2.i0(this.presenter.selectedPhotos, photos));
        return id.i_2.a;
    }
}

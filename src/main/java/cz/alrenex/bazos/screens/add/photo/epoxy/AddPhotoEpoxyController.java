/*
 * Turns a list of photo options into one SharedStoragePhotoModel each, all sharing the
 * camera-check callback passed to the constructor.
 */
package cz.alrenex.bazos.screens.add.photo.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;


import java.util.List;

import app.photo.PhotoOption;
import app.photo.SharedStoragePhotoModel;

import app.adtype.OneArgFunction;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoEpoxyController extends TypedEpoxyController<List<PhotoOption>> {
    private final OneArgFunction<PhotoOption, Unit> onCameraPhotoCheck;

    public AddPhotoEpoxyController(OneArgFunction<PhotoOption, Unit> onCameraPhotoCheck) {
        Intrinsics.checkNotNullParameter(onCameraPhotoCheck, "onCameraPhotoCheck");
        this.onCameraPhotoCheck = onCameraPhotoCheck;
    }

    @Override
    public void buildModels(List<PhotoOption> photos) {
        // A null list builds no models at all, the same result as an empty one.
        if (photos != null) {
            for (PhotoOption photoOption : photos) {
                SharedStoragePhotoModel sharedStoragePhotoModel = new SharedStoragePhotoModel(photoOption, onCameraPhotoCheck);
                // The model id comes from the photo's URI, so the id of a photo's model stays the
                // same between rebuilds as long as its URI does.
                sharedStoragePhotoModel.id(Intrinsics.stringPlus("camera_option_", photoOption.photoUri));
                add(sharedStoragePhotoModel);
            }
        }
    }
}

/*
 * An epoxy model type for SelectedPhotoBaseModel. It passes the controller and model class to its
 * superclass and also keeps a reference to the AddAdFragment it was created for.
 */
package app.ad.validation;

import app.valnovo.SelectedPhotoBaseModel;
import cz.alrenex.bazos.screens.add.epoxy.SelectedPhotosEpoxyController;

public final class SelectedPhotoEpoxyModel extends com.airbnb.epoxy.v_2<SelectedPhotoBaseModel> {
    public final AddAdFragment fragment;
    public SelectedPhotoEpoxyModel(AddAdFragment fragment, SelectedPhotosEpoxyController $this$selectedPhotoEpoxyModel, Class<SelectedPhotoBaseModel> modelType) {
        super($this$selectedPhotoEpoxyModel, modelType);
        this.fragment = fragment;
    }
}

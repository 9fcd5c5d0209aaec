/*
 * Turns a list of AdPhoto into Epoxy models: an add-image button always comes first, then one
 * model per photo. The two callbacks given at construction are handed into those models, so a
 * click on the button or on a photo's delete action reaches the caller. TypedEpoxyController calls
 * buildModels with the list passed to setData.
 */
package cz.alrenex.bazos.screens.add.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import app.valnovo.AddImageButtonModel;
import app.valnovo.SelectedPhotoModel;

import cz.alrenex.bazos.model.domain.AdPhoto;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotosEpoxyController extends TypedEpoxyController<List<AdPhoto>> {
    private final Function0<Unit> onAddPhotoClick;
    private final Function1<AdPhoto, Unit> onDeletePhotoClick;

    public SelectedPhotosEpoxyController(Function0<Unit> onAddPhotoClick, Function1<AdPhoto, Unit> onDeletePhotoClick) {
        Intrinsics.checkNotNullParameter(onAddPhotoClick, "onAddPhotoClick");
        Intrinsics.checkNotNullParameter(onDeletePhotoClick, "onDeletePhotoClick");
        this.onAddPhotoClick = onAddPhotoClick;
        this.onDeletePhotoClick = onDeletePhotoClick;
    }

    @Override
    public void buildModels(List<AdPhoto> list) {
        // The fixed id keeps the button stable across rebuilds. The button is added even when list
        // is null or empty.
        AddImageButtonModel addImageButtonModel = new AddImageButtonModel(this.onAddPhotoClick::invoke);
        addImageButtonModel.id("button_add_image");
        add(addImageButtonModel);
        if (list != null) {
            int i = 0;
            for (Object next : list) {
                int i2 = i + 1;
                // The index only goes negative after counting past Integer.MAX_VALUE items, and in
                // that case the loop throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdPhoto adPhoto = (AdPhoto) next;
                // Only the photo at index 0 gets true. For [a, b, c] the flags are true, false,
                // false.
                boolean z = true;
                if (i != 0) {
                    z = false;
                }
                SelectedPhotoModel selectedPhotoModel = new SelectedPhotoModel(adPhoto, z, this.onDeletePhotoClick::invoke);
                // The id is built from the photo's uri, so uri x gives "image_x" and Epoxy can
                // match the same photo between rebuilds.
                selectedPhotoModel.id(Intrinsics.stringPlus("image_", adPhoto.uri));
                add(selectedPhotoModel);
                i = i2;
            }
        }
    }
}

/*
 * View contract for the photo screen, which receives either the ad's photos or photo URIs together
 * with the photos that were removed.
 */
package app.addphoto;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Uri;

import java.util.List;

import app.view.LoginView;

public interface ValnoVoView extends LoginView {
    void showPhotos(List<AdPhoto> photos);

    void showPhotoUris(List<Uri> uris, List<AdPhoto> removedPhotos);
}

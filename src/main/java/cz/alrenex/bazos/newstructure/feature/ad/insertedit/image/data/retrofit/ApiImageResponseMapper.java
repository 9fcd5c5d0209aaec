/*
 * Converts an upload response into the domain UploadedImage by wrapping the response's getImage()
 * value in a Url; map is the whole conversion.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.data.retrofit;

import cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain.UploadedImage;
import cz.alrenex.bazos.newstructure.shared.core.domain.Url;

import mb.Intrinsics;

public final class ApiImageResponseMapper {
    public static final int $stable = 0;

    public final UploadedImage map(ApiImageResponse apiImageResponse) {
        Intrinsics.g(apiImageResponse, "apiImageResponse");
        return new UploadedImage(new Url(apiImageResponse.getImage()));
    }
}

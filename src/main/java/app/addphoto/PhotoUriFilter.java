package app.addphoto;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Uri;

import rd.l_2;

import sd.i_2;
import sd.k_2;

/**
 * Predicate that checks a photo's originalContentUri against the stored uri using i_2.a.
 */
public final class PhotoUriFilter extends k_2 implements l_2 {
    public final Uri uri;

    public PhotoUriFilter(Uri uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public Object invoke(Object o) {
        AdPhoto it = (AdPhoto) o;
        i_2.e(it, "it");
        return i_2.a(it.originalContentUri, this.uri);
    }
}

/*
 * Boolean predicate over one AdPhoto that matches when its originalContentUri equals the uri
 * captured at construction.
 */
package app.addphoto;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Uri;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that checks a photo's originalContentUri against the stored uri using Intrinsics.areEqual.
 */
public final class PhotoUriFilter extends Lambda implements Function1 {
    public final Uri uri;

    public PhotoUriFilter(Uri uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public Object invoke(Object o) {
        AdPhoto it = (AdPhoto) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // areEqual is null-safe: two null uris match, and otherwise the uri's equals decides.
        return Intrinsics.areEqual(it.originalContentUri, this.uri);
    }
}

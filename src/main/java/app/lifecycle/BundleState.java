/*
 * Immutable pair of a Bundle and a PersistableBundle, either possibly null, with equality, hashing
 * and toString over both.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.media.b_2;

import java.util.Objects;

public final class BundleState {
    public final Bundle bundle;
    public final PersistableBundle persistableBundle;

    public BundleState(Bundle bundle, PersistableBundle persistableBundle) {
        this.bundle = bundle;
        this.persistableBundle = persistableBundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclasses and other types fall straight to false.
        if (obj == null || BundleState.class != obj.getClass()) {
            return false;
        }
        BundleState bundleState = (BundleState) obj;
        Bundle bundle = this.bundle;
        // A null bundle matches only another null bundle. When the bundles match, the persistable
        // bundles are compared null-safely, and any mismatch falls through to false.
        if (bundle != null ? bundle.equals(bundleState.bundle) : bundleState.bundle == null) {
            if (Objects.equals(this.persistableBundle, bundleState.persistableBundle)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Bundle bundle = this.bundle;
        // Hash is bundle hash * 31 + persistable hash, with 0 for each null, so a state with both
        // fields null hashes to 0.
        int hashCode = bundle != null ? bundle.hashCode() : 0;
        Object obj = this.persistableBundle;
        return (hashCode * 31) + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder a = b_2.a("BundleBundle{bundle=");
        a.append(this.bundle);
        a.append(", persistableBundle=");
        a.append(this.persistableBundle);
        a.append('}');
        return a.toString();
    }
}

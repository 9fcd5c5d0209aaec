/*
 * Record of a created View and an optional Bundle, with equality, hashing and toString over both.
 */
package app.lifecycle;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;

public class ViewCreated {
    public final Bundle bundle;
    public final View view;

    public ViewCreated(View view, Bundle bundle) {
        this.view = view;
        this.bundle = bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // ViewCreated.
        if (obj == null || ViewCreated.class != obj.getClass()) {
            return false;
        }
        ViewCreated viewCreated = (ViewCreated) obj;
        Bundle bundle = this.bundle;
        if (bundle != null ? bundle.equals(viewCreated.bundle) : viewCreated.bundle == null) {
            // view is dereferenced without a null check here and in hashCode, so both methods need
            // a non-null view.
            return this.view.equals(viewCreated.view);
        }
        return false;
    }

    public int hashCode() {
        Bundle bundle = this.bundle;
        // Hash is bundle hash * 31 + view hash, with 0 for a null bundle.
        return this.view.hashCode() + ((bundle != null ? bundle.hashCode() : 0) * 31);
    }

    public String toString() {
        StringBuilder a = b_2.a("ViewCreated{bundle=");
        a.append(this.bundle);
        a.append(", view=");
        a.append(this.view);
        a.append('}');
        return a.toString();
    }
}

/*
 * Immutable record of an activity result (request code, result code and the returned Intent), with
 * value equality, hashing and toString.
 */
package app.lifecycle;

import android.content.Intent;
import android.support.v4.media.b_2;

import java.util.Objects;

public final class ActivityResult2 {
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResult2(int i, int i2, Intent intent) {
        this.requestCode = i;
        this.resultCode = i2;
        this.data = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not instanceof; the Intent is compared with
        // Objects.equals, so two null intents match.
        if (obj != null && ActivityResult2.class == obj.getClass()) {
            ActivityResult2 activityResult2 = (ActivityResult2) obj;
            return this.requestCode == activityResult2.requestCode && this.resultCode == activityResult2.resultCode && Objects.equals(this.data, activityResult2.data);
        }
        return false;
    }

    public final int hashCode() {
        // Example: requestCode 1, resultCode -1 and a null Intent give (1 * 31 - 1) * 31 + 0 =
        // 930.
        int i = ((this.requestCode * 31) + this.resultCode) * 31;
        Intent intent = this.data;
        return i + (intent != null ? intent.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder a = b_2.a("ActivityResult{requestCode=");
        a.append(this.requestCode);
        a.append(", resultCode=");
        a.append(this.resultCode);
        a.append(", data=");
        a.append(this.data);
        a.append('}');
        return a.toString();
    }
}

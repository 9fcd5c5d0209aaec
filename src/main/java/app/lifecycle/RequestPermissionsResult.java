/*
 * Record of a permission request result: the request code plus the permission names and grant
 * results as arrays, compared, hashed and printed by array content.
 */
package app.lifecycle;

import android.support.v4.media.b_2;

import java.util.Arrays;

public final class RequestPermissionsResult {
    public final int[] grantResults;
    public final String[] permissions;
    public final int requestCode;

    /**
     * The arrays are stored as passed, so equality and hashing read whatever they hold at call
     * time.
     */
    public RequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        this.requestCode = i;
        this.permissions = strArr;
        this.grantResults = iArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RequestPermissionsResult.class != obj.getClass()) {
            return false;
        }
        RequestPermissionsResult requestPermissionsResult = (RequestPermissionsResult) obj;
        return this.requestCode == requestPermissionsResult.requestCode && Arrays.equals(this.permissions, requestPermissionsResult.permissions) && Arrays.equals(this.grantResults, requestPermissionsResult.grantResults);
    }

    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array; requestCode 1 with both arrays null hashes to
        // (0 + 31) * 31 + 0 = 961.
        return (((Arrays.hashCode(this.permissions) + (this.requestCode * 31)) * 31) + Arrays.hashCode(this.grantResults));
    }

    public final String toString() {
        StringBuilder a = b_2.a("RequestPermissionsResult{requestCode=");
        a.append(this.requestCode);
        a.append(", permissions=");
        a.append(Arrays.toString(this.permissions));
        a.append(", grantResults=");
        a.append(Arrays.toString(this.grantResults));
        a.append('}');
        return a.toString();
    }
}

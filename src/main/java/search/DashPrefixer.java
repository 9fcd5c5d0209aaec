/*
 * Returns the string with a leading minus sign, so "car" becomes "-car"; a null argument fails the
 * parameter check. SearchQueryBuilder uses it to mark excluded words.
 */
package search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashPrefixer extends Lambda implements Function1 {
    public static final DashPrefixer INSTANCE = new DashPrefixer();

    public DashPrefixer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Intrinsics.stringPlus("-", str);
    }
}

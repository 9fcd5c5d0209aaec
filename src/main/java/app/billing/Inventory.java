/*
 * Value holder pairing the product details with the purchases the user owns; equality, hash and
 * text form are all computed from both lists.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Inventory {
    public final List<SkuDetails> skuDetails;
    public final List<Purchase> purchases;

    /**
     * Throws if either list is null; the lists are kept as given, not copied, so later changes to
     * them show through.
     */
    public Inventory(List<? extends SkuDetails> skuDetails, List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        this.skuDetails = (List<SkuDetails>) skuDetails;
        this.purchases = (List<Purchase>) purchases;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Inventory))
            return false;
        Inventory other = (Inventory) obj;
        // Lists compare element by element in order, so the same purchases in another order are
        // not equal.
        if (!Intrinsics.areEqual(this.skuDetails, other.skuDetails))
            return false;
        if (!Intrinsics.areEqual(this.purchases, other.purchases))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: skuDetails hash 2 and purchases hash 5 give 2 * 31 + 5 = 67.
        return this.purchases.hashCode() + (this.skuDetails.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Inventory(skuDetails=");
        sb.append(this.skuDetails);
        sb.append(", purchases=");
        sb.append(this.purchases);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Exception whose message is built once, in the constructor, from the runtime simple class name of
 * the given product. For a product of class X it reads "Product type is X, but the other is
 * expected".
 */
package cz.alrenex.bazos.newstructure.feature.billing.data;

import text.Strings;

import billing.BillingProduct;

import runtime.Intrinsics;
import runtime.Reflection;

public final class InconsistentProductException extends IllegalStateException {
    public final String message;

    public InconsistentProductException(BillingProduct billingProduct) {
        Intrinsics.checkNotNullParameter(billingProduct, "product");
        this.message = Strings.concat("Product type is ", Reflection.getOrCreateKotlinClass(billingProduct.getClass()).getSimpleName(), ", but the other is expected");
    }

    public final String getMessage() {
        return this.message;
    }
}

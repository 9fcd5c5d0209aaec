/*
 * Checked exceptions that each wrap a cause, with one nested subtype per failing step, so callers
 * can tell the step apart by type while the cause stays reachable through getCause.
 */
package cz.alrenex.bazos.core.logic.feature.billing.domain;

public abstract class PurchaseFlowException extends Exception {

    /**
     * Passes cause to Exception, so the message defaults to the cause's toString, or null when the
     * cause is null.
     */
    public PurchaseFlowException(Throwable cause) {super(cause);}

    public static final class AdDetailError extends PurchaseFlowException {
        public AdDetailError(Throwable cause) {super(cause);}
    }
    public static final class TopAd extends PurchaseFlowException {
        public TopAd(Throwable cause) {super(cause);}
    }
    public static final class Purchase extends PurchaseFlowException {
        public Purchase(Throwable cause) {super(cause);}
    }
    public static final class TopNotPossible extends PurchaseFlowException {
        /**
         * The only subtype with no underlying cause, so getCause and getMessage both return null
         * for it.
         */
        public TopNotPossible() {super(null);}
    }
    public static final class Verification extends PurchaseFlowException {
        public Verification(Throwable cause) {super(cause);}
    }
    public static final class PurchaseConsumption extends PurchaseFlowException {
        public PurchaseConsumption(Throwable cause) {super(cause);}
    }
    public static final class Unexpected extends PurchaseFlowException {
        public Unexpected(Throwable cause) {super(cause);}
    }
}

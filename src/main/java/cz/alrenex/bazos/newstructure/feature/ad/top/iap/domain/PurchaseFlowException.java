/*
 * A checked exception base whose nested final subclasses name the stage of a purchase flow that
 * failed. Every subclass except TopNotPossible wraps the underlying cause, so callers can catch
 * the base type and branch on the subclass.
 */
package cz.alrenex.bazos.newstructure.feature.ad.top.iap.domain;

/**
 * Abstract, so a failure is always reported as one of the nested kinds and never as a bare
 * PurchaseFlowException.
 */
public abstract class PurchaseFlowException extends Exception {

    public PurchaseFlowException(Throwable cause) {
        super(cause);
    }

    public static final class AdDetailError extends PurchaseFlowException {
        public AdDetailError(Throwable cause) {
            super(cause);
        }
    }

    public static final class Purchase extends PurchaseFlowException {
        public Purchase(Throwable cause) {
            super(cause);
        }
    }

    public static final class PurchaseConsumption extends PurchaseFlowException {
        public PurchaseConsumption(Throwable cause) {
            super(cause);
        }
    }

    public static final class TopAd extends PurchaseFlowException {
        public TopAd(Throwable cause) {
            super(cause);
        }
    }

    public static final class TopNotPossible extends PurchaseFlowException {
        public TopNotPossible() {
            // There is no cause to wrap here. Passing null leaves both getCause() and getMessage()
            // returning null.
            super (null);
        }
    }

    public static final class PhoneVerification extends PurchaseFlowException {
        public PhoneVerification(Throwable cause) {
            super(cause);
        }
    }

    public static final class Unexpected extends PurchaseFlowException {
        public Unexpected(Throwable cause) {
            super(cause);
        }
    }
}

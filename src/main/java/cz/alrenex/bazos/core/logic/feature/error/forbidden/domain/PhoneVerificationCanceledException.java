/*
 * Checked exception that wraps the exception given to its constructor in its own final field and
 * returns that exception from getCause.
 */
package cz.alrenex.bazos.core.logic.feature.error.forbidden.domain;

import er.l_2;

public final class PhoneVerificationCanceledException extends Exception {

   public final Throwable cause;

   public PhoneVerificationCanceledException(Exception exception) {
      l_2.f(exception, "cause");
      this.cause = exception;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}

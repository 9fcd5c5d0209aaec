/*
 * Checked exception that stores whatever throwable it is given, null included, and returns it from
 * getCause.
 */
package cz.alrenex.bazos.core.logic.feature.location.domain;

public final class LocationException extends Exception {

   public final Throwable cause;

   public LocationException(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}

/*
 * Immutable value for one ratings page state: the list of rating responses and whether the next
 * page is loading. equals, hashCode and toString cover both fields, so two instances with equal
 * lists and the same flag are equal.
 */
package app.rating;

import cz.alrenex.bazos.model.api.response.RatingResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RatingsPagingData {
   public final List<RatingResponse> ratings;
   public final boolean isLoadingNextPage;

   public RatingsPagingData(List<RatingResponse> ratings, boolean isLoadingNextPage) {
      this.ratings = ratings;
      this.isLoadingNextPage = isLoadingNextPage;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RatingsPagingData(ratings=");
      builder.append(this.ratings);
      builder.append(", isLoadingNextPage=");
      builder.append(this.isLoadingNextPage);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // ratings must be non-null or this throws; the flag adds 1 or 0 after the multiply by 31, so
      // a list hash of 10 with true gives 311.
      int result = this.ratings.hashCode();
      result = result * 31 + (this.isLoadingNextPage ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingsPagingData)) {
         return false;
      } else {
         RatingsPagingData that = (RatingsPagingData) other;
         if (!Intrinsics.areEqual(this.ratings, that.ratings)) {
            return false;
         } else {
            return this.isLoadingNextPage == that.isLoadingNextPage;
         }
      }
   }
}

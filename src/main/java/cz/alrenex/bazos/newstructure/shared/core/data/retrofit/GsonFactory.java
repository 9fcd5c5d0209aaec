/*
 * Builds a Gson whose naming policy maps Java field names to lower-case, underscore-separated JSON
 * keys, so a field sellerName reads and writes the key seller_name.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
   public static final int $stable = 0;

   public final Gson create() {
	  Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
	  return gson;
   }
}

/*
 * Looks up localized strings through a stored Context, either by raw resource id via an extension
 * helper or from a StringRes wrapper's value.
 */
package app.bridge;

import android.content.Context;

import app.library.AppExtensions;

import cz.alrenex.bazos.utils.resource.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class StringResolver {
   public final Context context;

   public StringResolver(Context ctx) {
      // A null context fails here at construction rather than at the first lookup.
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      context = ctx;
   }

   public final String getString(int string) {
      return AppExtensions.getStringFromRes(context, string);
   }

   public final String getStringRes(StringRes resource) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      String string = context.getString(resource.value);
      Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(resource.value)");
      return string;
   }
}

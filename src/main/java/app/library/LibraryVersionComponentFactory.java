/*
 * Builds a LibraryVersionValue that pairs the fixed library name with the version the provider
 * reads from the Context, which is obtained through the argument's a(Context.class) call.
 */
package app.library;

import android.content.Context;

public final class LibraryVersionComponentFactory implements a6.f_2 {
  public final String libraryName;
  public final LibraryVersionComponents.VersionProvider versionProvider;

  public LibraryVersionComponentFactory(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  @Override
  public final Object a(a6.d_2 container) {
    return new LibraryVersionValue(libraryName, versionProvider.getVersion((Context) container.a(Context.class)));
  }
}

package app.library;

import a6.l_2;

import android.content.Context;

public class LibraryVersionComponents {
  public interface VersionProvider<T> {
    String getVersion(T instance);
  }

  /** Creates a component that registers a fixed library version. */
  public static a6.c_2<?> staticVersionComponent(String libraryName, String version) {
    // The value is built eagerly, so a null name or version fails when the component is created,
    // not when it is used.
    LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
    a6.c_2.b_2 builder = a6.c_2.a(ComponentRegistration.class);
    builder.d = 1;
    builder.e = new a6.b_2(libraryVersion, 0);
    return builder.b();
  }

  /** Creates a component whose version is read from the {@link Context}. */
  public static a6.c_2<?> contextVersionComponent(String libraryName, VersionProvider<Context> versionProvider) {
    a6.c_2.b_2 builder = a6.c_2.a(ComponentRegistration.class);
    builder.d = 1;
    // This declares Context.class, which LibraryVersionComponentFactory looks up and casts to
    // Context.
    builder.a(new l_2(Context.class, 1, 0));
    builder.e = new LibraryVersionComponentFactory(libraryName, versionProvider);
    return builder.b();
  }
}

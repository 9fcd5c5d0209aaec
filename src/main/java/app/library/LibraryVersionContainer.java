package app.library;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** Holds registered library versions; mode 1 keeps them in insertion order. */
public class LibraryVersionContainer {

  public final Set<ComponentRegistration> versions;

  public static volatile LibraryVersionContainer instance;

  /**
   * Mode 1 keeps insertion order. Any other value gives a HashSet with unspecified order. Neither
   * set is synchronized.
   */
  public LibraryVersionContainer(int mode) {
    if (mode != 1) {
      versions = new HashSet<>();
      return;
    }
    versions = new LinkedHashSet<>();
  }

}

/*
 * Formats library versions as space-separated name/version pairs. The pairs passed to the
 * constructor are formatted once and kept. describe appends whatever the shared container holds at
 * call time, so later registrations are reflected.
 */
package app.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Describes a set of library versions as space-separated {@code name/version} pairs. */
public class LibraryVersionList implements VersionDescribable {

  public final String versionString;

  public final LibraryVersionContainer container;

  public LibraryVersionList(Set<ComponentRegistration> versions, LibraryVersionContainer container) {

    this.versionString = formatVersions(versions);
    this.container = container;
  }

  /**
   * Example: entries (core, 1.0) and (ui, 2.3) give "core/1.0 ui/2.3". An empty set gives "". The
   * order follows the set's iterator.
   */
  public static String formatVersions(Set<ComponentRegistration> versions) {

    StringBuilder builder = new StringBuilder();
    Iterator<ComponentRegistration> iterator = versions.iterator();
    while (iterator.hasNext()) {
      ComponentRegistration version = iterator.next();
      builder.append(version.getLibraryName());
      builder.append('/');
      builder.append(version.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String describe() {

    Set<ComponentRegistration> registered;
    synchronized (container.versions) {
      registered = Collections.unmodifiableSet(container.versions);
    }
    // With nothing in the container, the precomputed string is returned unchanged.
    if (registered.isEmpty()) {
      return versionString;
    }

    // Versions registered in the container are appended after the initial ones.
    StringBuilder builder = new StringBuilder();
    builder.append(versionString);
    builder.append(' ');
    Set<ComponentRegistration> current;
    // The container set is wrapped a second time here. Entries added between the two locks are
    // therefore included in the output.
    synchronized (container.versions) {
      current = Collections.unmodifiableSet(container.versions);
    }
    builder.append(formatVersions(current));
    return builder.toString();
  }
}

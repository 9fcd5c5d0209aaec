/*
 * Immutable name and version pair used as a registration value. Both fields are checked for null
 * at construction, so equals, hashCode and toString can rely on them.
 */
package app.library;

/** Value implementation of {@link ComponentRegistration}. */
public final class LibraryVersionValue extends ComponentRegistration {
  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ComponentRegistration with equal name and version counts as equal, whatever its concrete
    // class.
    if (o instanceof ComponentRegistration) {
      ComponentRegistration that = (ComponentRegistration) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes with the multiplier 1000003. This keeps hashCode consistent with equals
    // for values of this class.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}

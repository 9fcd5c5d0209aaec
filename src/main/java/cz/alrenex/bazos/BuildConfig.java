package cz.alrenex.bazos;

/**
 * The build's constants, which the Android build tools would generate. This build is a debug
 * build, so the shake-to-open debug menu is on.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}

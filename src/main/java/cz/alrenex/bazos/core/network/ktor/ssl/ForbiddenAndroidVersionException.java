package cz.alrenex.bazos.core.network.ktor.ssl;

/**
 * Thrown when a custom SSL configuration is forbidden on the current Android SDK version.
 */
public final class ForbiddenAndroidVersionException extends Exception {
    public final String message;

    public ForbiddenAndroidVersionException() {
        message = "This custom SSL config is forbidden on the current Android SDK version";
    }

    /**
     * No message reaches the superclass, so this override supplies the fixed text.
     */
    @Override
    public final String getMessage() {
        return message;
    }
}

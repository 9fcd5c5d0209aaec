package cz.alrenex.bazos.core.network.ktor.plugin;

/**
 * Thrown when the device ID plugin configuration is missing.
 */
public final class DeviceIdMissingConfigException extends Exception {}

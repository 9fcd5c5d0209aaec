package cz.alrenex.bazos.core.network.ktor.plugin;

/**
 * Thrown when the auth plugin configuration is missing.
 */
public final class AuthMissingConfigException extends Exception {}

package cz.alrenex.bazos.core.network.ktor.plugin;

/**
 * Thrown when the verification plugin configuration is missing.
 */
public final class VerificationPluginMissingConfigException extends Exception {}

/*
 * Empty Throwable subtype with no message or cause, recognised only by type.
 */
package cz.alrenex.bazos.newstructure.feature.agent.presentation;

public final class FailedToActivateAgentException extends Throwable { }

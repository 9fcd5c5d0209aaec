/*
 * Has no message, cause or fields; it is told apart only by its type.
 */
package cz.alrenex.bazos.feature.agent;

public final class FailedToDeactivateAgentException
extends Throwable {
}

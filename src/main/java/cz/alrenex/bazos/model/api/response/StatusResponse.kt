/*
 * Pairs a numeric status code with its message text.
 */
package cz.alrenex.bazos.model.api.response

data class StatusResponse(val code: Int, val message: String)

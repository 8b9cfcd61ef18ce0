/*
 * The exception CreateFeedback throws when its parameter is null; its message is fixed.
 */
package com.drarenex.domain.error

class ParamsRequiredException : Exception() {
    override val message: String = "Parameter required"
}

/*
 * Serializable question identified by id and text; equals and hashCode ignore the mutable answer.
 */
package com.drarenex.domain.question

import java.io.Serializable

data class Question(val id: Long, val text: String, var answer: String? = null): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Question

        if (id != other.id) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Leaving answer out keeps the hash stable when answer changes after the object is placed in a
     * hash set.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

}

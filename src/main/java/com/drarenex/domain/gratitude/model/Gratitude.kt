/*
 * One gratitude entry; because this is a data class, reassigning the var id also changes its
 * equals and hashCode.
 */
package com.drarenex.domain.gratitude.model

data class Gratitude(
    var id: Long,
    val date: Long,
    val list: List<String>
)

/*
 * Room row for the discovery table, keyed by id. The image's fields are stored as columns of this
 * same row.
 */
package com.drarenex.data.discovery.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discovery")
data class DiscoveryEntity(
    @PrimaryKey
    val id: Long,
    val typedId: Long,
    val title: String,
    val subtitle: String,
    val action: String,
    val type: Int,
    @Embedded
    val image: DiscoveryMediaLocal
)

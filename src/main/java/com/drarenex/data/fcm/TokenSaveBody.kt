/*
 * Request body for the token upload, where platform defaults to 1.
 */
package com.drarenex.data.fcm

data class TokenSaveBody(val token: String, val platform: Int = 1)

/*
 * Receives dialog button clicks by tag. Both methods default to doing nothing, so implementers
 * override only what they need.
 */
package com.drarenex.android.dialog_screen

interface DialogScreenListener {

    fun actionLeft(tag: String) {}

    fun actionRight(tag: String) {}
}

/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.drarenex.data.common

class EmptyBody

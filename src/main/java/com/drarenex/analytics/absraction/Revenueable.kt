/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.drarenex.analytics.absraction

interface Revenueable

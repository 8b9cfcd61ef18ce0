/*
 * Holds two replaceable callbacks that AppsflyerEngine fills in and invokes on install conversion.
 */
package com.drarenex.analytics

abstract class AppsflyerConversionListener {
    abstract var installConversion: (String, Map<String, Any>) -> Unit
    abstract var userPropertiesListener: (Map<String, String>) -> Unit
}

/*
 * Extension helpers that serialise any value to JSON with Gson and then flatten the result into a
 * string-to-string map or an Android Bundle. Serialisation uses the reified static type O. A parse
 * failure, such as a nested object among the values, yields an empty result instead of an
 * exception.
 */
package com.drarenex.analytics.utils

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified O> Gson.jsonAny(data: O): String = this.toJson(data, O::class.java)

inline fun <reified O> Gson.fromJsonAny(json: String): O =
    this.fromJson(json, O::class.java)


inline fun <reified O> Gson.jsonAnyToMap(data: O): Map<String, String> {
    return try {
        val mapJson = jsonAny(data)
        // Top-level numbers and booleans are read as strings, so {"a":1} becomes a map with a
        // mapped to the string 1.
        fromJson(mapJson, object : TypeToken<HashMap<String, String>>() {}.type)
    } catch (e: Exception) {
        emptyMap()
    }
}


inline fun <reified O> Gson.jsonAnyToBundle(data: O): Bundle {
    val map: Map<String, String> = try {
        val mapJson = jsonAny(data)
        fromJson(mapJson, object : TypeToken<HashMap<String, String>>() {}.type)
    } catch (e: Exception) {
        emptyMap()
    }

    // Every map entry is stored with putString, so the receiver can read each value only as a
    // string.
    val bundle = Bundle()
    map.forEach {
        bundle.putString(it.key, it.value)
    }
    return bundle
}

package com.quatato.base.http.common

/**
 * One request parameter; a null value is sent or skipped as each helper decides.
 */
data class AppHttpBody(val key: String, val value: String?)

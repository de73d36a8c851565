/*
 * Holds a global database version number, starting at 1, that can be read or set.
 */
package com.cydenex.base.db

object DbConfig {
    private var dbVersion = 1
    var version: Int
        get() = dbVersion
        set(value) {
            dbVersion = value
        }
}

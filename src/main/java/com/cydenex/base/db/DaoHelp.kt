/*
 * Builds one OrmLiteSqliteOpenHelper for the named database and fetches the DAO lazily, on the
 * first use of save, delAll or queryBuilder. Each instance has its own helper and DAO for the one
 * table class clazz. Because onUpgrade drops the table, every stored row is lost whenever
 * DbConfig.version rises.
 */
package com.cydenex.base.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/**
 * ORMLite access to one annotated bean class, kept in the SQLite database [dbName] at version
 * [DbConfig.version]. The table is created with the database and dropped and recreated on an
 * upgrade. Without a context every call does nothing or returns null.
 */
open class DaoHelp<T>(dbName: String, context: Context?, private val clazz: Class<T>) {

    private class Helper<T>(context: Context, dbName: String, private val clazz: Class<T>) :
        OrmLiteSqliteOpenHelper(context, dbName, null, DbConfig.version) {

        override fun onCreate(database: SQLiteDatabase?, connectionSource: ConnectionSource?) {
            TableUtils.createTableIfNotExists(connectionSource, clazz)
        }

        override fun onUpgrade(
            database: SQLiteDatabase?, connectionSource: ConnectionSource?, oldVersion: Int, newVersion: Int
        ) {
            // The true argument ignores errors, so a table that does not exist yet does not stop
            // the recreate.
            TableUtils.dropTable<T, Any>(connectionSource, clazz, true)
            onCreate(database, connectionSource)
        }
    }

    /**
     * The application context keeps the helper from holding on to an activity; when that is null,
     * the given context is used.
     */
    private val helper: Helper<T>? = context?.let { Helper(it.applicationContext ?: it, dbName, clazz) }

    private val dao: Dao<T, Any>? by lazy { helper?.getDao<Dao<T, Any>, T>(clazz) }

    /** Inserts the row, or updates it when its id is already stored. */
    fun save(t: T) {
        dao?.createOrUpdate(t)
    }

    fun delAll() {
        // A delete builder without a where clause removes every row of the table.
        dao?.deleteBuilder()?.delete()
    }

    /** A new query over the table, or null without a context. */
    val queryBuilder: QueryBuilder<T, Any>?
        get() = dao?.queryBuilder()
}

/*
 * Runs DaoHelp for UserBean on a database in the Robolectric application. A bean is saved and read
 * back with the fields checked, then changed and saved again, and the table is cleared. A DaoHelp
 * with a null context must accept save and delAll without storing anything and expose no query
 * builder.
 */
package com.cydenex.base.db

import android.app.Application
import com.cydenex.base.user.db.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoHelpTest {

    /**
     * The subclass fixes all constructor arguments, so tests build it with no parameters.
     */
    private class UserDao : DaoHelp<UserBean>("UserBeanTest", RuntimeEnvironment.getApplication(), UserBean::class.java)

    @Test
    fun storesUpdatesAndClearsABean() {
        val dao = UserDao()
        val user = UserBean().apply { name = "amy"; token = "t1"; vipTime = 5L; residentCity = arrayListOf("杭州") }
        dao.save(user)

        val read = dao.queryBuilder!!.queryForFirst()
        /**
         * residentCity round-trips as a list, so a list field is stored and restored along with
         * the plain ones.
         */
        assertEquals(listOf("amy", "t1", 5L, arrayListOf("杭州")), listOf(read.name, read.token, read.vipTime, read.residentCity))

        read.name = "bob"
        /**
         * Saving the read bean again updates its row rather than adding one: the query then
         * returns only "bob".
         */
        dao.save(read)
        assertEquals(listOf("bob"), dao.queryBuilder!!.query().map { it.name })

        dao.delAll()
        /**
         * queryForFirst gives null once the table is empty.
         */
        assertNull(dao.queryBuilder!!.queryForFirst())
    }

    @Test
    fun withoutAContextNothingIsStored() {
        // With a null context, save and delAll are expected to do nothing and not throw.
        val dao = DaoHelp("none", null, UserBean::class.java)
        dao.save(UserBean())
        dao.delAll()
        assertNull(dao.queryBuilder)
    }
}

/*
 * Exercises TeamCreateNotify as a registry of TeamView listeners keyed by tag. addNotify and
 * removeNotify change the registry, and onCreateTeamSucIm passes a team id to every registered
 * view. It is called without an instance, so its registry is shared by both tests, and each test
 * removes what it added at the end. Counter records every id it receives, in order.
 */
package com.cydenex.base

import android.app.Application
import com.cydenex.im.notify.TeamCreateNotify
import com.cydenex.im.notify.TeamView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyBaseTest {

    private class Counter : TeamView {
        val teams = ArrayList<String?>()
        override fun onCreateTeamSucIm(teamId: String?) {
            teams += teamId
        }
    }

    @Test
    fun registryIsKeyedByTag() {
        val first = Counter()
        val rebuilt = Counter()
        val other = Counter()
        TeamCreateNotify.addNotify("page", first)
        TeamCreateNotify.addNotify("other", other)
        // The same tag again replaces the earlier view instead of adding a second one.
        TeamCreateNotify.addNotify("page", rebuilt)
        TeamCreateNotify.onCreateTeamSucIm("t1")
        // first gets nothing because rebuilt replaced it under "page", while rebuilt and other
        // each get "t1".
        assertEquals(listOf(0, 1, 1), listOf(first.teams.size, rebuilt.teams.size, other.teams.size))

        TeamCreateNotify.removeNotify("other", other)
        TeamCreateNotify.onCreateTeamSucIm("t2")
        assertEquals(listOf("t1", "t2"), rebuilt.teams)
        // After removal other keeps only "t1", while rebuilt has both ids in order.
        assertEquals(listOf("t1"), other.teams)
        TeamCreateNotify.removeNotify("page", rebuilt)
    }

    @Test
    fun listenerMayUnregisterWhileNotified() {
        val counter = Counter()
        val selfRemoving = object : TeamView {
            override fun onCreateTeamSucIm(teamId: String?) {
                // Removing itself changes the registry in the middle of dispatch. The test
                // requires that this neither fails nor skips the other listener.
                TeamCreateNotify.removeNotify("self", this)
            }
        }
        TeamCreateNotify.addNotify("self", selfRemoving)
        TeamCreateNotify.addNotify("counter", counter)
        TeamCreateNotify.onCreateTeamSucIm("a")
        // By now the self-removing view is gone, yet the counter still gets "b".
        TeamCreateNotify.onCreateTeamSucIm("b")
        assertEquals(listOf("a", "b"), counter.teams)
        TeamCreateNotify.removeNotify("counter", counter)
    }
}

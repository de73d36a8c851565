/*
 * Drives the app's IM login, send, history, delete and team code against the in-process IM cloud,
 * which holds the accounts, tokens and messages. Results come back through callbacks on the main
 * looper, so each step ends with idle() before anything is read. @Before registers three accounts
 * afresh for every test. history and recents turn the asynchronous queries into plain lists,
 * holding only what arrived by the time the looper was drained. Logging in as another account
 * within one test switches whose messages and contacts the queries see.
 */
package com.cydenex.im

import android.app.Application
import android.os.Looper
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.ui.dialog.LoadProgressDialog
import com.cydenex.im.asssembly.im.ImHistoryAssembly
import com.cydenex.im.asssembly.im.MessageDelManager
import com.cydenex.im.asssembly.im.TeamAssembly
import com.cydenex.im.notify.TeamCreateNotify
import com.cydenex.im.notify.TeamView
import com.cydenex.im.utils.ImLoginImpl
import com.cydenex.im.utils.ImSendImpl
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Chat, history, recent contacts and teams through the app's IM code over the in-process IM cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImChatTest {

    /**
     * Drains the main looper so callbacks queued by the cloud and by the app's IM code run before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun accounts() {
        // What the backend does at registration: IM id, token and profile with the backend user id.
        ImCloud.get().reset()
        // The second argument is the token that startLoginIm must pass for this account; the
        // display name is what team names are built from.
        ImCloud.get().registerAccount("alice", "ta", "Alice", null, mapOf<String, Any>("userId" to 1L))
        ImCloud.get().registerAccount("bob", "tb", "Bob", null, mapOf<String, Any>("userId" to 2L))
        ImCloud.get().registerAccount("carol", "tc", "Carol", null, mapOf<String, Any>("userId" to 3L))
    }

    private fun history(sessionId: String, type: SessionTypeEnum): List<IMMessage> {
        val got = ArrayList<IMMessage>()
        // Every page the assembly delivers is added to got, so several callbacks still give one
        // combined list.
        val assembly = ImHistoryAssembly(object : ImHistoryAssembly.HistoryAssemblyView {
            override fun onHistoryMessageCallBack(messageList: List<IMMessage>) {
                got += messageList
            }
        })
        // initView is given the session first, and getCurrentHistory then queries that session;
        // the looper is drained so the result has arrived before returning.
        assembly.initView(sessionId, type)
        assembly.getCurrentHistory()
        idle()
        return got
    }

    private fun recents(): List<RecentContact> {
        var list: List<RecentContact> = emptyList()
        // A null result reads as an empty list, so "no contacts" and "no result" look the same to
        // callers.
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    list = result ?: emptyList()
                }
            })
        idle()
        return list
    }

    @Test
    fun textReachesPeerHistoryAndRecentContactsWithUnread() {
        // "Alice" differs from the registered "alice" only in case, yet the send below succeeds.
        ImLoginImpl.startLoginIm("Alice", "ta")
        // The "[OK]" tag is plain message text here and reaches the peer unchanged.
        val sent = MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hello [OK]")
        ImSendImpl.sendMessage(sent)
        idle()
        assertEquals(MsgStatusEnum.success, sent.status)

        // Logging in as the receiver makes the history and recent-contact queries read bob's side
        // of the session.
        ImLoginImpl.startLoginIm("bob", "tb")
        idle()
        val received = history("alice", SessionTypeEnum.P2P)
        assertEquals(listOf("hello [OK]"), received.map { it.content })
        assertEquals(MsgDirectionEnum.In, received[0].direct)
        val recent = recents().single()
        // The unread count is 1 because bob has received the message but has not opened the chat.
        assertEquals(listOf("alice", "hello [OK]", "1"), listOf(recent.contactId, recent.content, "${recent.unreadCount}"))

        // Opening the chat reads the session.
        NIMClient.getService(MsgService::class.java).setChattingAccount("alice", SessionTypeEnum.P2P)
        // Setting the chatting account marks the session read, so the same recent contact now
        // shows 0 unread.
        assertEquals(0, recents().single().unreadCount)
    }

    @Test
    fun wrongTokenIsRefusedAndNothingCanBeSent() {
        val statuses = ArrayList<StatusCode>()
        // Collects every online-status change; it is removed only after the looper is drained, so
        // the refusal is still recorded.
        val observer = Observer<StatusCode> { statuses += it }
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, true)
        // The account is right but the token belongs to bob, so the login is refused with
        // PWD_ERROR and no session is opened.
        ImLoginImpl.startLoginIm("alice", "tb")
        val msg = MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hi")
        ImSendImpl.sendMessage(msg)
        idle()
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, false)
        assertEquals(listOf(StatusCode.PWD_ERROR), statuses)
        // With no login the send ends in the fail status rather than staying pending.
        assertEquals(MsgStatusEnum.fail, msg.status)
    }

    @Test
    fun clearingASessionEmptiesOnlyThisAccountsHistory() {
        ImLoginImpl.startLoginIm("bob", "tb")
        // The peer's messages come through the cloud like a second device's.
        ImCloud.get().sendText("alice", "bob", "one")
        ImCloud.get().sendText("alice", "bob", "two")
        idle()
        assertEquals(listOf("one", "two"), history("alice", SessionTypeEnum.P2P).map { it.content })

        // Clearing acts for the logged-in bob: his history with alice and his recent contact for
        // her are both emptied.
        MessageDelManager.delAllMessage("alice", SessionTypeEnum.P2P)
        idle()
        assertTrue(history("alice", SessionTypeEnum.P2P).isEmpty())
        assertTrue(recents().isEmpty())

        // alice still has both messages, so clearing never touches the peer's copy.
        ImLoginImpl.startLoginIm("alice", "ta")
        assertEquals(2, history("bob", SessionTypeEnum.P2P).size)
    }

    @Test
    fun teamIsCreatedWithTheChosenMembersAndTheirNames() {
        ImLoginImpl.startLoginIm("alice", "ta")
        val view = object : TeamView {
            var created: String? = null
            override fun onCreateTeamSucIm(teamId: String?) {
                created = teamId
            }
        }
        TeamCreateNotify.addNotify("test", view)
        // The view supplies no load dialog, so createTeam runs without showing one.
        TeamAssembly(object : BaseAssemblyViewLoadDialog {
            override fun onCreateLoadDialog(): LoadProgressDialog? = null
        }).createTeam(mutableListOf("bob", "carol"), null)
        // The team name is put together on a background thread before the IM call.
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, sleeping 10 ms and draining the looper each round, until the
        // callback posts the team id. On timeout created stays null and the queries below fail.
        while (view.created == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        // Removed so later tests' team notifications do not reach this view.
        TeamCreateNotify.removeNotify("test", view)
        val teamId = view.created
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(teamId)
        // The name joins the chosen members' display names with "、" in the order given; the
        // creator's own name is not part of it.
        assertEquals("Bob、Carol", team.name)
        assertEquals("alice", team.creator)
        var members: List<TeamMember> = emptyList()
        NIMClient.getService(TeamService::class.java).queryMemberList(teamId)
            .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    members = result ?: emptyList()
                }
            })
        idle()
        // The member list holds the creator first, then the chosen members.
        assertEquals(listOf("alice", "bob", "carol"), members.map { it.account })
    }
}

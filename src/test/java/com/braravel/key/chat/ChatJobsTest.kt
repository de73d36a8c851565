/*
 * Drives the app's chat, contacts and group screens under Robolectric, signing users in against a
 * backend started once for the class, then checking results through the IM service's history and
 * team queries. Users are signed in one after another, and the last signed in is the one acting; a
 * test switches the IM login to another user to read what that user received. Asynchronous work is
 * waited out with settle, either for a fixed time or until a condition holds. Screens are driven
 * by clicking views found by id, including the dialogs and popups the shadows record. Helpers host
 * fragments in a bare activity, lay lists out at a fixed size to get row views, and pick rows by
 * displayed name.
 */
package com.braravel.key.chat

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.R
import com.braravel.key.dialog.HomeChatPop
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.mail.MailSelectTeamAddAct
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.team.TeamMemberDelAct
import com.braravel.key.widget.TeamSettingUserView
import com.cydenex.im.utils.ImSendImpl
import com.cydenex.im.widget.ChatAudioView
import com.cydenex.im.widget.ChatMode
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.braravel.key.ui.mail.MailSelectTeamCreateAct
import com.braravel.key.ui.mail.MailWithTeamCommonFragment
import com.braravel.key.ui.recent.RecentContactFragment
import com.braravel.key.ui.team.TeamSettingAct
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.TeamMember
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.auto.AutoAssembly
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.asssembly.im.ImHistoryAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationResultMode
import com.cydenex.im.utils.ImLoginImpl
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Chat and contacts through the app's screens, over the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * Runs once before any test, so all tests share one backend; every test signs in with its own
     * distinct phone numbers, so their users do not collide.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    /**
     * Minimal view for assemblies that need a context and a load dialog: it supplies no dialog and
     * records the relation result that befriend polls for.
     */
    private class Page : BaseAssemblyViewLoadDialog, FriendAssembly.FriendAssemblyView {
        var changed: RelationResultMode? = null
        override fun getPageContext() = RuntimeEnvironment.getApplication()
        override fun onCreateLoadDialog() = null
        override fun onRelationChangeSuc(data: RelationResultMode) { changed = data }
    }

    /** Signs in as the login screen does, IM included (LoginImpl.onLoginSuc). */
    private fun user(phone: String): UserBean = signIn(phone).also { ImLoginImpl.startLoginIm(it.imUserId, it.imUserSig) }

    /** The signed-in user adds [other] (who lets anyone add them) from their profile. */
    private fun befriend(other: UserBean) {
        // The add runs as whoever signed in last, and settle polls with a limit of 10_000 until
        // onRelationChangeSuc has stored a result.
        val page = Page()
        FriendAssembly(page).addFriend(other.userId, RelationApplyFromEnum.TA_HOME)
        settle(10_000) { page.changed != null }
    }

    /**
     * The history arrives through a callback that may fire after getCurrentHistory returns, so the
     * list is read only after settle(500).
     */
    private fun history(peer: String): List<IMMessage> {
        val got = ArrayList<IMMessage>()
        ImHistoryAssembly(object : ImHistoryAssembly.HistoryAssemblyView {
            override fun onHistoryMessageCallBack(messageList: List<IMMessage>) {
                got += messageList
            }
        }).apply { initView(peer, SessionTypeEnum.P2P) }.getCurrentHistory()
        settle(500)
        return got
    }

    /**
     * commitNow attaches the fragment at once, so its view exists on return; the fragment's layout
     * must contain R.id.recyclerView.
     */
    private fun host(fragment: Fragment): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Unchecked cast: the caller names the row type, and a wrong T fails only when an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.rows() = (adapter as RecyclerBaseAdapter<T>).data

    /** Lays the list out and returns its row views. */
    private fun RecyclerView.shown(): List<View> {
        // An exact 1080 by 4000 measure and layout make the RecyclerView bind rows without a
        // window; rows beyond that height are not returned.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun recentListShowsAnIncomingChatAndDeletingItClearsIt() {
        // peer signs in first and me last, so the list shows me's conversation with peer.
        val peer = user("13910000011")
        val me = user("13910000012")
        ImCloud.get().sendText(peer.imUserId, me.imUserId, "hello")
        val list = host(RecentContactFragment())
        settle { list.rows<RecentContact>().isNotEmpty() }
        assertEquals(listOf(peer.imUserId), list.rows<RecentContact>().map { it.contactId })

        // Child 1 is long-pressed while rows holds a single contact, so the list lays out one
        // other child ahead of the conversation row.
        list.shown()[1].performLongClick()
        settle(500)
        // Deleting from the long-press dialog must clear both the list row and the stored history
        // with peer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.del_mine_button).performClick()
        settle { list.rows<RecentContact>().isEmpty() }
        assertTrue(list.rows<RecentContact>().isEmpty())
        assertTrue(history(peer.imUserId).isEmpty())
    }

    @Test
    fun clearAllFromTheMessagesPopEmptiesEveryConversation() {
        val one = user("13910000061")
        val two = user("13910000062")
        val me = user("13910000063")
        ImCloud.get().sendText(one.imUserId, me.imUserId, "a")
        ImCloud.get().sendText(two.imUserId, me.imUserId, "b")
        val list = host(RecentContactFragment())
        settle { list.rows<RecentContact>().size == 2 }

        // Showing the popup anchored to the list builds its content view; clear-all then opens a
        // confirmation dialog whose own-side button confirms.
        val pop = HomeChatPop(list.context).apply { showAsDropDown(list) }
        pop.contentView.findViewById<View>(R.id.clear_all_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clear_own_button).performClick()
        settle { list.rows<RecentContact>().isEmpty() }
        assertTrue(list.rows<RecentContact>().isEmpty())
        assertTrue(history(one.imUserId).isEmpty() && history(two.imUserId).isEmpty())
    }

    @Test
    fun contactsListShowsANewFriend() {
        val friend = user("13910000021")
        user("13910000022")
        befriend(friend)
        val list = host(MailWithTeamCommonFragment())
        // Rows without a user_name view count as empty text, so only a row showing the friend's
        // name matches.
        settle { list.shown().any { row -> (row.findViewById<TextView>(R.id.user_name)?.text ?: "") == friend.name } }
        assertTrue(list.shown().any { row -> (row.findViewById<TextView>(R.id.user_name)?.text ?: "") == friend.name })
    }

    @Test
    fun chatScreenSendsTheTypedTextToThePeer() {
        val peer = user("13910000031")
        val me = user("13910000032")
        befriend(peer)
        val chat = chat(peer)
        chat.findViewById<TextView>(R.id.send_edt).text = "hi there"
        chat.findViewById<View>(R.id.send).performClick()
        settle(500)
        // The input is emptied once the message is sent.
        assertEquals("", chat.findViewById<TextView>(R.id.send_edt).text.toString())

        // With the IM login switched to peer, history(me) reads what peer received from me.
        ImLoginImpl.startLoginIm(peer.imUserId, peer.imUserSig)
        assertEquals("hi there", history(me.imUserId).last().content)
    }

    @Test
    fun ownFreshMessageIsWithdrawnFromThePeerByLongPress() {
        val peer = user("13910000091")
        val me = user("13910000092")
        befriend(peer)
        val chat = chat(peer)
        chat.findViewById<TextView>(R.id.send_edt).text = "oops"
        chat.findViewById<View>(R.id.send).performClick()
        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler_view)
        // Waits until an outgoing bubble is laid out; the last such row holds the message just
        // sent.
        settle { list.shown().any { it.findViewById<View>(R.id.send_content_view) != null } }
        list.shown().last { it.findViewById<View>(R.id.send_content_view) != null }.findViewById<View>(R.id.send_content_view).performLongClick()
        // A long press on one's own fresh message shows the withdraw action.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.withdraw_button).visibility)
        chat.findViewById<View>(R.id.withdraw_button).performClick()
        settle(500)

        ImLoginImpl.startLoginIm(peer.imUserId, peer.imUserSig)
        assertTrue(history(me.imUserId).none { it.content == "oops" })
    }

    @Test
    fun chatMoreMenuClearsThisChatsHistory() {
        val peer = user("13910000081")
        val me = user("13910000082")
        ImCloud.get().sendText(peer.imUserId, me.imUserId, "one")
        val chat = chat(peer)
        settle(500)
        assertEquals(listOf("one"), history(peer.imUserId).map { it.content })

        chat.findViewById<View>(R.id.more_user_button).performClick()
        // The more button opens a PopupWindow, taken from the application shadow; its clear button
        // opens a confirmation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.clear_chat_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle(500)
        assertTrue(history(peer.imUserId).isEmpty())
    }

    // A chat reopened for another peer reads that peer's messages once it resumes.
    @Test
    fun reusedChatReadsTheNewPeersMessagesAfterResuming() {
        val first = user("13910000161")
        val second = user("13910000162")
        val me = user("13910000163")
        fun open(peer: UserBean) = Intent(RuntimeEnvironment.getApplication(), ChatAct::class.java)
            .putExtra("id", peer.imUserId).putExtra("type", SessionTypeEnum.P2P)
        ImCloud.get().sendText(first.imUserId, me.imUserId, "one")
        // Created for first, paused, handed an intent for second and resumed, so the same activity
        // instance switches peers.
        val chat = Robolectric.buildActivity(ChatAct::class.java, open(first)).setup().pause().newIntent(open(second)).resume().get()
        // Sent after the resume, so the list must hold only "hello" and none of first's messages.
        ImCloud.get().sendText(second.imUserId, me.imUserId, "hello")
        settle(500)
        assertEquals(listOf("hello"), chat.findViewById<RecyclerView>(R.id.chat_recycler_view).rows<Any>()
            .filterIsInstance<ChatMode>().map { it.message.content })
        // Starts at -1, so the check for 0 fails if the query callback never runs.
        var unread = -1
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // Zero unread means the resumed chat marked second's conversation as read.
                    unread = result!!.first { it.contactId == second.imUserId }.unreadCount
                }
            })
        settle(500)
        assertEquals(0, unread)
    }

    @Test
    fun chatClearButtonLabelsItsChoicesAndClearsThisChat() {
        val peer = user("13910000084")
        val me = user("13910000085")
        ImCloud.get().sendText(peer.imUserId, me.imUserId, "one")
        val chat = chat(peer)
        settle(500)

        chat.findViewById<View>(R.id.message_clear_view).performClick()
        settle(500)
        val select = ShadowDialog.getLatestDialog()
        // Compared with the string resource, so the check does not depend on the text itself.
        val auto = RuntimeEnvironment.getApplication().getString(R.string.im_pop_clear_auto)
        assertEquals(auto, select.findViewById<TextView>(R.id.clear_auto_button).text.toString())
        select.findViewById<View>(R.id.clear_all_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clear_own_button).performClick()
        settle(500)
        assertTrue(history(peer.imUserId).isEmpty())
    }

    @Test
    fun autoGreetingGoesToEachNewFriend() {
        val greeter = user("13910000041")
        // Turns on the greeter's auto greeting and waits until the stored login user shows it
        // enabled.
        AutoAssembly(Page()).setAuto(true, "nice to meet you")
        settle { LoginManger.getLoginUser()?.autoGreet == 1 }
        user("13910000042")
        // The newest user adds the greeter; the greeting must then be the last message from the
        // greeter in the history seen by the newest user.
        befriend(greeter)
        settle(500)
        assertEquals("nice to meet you", history(greeter.imUserId).last().content)
    }

    @Test
    fun teamIsCreatedFromTwoPickedFriendsAndItsChatOpens() {
        val a = user("13910000051")
        val b = user("13910000052")
        user("13910000053")
        befriend(a)
        befriend(b)
        val act = Robolectric.buildActivity(MailSelectTeamCreateAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.shown().count { it.findViewById<TextView>(R.id.user_name) != null } >= 2 }
        // Clicking each named row picks both friends; the toolbar right button then confirms the
        // new team.
        list.shown().filter { it.findViewById<TextView>(R.id.user_name) != null }.forEach { it.performClick() }
        act.findViewById<View>(R.id.toolbar_right_button).performClick()
        // The icon is drawn and uploaded, then the team made; the steps post with delays, so the clock is advanced.
        var opened: Intent? = null
        // A 15-second wall-clock limit, while each pass advances the main looper by 100 ms, so
        // delayed posts run far faster than real time.
        val end = System.currentTimeMillis() + 15_000
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            opened = shadowOf(act).nextStartedActivity
            Thread.sleep(20)
        }
        opened!!
        assertEquals(ChatAct::class.java.name, opened.component?.className)
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(opened.getStringExtra("id"))
        // The team name joins member names with "、", so both picked names must appear among its
        // parts.
        assertTrue(team.name.split("、").containsAll(listOf(a.name, b.name)))
    }

    @Test
    fun memberQuitsAGroupFromItsSettings() {
        val owner = user("13910000071")
        val member = user("13910000072")
        // The team is made directly in the IM backend; member signed in last, so member is the one
        // who quits.
        val tid = ImCloud.get().createTeam(owner.imUserId, "Trip", listOf(owner.imUserId, member.imUserId))
        val act = Robolectric.buildActivity(TeamSettingAct::class.java, Intent(RuntimeEnvironment.getApplication(), TeamSettingAct::class.java)
            .putExtra("id", tid)).setup().get()
        settle { act.findViewById<TextView>(R.id.tvTeamName).text.toString() == "Trip" }
        assertEquals("Trip", act.findViewById<TextView>(R.id.tvTeamName).text.toString())

        act.findViewById<View>(R.id.tvExitTeam).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle(2000)
        // Read back as the owner, the remaining members are only the owner.
        ImLoginImpl.startLoginIm(owner.imUserId, owner.imUserSig)
        assertEquals(listOf(owner.imUserId), members(tid).map { it.account })
    }

    /** The team's members as the IM service lists them. */
    private fun members(tid: String): List<TeamMember> {
        // Stays empty if the callback does not run within settle(500) or returns null.
        var members: List<TeamMember> = emptyList()
        NIMClient.getService(TeamService::class.java).queryMemberList(tid).setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
            override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                members = result ?: emptyList()
            }
        })
        settle(500)
        return members
    }

    /**
     * Opens a P2P chat with peer, passing the peer's IM id as "id"; setup runs the activity
     * through resume.
     */
    private fun chat(peer: UserBean) = Robolectric.buildActivity(ChatAct::class.java, Intent(RuntimeEnvironment.getApplication(), ChatAct::class.java)
        .putExtra("id", peer.imUserId).putExtra("type", SessionTypeEnum.P2P)).setup().get()

    private fun started(): Intent? {
        var opened: Intent? = null
        // Takes the next started intent from the application shadow, so each call returns a
        // different start, or null if none comes within 5000.
        settle(5000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        return opened
    }

    /**
     * First laid-out row whose user_name matches the name, or null.
     */
    private fun RecyclerView.row(name: String) = shown().firstOrNull { (it.findViewById<TextView>(R.id.user_name)?.text ?: "") == name }

    /**
     * Walks every nested group and keeps only shown, non-empty TextViews.
     */
    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text).filter { isShown && it.isNotEmpty() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun ownerOpensAddAndRemoveMembersFromTheGroupSettingsGrid() {
        val a = user("13910000101")
        val b = user("13910000102")
        val owner = user("13910000103")
        val tid = ImCloud.get().createTeam(owner.imUserId, "Club", listOf(owner.imUserId, a.imUserId, b.imUserId))
        val act = Robolectric.buildActivity(TeamSettingAct::class.java, Intent(RuntimeEnvironment.getApplication(), TeamSettingAct::class.java)
            .putExtra("id", tid)).setup().get()
        val grid = act.findViewById<TeamSettingUserView>(R.id.team_user)
        // Five cells: the three members, then add at index 3 and remove at index 4, as the clicks
        // below check.
        settle { grid.childCount == 5 }
        assertEquals(5, grid.childCount)

        grid.getChildAt(3).performClick()
        val add = started()!!
        assertEquals(MailSelectTeamAddAct::class.java.name, add.component?.className)
        assertEquals(tid, add.getStringExtra("id"))
        grid.getChildAt(4).performClick()
        val del = started()!!
        assertEquals(TeamMemberDelAct::class.java.name, del.component?.className)
        assertEquals(tid, del.getStringExtra("id"))
    }

    @Test
    fun ownerRemovesAMemberPickedByNameFromTheRemoveList() {
        val a = user("13910000151")
        val b = user("13910000152")
        val c = user("13910000153")
        val owner = user("13910000154")
        val tid = ImCloud.get().createTeam(owner.imUserId, "Crew", listOf(owner.imUserId, a.imUserId, b.imUserId, c.imUserId))
        val act = Robolectric.buildActivity(TeamMemberDelAct::class.java, Intent(RuntimeEnvironment.getApplication(), TeamMemberDelAct::class.java)
            .putExtra("id", tid)).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.row(a.name) != null }
        list.row(a.name)!!.performClick()
        act.findViewById<View>(R.id.toolbar_right_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        // Waits for the remove screen to finish; the member list must then lack a only.
        settle(5000) { act.isFinishing }
        assertEquals(setOf(owner.imUserId, b.imUserId, c.imUserId), members(tid).map { it.account }.toSet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chatImagesShowOnTheirOwnSideAndOpenThePhotoViewer() {
        val peer = user("13910000111")
        val me = user("13910000112")
        // Writes a 90 by 60 PNG of one colour to the cache dir and returns its file.
        fun png(name: String, color: Int) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Sent as peer to me, then me signs back in before the chat opens, so these two images are
        // incoming.
        ImLoginImpl.startLoginIm(peer.imUserId, peer.imUserSig)
        listOf(png("in1.png", Color.RED), png("in2.png", Color.BLUE)).forEach {
            ImSendImpl.sendMessage(MessageBuilder.createImageMessage(me.imUserId, SessionTypeEnum.P2P, it, it.name))
        }
        settle(300)
        ImLoginImpl.startLoginIm(me.imUserId, me.imUserSig)
        val chat = chat(peer)
        // The album button opens the picker; its answer is two picked images.
        chat.findViewById<View>(R.id.album_button).performClick()
        // Calls the picker's result listener directly with two files, as the picker would after a
        // choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(png("out1.png", Color.GREEN), png("out2.png", Color.YELLOW))
            .map { LocalMedia().apply { path = it.absolutePath; realPath = it.absolutePath; mimeType = "image/png" } } as ArrayList)
        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler_view)
        // The image on the row's visible side, and whether that side is the sender's.
        fun images() = list.shown().filter { it.findViewById<View>(R.id.send_image_iv) != null }.map {
            val sent = it.findViewById<View>(R.id.send_layout).visibility == View.VISIBLE
            sent to it.findViewById<android.widget.ImageView>(if (sent) R.id.send_image_iv else R.id.receive_image_iv)
        }
        settle(10_000) { images().size == 4 && images().all { it.second.drawable != null } }
        // The two incoming images come first on the receive side, then the two sent ones.
        assertEquals(listOf(false, false, true, true), images().map { it.first })
        images().forEach { (_, image) ->
            assertNotNull(image.drawable)
            // Each image click starts the photo viewer; started() consumes one start per click.
            image.performClick()
            assertEquals(PhotoAct::class.java.name, started()?.component?.className)
        }
    }

    @Test
    fun heldRecordButtonSendsItsVoiceAndAShortTapSendsNone() {
        val peer = user("13910000121")
        val me = user("13910000122")
        // Granted up front so recording and picking proceed without permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val chat = chat(peer)
        val button = chat.findViewById<ChatAudioView>(R.id.img_chat_audio_status)
        assertNotNull(button.drawable)
        // Switches the input to voice mode before the record button is held.
        chat.findViewById<View>(R.id.action_vioce_button).performClick()
        settle(500)
        // The finger stays down for millis of the clock, then lifts.
        fun hold(millis: Long) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            // The clock moves on between down and up, and event times 0 and millis give the
            // gesture its length.
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + millis)
            button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10f, 10f, 0))
            settle(500)
        }
        hold(2500)
        // Recording has stopped once the finger lifts.
        assertFalse(button.isRecord())
        hold(400)

        ImLoginImpl.startLoginIm(peer.imUserId, peer.imUserSig)
        val voices = history(me.imUserId).filter { it.msgType == MsgTypeEnum.audio }
        // Only the 2500 hold arrives: its duration in milliseconds divided by 1000 gives 2, and
        // the 400 tap sends nothing.
        assertEquals(listOf(2L), voices.map { (it.attachment as AudioAttachment).duration / 1000 })
    }

    @Test
    fun tappingAFriendInContactsOpensTheirChat() {
        val friend = user("13910000131")
        user("13910000132")
        befriend(friend)
        val list = host(MailWithTeamCommonFragment())
        settle { list.row(friend.name) != null }
        list.row(friend.name)!!.performClick()
        val opened = started()
        assertEquals(ChatAct::class.java.name, opened?.component?.className)
        // The chat intent carries the friend's IM id, not their user id.
        assertEquals(friend.imUserId, opened?.getStringExtra("id"))
    }

    @Test
    fun deletedFriendLeavesTheOpenContactsList() {
        val friend = user("13910000141")
        user("13910000142")
        befriend(friend)
        val list = host(MailWithTeamCommonFragment())
        settle { list.row(friend.name) != null }
        list.row(friend.name)!!.performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A question above the two buttons.
        assertEquals(3, dialog.window!!.decorView.texts().size)
        dialog.findViewById<View>(R.id.sure_button).performClick()
        // Waits until the friend's row disappears from the list that stayed open.
        settle(5000) { list.row(friend.name) == null }
        assertNull(list.row(friend.name))
    }
}


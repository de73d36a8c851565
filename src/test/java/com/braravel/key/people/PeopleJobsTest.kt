/*
 * Exercises the nearby lists, user search, profile likes, friend adding, the like-me list, the
 * block list, paid friend requests and the chat avatar under Robolectric, against a BackendServer
 * started once for the class. user() signs in and logs into IM in one step. Whichever account
 * signed in last is the one the screens and assemblies act for, so a test switches sides by
 * signing in again. Tests wait on Page fields, and a fresh Page per request keeps an earlier
 * answer from satisfying a later wait.
 */
package com.braravel.key.people

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.R
import com.braravel.key.dialog.block.BlockAddDialog
import com.braravel.key.dialog.info.AddFriendsTipsVipDialog
import com.braravel.key.ui.block.BlockAct
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.braravel.key.ui.other.InfoOtherFragment
import com.braravel.key.feed.FeedJobsTest
import com.braravel.key.model.DynamicItemMode
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.braravel.key.ui.other.SearchUserAct
import com.braravel.key.ui.relation.LikeMeActivity
import com.braravel.key.ui.relation.NotifyNewFriendAct
import com.cydenex.base.pay.PayAssembly
import com.cydenex.base.pay.PaySceneEnum
import com.cydenex.base.pay.PayWayRequestEnum
import stub.backend.BackendServer
import com.braravel.key.ui.theme.fragment.nearby.SameCityChildFragment
import com.braravel.key.ui.theme.fragment.nearby.SameCityEnum
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.BindInfoController
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack
import com.cydenex.base.user.service.setting.addfriend.AddFriendAssembly
import com.cydenex.base.user.service.setting.addfriend.AddFriendsSettingStatusListener
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.asssembly.relation.RelationMyLikeAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationResultMode
import com.cydenex.im.utils.ImLoginImpl
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.cydenex.widget.text.edit.EditView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Nearby and people: same city, search, adding friends, likes and the block list, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    /**
     * list stays null until onSuccess delivers a page, and changed stays null until a relation
     * change succeeds.
     */
    private open class Page : BaseAssemblyViewLoadDialog, RelationListAssembly.RelationListAssemblyView,
        FriendAssembly.FriendAssemblyView {
        var list: List<RelationBackMode>? = null
        var changed: RelationResultMode? = null
        override fun getPageContext() = RuntimeEnvironment.getApplication()
        override fun onCreateLoadDialog() = null
        override fun onSuccess(page: Int, data: MutableList<RelationBackMode>) { list = data }
        override fun onRelationChangeSuc(data: RelationResultMode) { changed = data }
    }

    /** Signs in as the login screen does, IM included (LoginImpl.onLoginSuc). */
    private fun user(phone: String): UserBean = signIn(phone).also { ImLoginImpl.startLoginIm(it.imUserId, it.imUserSig) }

    /**
     * The cast is unchecked, so T must match what the screen's adapter actually holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.rows() = (adapter as RecyclerBaseAdapter<T>).data

    @Test
    fun girlsTabListsWomenOnly() {
        val woman = user("13900000011")
        val page = object : Page(), LoginAssemblyView {
            override fun onErrorCallBack(err: String) {}
            override fun onBindInfo(callBack: LoginUserCallBack, data: UserBean) {}
            override fun onAutoYan(callBack: LoginUserCallBack, data: UserBean) {}
            override fun onLoginSuc(data: UserBean) {}
        }
        // Binds sex 2 using the woman's token. The wait checks the stored login user, who is still
        // her at this point.
        BindInfoController(page).create().bindSex(2).startRequest(woman.token)
        settle { LoginManger.getLoginUser()?.sex == 2 }
        val man = user("13900000012")
        // The third account is the viewer because it signs in last. The man never binds a sex and
        // must still be left out.
        user("13900000013")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SameCityChildFragment().apply { arguments = Bundle().apply { putInt("type", SameCityEnum.GIRL.type) } }
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.content)
        settle(10_000) { list.rows<UserBean>().isNotEmpty() }

        val ids = list.rows<UserBean>().map { it.userId }
        assertTrue(woman.userId in ids)
        assertFalse(man.userId in ids)
        assertTrue(list.rows<UserBean>().all { it.sex == 2 })
    }

    @Test
    fun searchResultOpensTheProfileWhereLikeIsSent() {
        val wanted = user("13900000071")
        user("13900000072")
        val search = Robolectric.buildActivity(SearchUserAct::class.java).setup().get()
        // Searches by the wanted user's potatoNo while signed in as the other account.
        search.findViewById<EditView>(R.id.rlSearch).getEditTextView()!!.setText(wanted.potatoNo)
        search.findViewById<View>(R.id.find_button).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        settle(10_000) { list.rows<UserBean>().isNotEmpty() }
        // Layout creates the result rows so that the first one can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()

        likeGoesTo(AppStartFlow.next(), wanted.userId)
    }

    /** Taps the like on an open profile page; my like list then holds just [userId]. */
    private fun likeGoesTo(profile: android.app.Activity, userId: Long?) {
        // The like control sits inside the profile's status_view.
        val like = profile.findViewById<View>(R.id.status_view).findViewById<View>(R.id.likeView)
        like.performClick()
        settle(10_000) { like.isSelected }
        val mine = Page()
        RelationMyLikeAssembly(mine).getRelationList()
        settle(10_000) { mine.list != null }
        // The list must be exactly this one id, so the signed-in account must not have liked
        // anyone before.
        assertEquals(listOf(userId), mine.list!!.map { it.userId })
    }

    /** The other user's profile page, as a row or a search result opens it. */
    private fun profile(other: UserBean) = Robolectric.buildActivity(InfoOtherAct::class.java, Intent().putExtra("info",
        InfoEnterBean.Builder().setUserId(other.userId).setImId(other.imUserId).build())).setup().get().also { settle(1000) }

    @Test
    fun freeAddOpensTheChatButVipOnlyShowsTheVipTips() {
        val free = user("13900000031")
        val vipOnly = user("13900000032")
        // This runs while vipOnly is signed in, so it changes vipOnly's setting, type 1 with price
        // 0, and leaves free's setting untouched.
        AddFriendAssembly(object : Page(), AddFriendsSettingStatusListener {
            override fun onAddFriendSuc(type: Int) {}
        }).setApplyFriends(1, 0f)
        settle { LoginManger.getLoginUser()?.applyFriendsType == 1 }

        // A third account does the adding, so neither target acts on itself.
        user("13900000033")
        profile(free).findViewById<View>(R.id.status_view).findViewById<View>(R.id.imgAddOrChat).performClick()
        var chat: Intent? = null
        settle(10_000) {
            // Drains the started-activity queue until a ChatAct intent turns up. The sequence ends
            // at the first null, and the wait then tries again.
            chat = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == ChatAct::class.java.name }
            chat != null
        }
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend(free.imUserId))
        // The chat opens on the free user's IM id, and the IM already counts that user as a
        // friend.
        assertEquals(free.imUserId, chat?.getStringExtra("id"))

        profile(vipOnly).findViewById<View>(R.id.status_view).findViewById<View>(R.id.imgAddOrChat).performClick()
        // For vipOnly, the same tap shows the VIP tips dialog instead, and no friendship is made.
        settle(10_000) { ShadowDialog.getLatestDialog() is AddFriendsTipsVipDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend(vipOnly.imUserId))
    }

    @Test
    fun sameCityRowOpensTheFilledProfile() {
        val other = user("13900000081")
        user("13900000082")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SameCityChildFragment().apply { arguments = Bundle().apply { putInt("type", SameCityEnum.ALL.type) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.content)
        settle(10_000) { list.rows<UserBean>().any { it.userId == other.userId } }
        list.measure(0, 0)
        // A tall layout makes sure the other user's row is laid out and has a view holder.
        list.layout(0, 0, 1080, 19200)
        // Adapter positions count the header rows first, so the row's position is headSize plus
        // its index in data.
        val row = (list.adapter as RecyclerBaseAdapter<*>).headSize + list.rows<UserBean>().indexOfFirst { it.userId == other.userId }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        val page = AppStartFlow.next()
        // The profile's name fills in only after its data arrives, so the check waits for it.
        settle(10_000) { page.findViewById<TextView>(R.id.tvUserName)?.text == other.name }
        assertEquals(other.name, page.findViewById<TextView>(R.id.tvUserName)?.text)
        val like = page.findViewById<View>(R.id.status_view).findViewById<View>(R.id.likeView)
        like.performClick()
        settle(10_000) { like.isSelected }
        assertTrue(like.isSelected)
    }

    @Test
    fun likeMeListsTheLikerAndOneKeyLikesBack() {
        val star = user("13900000042")
        val fan = user("13900000041")
        val like = Page()
        // The fan, signed in last, likes the star with TA_HOME as the source.
        RelationMyLikeAssembly(like).likeUser(star.userId, RelationApplyFromEnum.TA_HOME, RelationApplyStatusEnum.ADD)
        settle(10_000) { like.changed != null }

        // Signing in as the star again makes the like-me list the star's own.
        user("13900000042")
        val activity = Robolectric.buildActivity(LikeMeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.content)
        settle(10_000) { list.rows<RelationBackMode>().isNotEmpty() }
        assertEquals(listOf(fan.userId), list.rows<RelationBackMode>().map { it.userId })

        // One-key like gets two seconds before the star's own like list is requested, and that
        // list must then hold just the fan.
        activity.findViewById<View>(R.id.one_key_like_button).performClick()
        val mine = Page()
        settle(2000)
        RelationMyLikeAssembly(mine).getRelationList()
        settle(10_000) { mine.list != null }
        assertEquals(listOf(fan.userId), mine.list!!.map { it.userId })
    }

    @Test
    fun blockedUserIsListedAndRemovable() {
        val other = user("13900000051")
        user("13900000052")
        val activity = Robolectric.buildActivity(BlockAct::class.java).setup().get()
        val server = Page()
        // The dialog confirms blocking the other user's IM id. server.changed gets set once the
        // relation change succeeds.
        BlockAddDialog(activity, BlockAssembly(server)).showDialog(other.imUserId)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle(10_000) { server.changed != null }

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.rows<String>().isNotEmpty() }
        // The block list rows are IM ids, not user ids.
        assertEquals(listOf(other.imUserId), list.rows<String>())

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Starts at the second child, skipping the first, and takes the first row that has a
        // remove button.
        val row = (1 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.remove_black) != null }
        row.findViewById<View>(R.id.remove_black).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle(10_000) { list.rows<String>().isEmpty() }
        // After removal, the IM black list no longer holds the other user.
        assertFalse(NIMClient.getService(FriendService::class.java).isInBlackList(other.imUserId))

        // The server's removal follows the IM's, so the list is asked again until its answer comes after it.
        fun askBlocks() = Page().also { BlockAssembly(it).getRelationList() }
        var blocks = askBlocks()
        settle(10_000) {
            // A non-empty answer starts a new request whose answer replaces blocks. The wait ends
            // only once an answer comes back empty.
            if (blocks.list?.isNotEmpty() == true) blocks = askBlocks()
            blocks.list?.isEmpty() == true
        }
        assertTrue(blocks.list!!.isEmpty())
    }

    @Test
    fun paidFriendRequestIsListedAndAcceptingMakesFriends() {
        val target = user("13900000061")
        // The target, still signed in, sets friend requests to type 2 with a price of 5.
        AddFriendAssembly(object : Page(), AddFriendsSettingStatusListener {
            override fun onAddFriendSuc(type: Int) {}
        }).setApplyFriends(2, 5f)
        settle { LoginManger.getLoginUser()?.applyFriendsType == 2 }

        val applicant = user("13900000062")
        val before = BackendServer.lastPayNo()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The applicant pays 5 through PayWayRequestEnum.ali in the ADDFRIEND scene for the
        // target's user id. The order is then marked paid by hand.
        PayAssembly(Page()).startPay(activity, PayWayRequestEnum.ali, PaySceneEnum.ADDFRIEND, "5", null, target.userId)
        settle(10_000) { BackendServer.lastPayNo() != before }
        assertTrue(BackendServer.markPaid(BackendServer.lastPayNo()))

        user("13900000061")
        // Back as the target, the new-friend screen lists the applicant's paid request.
        val screen = Robolectric.buildActivity(NotifyNewFriendAct::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.content)
        settle(10_000) { list.rows<RelationBackMode>().isNotEmpty() }
        assertEquals(listOf(applicant.userId), list.rows<RelationBackMode>().map { it.userId })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.accept_button) != null }
            .findViewById<View>(R.id.accept_button).performClick()
        // Accepting the request makes the applicant the target's friend in the IM.
        settle(10_000) { NIMClient.getService(FriendService::class.java).isMyFriend(applicant.imUserId) }
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend(applicant.imUserId))
    }

    // The chat's avatar opens the profile by IM id alone: the page lists that user's posts and likes that user.
    @Test
    fun chatAvatarOpensTheProfileThatListsAndLikesItsUser() {
        val other = user("13900000091")
        // Each account posts once while signed in, so the feed holds one post from each.
        FeedJobsTest.post(5, "his post")
        val me = user("13900000092")
        FeedJobsTest.post(5, "my post")
        // The message goes from the other user to me, so the chat shows a received message with
        // the other user's avatar.
        ImCloud.get().sendText(other.imUserId, me.imUserId, "hi")
        val chat = Robolectric.buildActivity(ChatAct::class.java, Intent().putExtra("id", other.imUserId)
            .putExtra("type", SessionTypeEnum.P2P)).setup().get()
        val rows = chat.findViewById<RecyclerView>(R.id.chat_recycler_view)
        settle(5000) { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.head_receive_img) }.first { it?.isShown == true }.performClick()

        // The cast fails if the tap started anything other than the profile screen.
        val page = AppStartFlow.next() as InfoOtherAct
        val fragment = page.supportFragmentManager.findFragmentById(R.id.show_content_view) as InfoOtherFragment
        fun posts() = fragment.adapter.data.map { (it as DynamicItemMode).item.content }
        // The profile's list must hold only the other user's post, never mine.
        settle(10_000) { posts() == listOf("his post") }
        assertEquals(listOf("his post"), posts())
        likeGoesTo(page, other.userId)
    }
}

package com.braravel.key.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import java.util.Calendar
import com.braravel.key.ui.detail.LuckDrawDetailAct
import com.braravel.key.ui.theme.fragment.release.luck.ReleaseLuckDrawAct
import com.cydenex.base.dynamic.mode.MomentsLottery
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.dialog.DynamicThemeLockedTipsDialog
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.detail.DynamicDetailAct
import com.braravel.key.ui.feedback.ReportCommonAct
import com.braravel.key.ui.fraud.FraudKnowledgeAct
import com.braravel.key.ui.fraud.FraudKnowledgeDetailAct
import com.braravel.key.ui.list.MainDynamicFragment
import com.braravel.key.ui.theme.act.DynamicThemeAct
import com.braravel.key.ui.theme.act.ReleaseDynamicAct
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.dynamic.notify.DynamicNotifyView
import com.cydenex.base.dynamic.service.DynamicJoinAssemblyView
import com.cydenex.base.dynamic.service.DynamicReleaseAssembly
import com.cydenex.base.dynamic.service.DynamicReleaseView
import com.cydenex.base.dynamic.service.DynamicThemeJoinAssembly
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
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.dialog.DynamicPushSelectDialog
import com.braravel.key.ui.common.DynamicCommentListControl
import com.braravel.key.ui.list.InfoMineDynamicFragment
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter

/** Feed and posts (jobs 17-26) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }

        /** Joins theme [theme] as the signed-in user, as the lock page does; with [text], posts it as the composer does. */
        fun post(theme: Long, text: String? = null): DynamicMode? {
            var added: DynamicMode? = null
            val page = object : DynamicJoinAssemblyView, DynamicReleaseView, BaseAssemblyViewLoadDialog, DynamicNotifyView {
                override fun getPageContext() = RuntimeEnvironment.getApplication()
                override fun onCreateLoadDialog() = null
                override fun onJoinThemeErrorCallBack(type: Int?) = error("join: $type")
                override fun onDynamicReleaseSucCallBack() {}
                override fun onAddDynamic(item: DynamicMode) { added = item }
            }
            val mode = DynamicTypeMode().apply { id = theme }
            DynamicThemeJoinAssembly(page).joinTheme(mode, false)
            settle(5000) { mode.isJoin }
            text ?: return null
            DynamicNotify.addNotify("post", page)
            DynamicReleaseAssembly(page).releaseDynamic(text, theme, 0, null, null, null, null)
            settle(5000) { added != null }
            DynamicNotify.removeNotify("post", page)
            return added!!
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun feed() = MainDynamicFragment().also { f ->
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    }

    /** Waits for [done] and fails if it does not come. */
    private fun until(done: () -> Boolean) { settle(5000, done); assertTrue(done()) }

    private fun MainDynamicFragment.posts() = adapter.data.filterIsInstance<DynamicItemMode>()

    /** The recommended themes header, once the feed has built it. */
    private fun MainDynamicFragment.themeCards() = view!!.findViewById<RecyclerView?>(R.id.recyclerViewCircleHead)

    private fun open(type: Class<out Activity>, id: Long?): Activity =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("id", id)).setup().get().also { settle(1500) }

    /** Mine -> Posts, as the Mine tab hosts it. */
    private fun myPosts(host: AppCompatActivity) = InfoMineDynamicFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Job 17: the Circle tab lists the posts with the recommended themes above them.
    @Test
    fun feedListsPostsAndThemes() {
        signIn("13810000001")
        post(5, "feed post one")
        val feed = feed()
        fun themes() = feed.themeCards()?.adapter?.itemCount
        settle(5000) { feed.posts().any { it.item.content == "feed post one" } && themes() == 5 }
        assertTrue(feed.posts().any { it.item.content == "feed post one" })
        assertEquals(5, themes())

        // Another user's theme cards: the new posts are counted on their theme's badge, and a count of 0 shows no badge.
        signIn("13810000002")
        val other = feed()
        settle(5000) { other.themeCards()?.adapter?.itemCount == 5 }
        val heads = other.themeCards()!!
        heads.measure(0, 0); heads.layout(0, 0, 1080, 4000)
        @Suppress("UNCHECKED_CAST")
        val cards = (heads.adapter as RecyclerBaseAdapter<DynamicTypeMode>).data
        fun badge(at: Int) = heads.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(R.id.number_tv)
        val counted = cards.indexOfFirst { it.id == 5L }
        assertTrue(badge(counted).isShown && badge(counted).text == cards[counted].unreadNum.toString())
        assertFalse(badge(cards.indexOfFirst { it.unreadNum == 0 }).isShown)
    }

    private fun MainDynamicFragment.tapPost(id: Long?) {
        settle { posts().any { it.item.id == id } }
        val list = requireView().findViewById<RecyclerView>(R.id.content)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        tap(list.findViewHolderForAdapterPosition(2 + posts().indexOfFirst { it.item.id == id })!!.itemView)
    }

    // Job 18: a member's tap on a post opens its detail; a non-member's tap opens the theme instead.
    @Test
    fun tappingAPostOpensItsDetailOrItsTheme() {
        signIn("13810000002")
        val mine = post(5, "detail post")!!
        signIn("13810000003")
        feed().tapPost(mine.id)
        assertEquals(DynamicThemeAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        post(5)
        feed().tapPost(mine.id)
        val detail = AppStartFlow.next()
        assertTrue(detail is DynamicDetailAct)
        assertEquals("detail post", detail.text(R.id.content))
    }

    // Job 19: a member's like reaches the server; a non-member gets the locked-theme tip instead.
    @Test
    fun likeAPost() {
        signIn("13810000004")
        val mine = post(5, "like me")!!
        signIn("13810000005")
        tap(open(DynamicDetailAct::class.java, mine.id).findViewById(R.id.like_view))
        assertTrue(ShadowDialog.getLatestDialog() is DynamicThemeLockedTipsDialog)
        post(5)
        tap(open(DynamicDetailAct::class.java, mine.id).findViewById(R.id.like_view))
        settle(1500)
        val again = open(DynamicDetailAct::class.java, mine.id)
        assertTrue(again.findViewById<View>(R.id.thumb_status_view).isSelected)
        assertTrue(again.text(R.id.thumbs_number_tv).contains("1"))
    }

    private fun send(text: String) {
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.send_edt).setText(text)
        tap(input.findViewById(R.id.send))
        settle(1500)
    }

    /** The comment rows of an open detail, as their texts. */
    private fun Activity.comments() = (findViewById<RecyclerView>(R.id.recyclerView).adapter as RecyclerBaseAdapter<*>).data
        .filterIsInstance<DynamicCommentListControl.CommentItemMode>().map { it.item.comment }

    /** Long-presses the first comment row of an open detail and taps [button] in its menu. */
    private fun Activity.onFirstComment(button: Int) {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        tap(ShadowDialog.getLatestDialog().findViewById(button))
    }

    // Job 20: a comment written in the detail's input dialog is stored with the post; a reply shows under it at once,
    // and deleting the comment takes its replies off the open list.
    @Test
    fun commentOnAPost() {
        signIn("13810000006")
        val mine = post(5, "comment me")!!
        val detail = open(DynamicDetailAct::class.java, mine.id)
        tap(detail.findViewById(R.id.common_view))
        val input = ShadowDialog.getLatestDialog()
        tap(input.findViewById(R.id.private_comment_button))
        assertFalse(input.findViewById<View>(R.id.private_comment_status_view).isSelected)
        send("nice one")
        detail.onFirstComment(R.id.reply_button)
        send("thanks")
        assertEquals(listOf("nice one", "thanks"), detail.comments())
        val again = open(DynamicDetailAct::class.java, mine.id)
        assertTrue(again.text(R.id.comment_number_tv).contains("2"))
        again.onFirstComment(R.id.delete_button)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_button))
        until { again.comments().isEmpty() }
    }

    // Job 21: "share to my feed" reposts another's post; it is not offered on one's own post.
    @Test
    fun repostToMyFeed() {
        signIn("13810000007")
        val theirs = post(5, "share me")!!
        val me = signIn("13810000008")
        val feed = feed()
        settle { feed.posts().any { it.item.id == theirs.id } }
        feed.showShare(feed.posts().first { it.item.id == theirs.id })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llShreMyDynamic))
        settle { feed.posts().any { it.item.shareUser?.userId == me.userId } }
        val repost = feed.posts().first { it.item.shareUser?.userId == me.userId }
        assertEquals("share me", repost.item.content)
        feed.showShare(repost)
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.llShreMyDynamic).visibility)
    }

    // Job 22: "more" on my post deletes it; on another's post it offers the report screen.
    @Test
    fun deleteMyPostOrReportAnother() {
        signIn("13810000009")
        val theirs = post(5, "report me")!!
        signIn("13810000010")
        val mine = post(5, "delete me")!!
        val feed = feed()
        settle { feed.posts().any { it.item.id == mine.id } }
        feed.showMore(feed.posts().first { it.item.id == theirs.id })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.report_button))
        assertEquals(ReportCommonAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        feed.showMore(feed.posts().first { it.item.id == mine.id })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.del_button))
        until { feed.posts().none { it.item.id == mine.id } }
        assertTrue(feed.posts().any { it.item.id == theirs.id })
    }

    // Job 23: the composer opened for a joined theme publishes the text post and closes.
    @Test
    fun publishAPost() {
        signIn("13810000011")
        post(5)
        val release = open(ReleaseDynamicAct::class.java, 5L) as AppCompatActivity
        val page = release.supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView()
        page.findViewById<EditText>(R.id.content_edt).setText("fresh post")
        tap(page.findViewById(R.id.toolbar_right_button))
        until { release.isFinishing }
        val feed = feed()
        settle { feed.posts().any { it.item.content == "fresh post" } }
        assertEquals(5, feed.posts().first { it.item.content == "fresh post" }.item.communityId)
    }

    // Job 23, a plain post: the centre tab's "dynamic" opens the composer with no theme; the post is listed in the
    // feed and in my posts.
    @Test
    fun publishAPlainPost() {
        signIn("13810000014")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DynamicPushSelectDialog(host).run { show(); tap(findViewById(R.id.llDynamic)) }
        val release = AppStartFlow.next() as AppCompatActivity
        val page = release.supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView()
        page.findViewById<EditText>(R.id.content_edt).setText("plain post")
        tap(page.findViewById(R.id.toolbar_right_button))
        until { release.isFinishing }
        val mine = myPosts(host)
        until { mine.adapter.data.any { (it as? DynamicItemMode)?.item?.content == "plain post" } }
        val feed = feed()
        until { feed.posts().any { it.item.content == "plain post" } }
        assertEquals(1, feed.posts().first { it.item.content == "plain post" }.item.joinCommunity)
    }

    // Mine -> Posts lists every post of mine on its first open.
    @Test
    fun myPostsListsEachOfMyPosts() {
        signIn("13810000015")
        post(5, "mine one")
        post(5, "mine two")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = myPosts(host)
        settle(5000) { mine.adapter.data.size == 2 }
        assertEquals(listOf("mine two", "mine one"), mine.adapter.data.map { (it as DynamicItemMode).item.content })
    }

    // Job 26: the anti-fraud list opens a notice whose like is counted by the server.
    @Test
    fun fraudKnowledgeListDetailAndLike() {
        signIn("13810000012")
        val list = open(FraudKnowledgeAct::class.java, null).findViewById<RecyclerView>(R.id.content)
        settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); (list.adapter?.itemCount ?: 0) >= 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = AppStartFlow.next()
        assertTrue(detail is FraudKnowledgeDetailAct)
        tap(detail.findViewById(R.id.imgThumb))
        settle { detail.text(R.id.thumb_number_tv).startsWith("1") }
        assertEquals("1人", detail.text(R.id.thumb_number_tv))
    }

    // Job 24: the lucky-draw setup refuses a draw without an end time and hands a complete one back to the composer.
    @Test
    fun setUpALuckyDraw() {
        signIn("13810000013")
        val act = open(ReleaseLuckDrawAct::class.java, null) as ReleaseLuckDrawAct
        tap(act.findViewById(R.id.toolbar_right_button))
        assertEquals(app.getString(R.string.winning_time_select_end_please_), ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        act.onAllTimeCallBack(Calendar.getInstance().get(Calendar.YEAR) + 1, 6, 15, 12, 0)
        act.findViewById<EditText>(R.id.etPrizeCount).setText("3")
        act.findViewById<EditText>(R.id.etPrizeContent).setText("cup")
        tap(act.findViewById(R.id.toolbar_right_button))
        assertTrue(act.isFinishing)
        val lottery = shadowOf(act).resultIntent.getSerializableExtra("info") as MomentsLottery
        assertEquals(3, lottery.num)
        assertEquals("cup", lottery.prize)
        assertTrue(lottery.endTime > System.currentTimeMillis())
    }

    // Job 25: the draw details show the prize while running and the end notice once the end time has passed.
    @Test
    fun luckyDrawDetails() {
        fun details(end: Long) = Robolectric.buildActivity(LuckDrawDetailAct::class.java, Intent(app, LuckDrawDetailAct::class.java)
            .putExtra("info", MomentsLottery().apply { style = 1; num = 2; prize = "cup"; endTime = end })).setup().get()
        val running = details(System.currentTimeMillis() + 3_600_000)
        assertEquals(View.VISIBLE, running.findViewById<View>(R.id.run_view).visibility)
        assertEquals("cup", running.text(R.id.tvluckDrawContent))
        val ended = details(System.currentTimeMillis() - 3_600_000)
        assertEquals(View.VISIBLE, ended.findViewById<View>(R.id.end_view).visibility)
        assertEquals(View.GONE, ended.findViewById<View>(R.id.run_view).visibility)
    }
}

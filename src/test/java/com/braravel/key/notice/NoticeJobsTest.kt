/*
 * Covers the system message centre, the freeze notice list and the like notice list under
 * Robolectric, against a BackendServer started once for the class. Pushes are fed in as broadcasts
 * to the app's own receiver, and unread counts are read back through SysMessageManger for the
 * signed-in user. List contents are read from the adapter's data through lambdas, so each wait
 * sees what the adapter currently holds.
 */
package com.braravel.key.notice

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.R
import com.braravel.key.ui.notify.NoticeThumbAct
import com.braravel.key.ui.notify.NotifyFreezeAct
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.dynamic.service.DynamicJoinAssemblyView
import com.cydenex.base.dynamic.service.DynamicListAssembly
import com.cydenex.base.dynamic.service.DynamicListAssemblyView
import com.cydenex.base.dynamic.service.DynamicReleaseAssembly
import com.cydenex.base.dynamic.service.DynamicReleaseView
import com.cydenex.base.dynamic.service.DynamicThemeJoinAssembly
import com.cydenex.im.model.SysMessageBean
import com.braravel.key.ui.notify.SysIndexAct
import com.cydenex.base.common.freeze.FreezeMode
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The message centre and the freeze notices. */
@RunWith(RobolectricTestRunner::class)
class NoticeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    /** A push as JPush hands it to the app's receiver (the stand-in delivers none by itself). */
    private fun push(type: SysMessageType, title: String) {
        val app = RuntimeEnvironment.getApplication()
        // The broadcast is limited to the app's package and carries the package as its category.
        // The extra is the JSON message with the kind's type code and the current time.
        app.sendBroadcast(Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.packageName).addCategory(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"title":"$title","type":"${type.type}","content":"c","timestamp":"${System.currentTimeMillis()}"}"""))
        // Idling the main looper delivers the broadcast and runs the receiver before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.shown(): List<View> {
        // Exact specs of 1080 by 4000 give the list room to lay out every row, so childCount
        // covers all of them.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun messageCentreCountsUnreadPushesPerKindAndOpensTheKind() {
        signIn("13920000011")
        push(SysMessageType.BLOCK, "Account notice")
        push(SysMessageType.BLOCK, "Account notice 2")
        val act = Robolectric.buildActivity(SysIndexAct::class.java).setup().get()
        val rows = act.findViewById<RecyclerView>(R.id.recyclerView).shown()
        // The centre has one row per message kind, in enum order, so a kind's row is found by its
        // ordinal.
        assertEquals(SysMessageType.values().size, rows.size)
        val block = rows[SysMessageType.BLOCK.ordinal]
        // Two BLOCK pushes give an unread count of 2, and the row shows the newer title. A kind
        // with no pushes hides its count.
        assertEquals("2", block.findViewById<TextView>(R.id.unreadCount).text.toString())
        assertEquals("Account notice 2", block.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, rows[SysMessageType.SYS.ordinal].findViewById<View>(R.id.unreadCount).visibility)

        block.performClick()
        assertEquals(NotifyFreezeAct::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    @Test
    fun freezeNoticesListTodaysFrozenAccountsAndMarkThemRead() {
        // Signing in as the second user leaves that user current. The first account serves only as
        // the one that gets frozen.
        val bad = signIn("13920000021")
        val me = signIn("13920000022")
        push(SysMessageType.BLOCK, "Account notice")
        // The BLOCK push counts as one unread message for the signed-in user before the freeze
        // list is opened.
        assertEquals(1L, SysMessageManger.getNewMessage(me.userId, SysMessageType.BLOCK.type)?.unReadNumber)
        BackendServer.freeze(bad.userId, 2, "spam")
        val act = Robolectric.buildActivity(NotifyFreezeAct::class.java).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.content)
        @Suppress("UNCHECKED_CAST")
        val rows = { (list.adapter as RecyclerBaseAdapter<FreezeMode>).data }
        settle(10_000) { rows().isNotEmpty() }
        assertTrue(rows().any { it.userId?.toLong() == bad.userId && it.name == bad.name })
        // The total text starts with the row count followed by a space.
        assertTrue(act.findViewById<TextView>(R.id.freeze_total_number_tv).text.toString().startsWith("${rows().size} "))
        // Opening the freeze list marks the BLOCK messages read; a missing record counts as 0.
        assertEquals(0L, SysMessageManger.getNewMessage(me.userId, SysMessageType.BLOCK.type)?.unReadNumber ?: 0L)
    }

    /**
     * A minimal assembly view that hands the assemblies the application context and no loading
     * dialog.
     */
    private open class Page : BaseAssemblyViewLoadDialog {
        override fun getPageContext() = RuntimeEnvironment.getApplication()
        override fun onCreateLoadDialog() = null
    }

    private fun join() {
        // Community id 5 is the same id later passed to releaseDynamic, so the post lands in a
        // community both accounts have joined.
        val community = DynamicTypeMode().apply { id = 5 }
        DynamicThemeJoinAssembly(object : Page(), DynamicJoinAssemblyView {
            override fun onJoinThemeErrorCallBack(type: Int?) {}
        }).joinTheme(community, false)
        // The wait watches the same object that was passed to joinTheme.
        settle(10_000) { community.isJoin() }
    }

    @Test
    fun likeNoticesListWhoLikedMyPost() {
        signIn("13920000031")
        join()
        var posted = false
        DynamicReleaseAssembly(object : Page(), DynamicReleaseView {
            override fun onDynamicReleaseSucCallBack() { posted = true }
        }).releaseDynamic("my post", 5, 0, null, null, null, null)
        settle(10_000) { posted }

        // The second account joins as well, reads the first feed page of 20 and likes the post
        // found by its text. first throws if the post is not on that page.
        val fan = signIn("13920000032")
        join()
        var feed: List<DynamicMode>? = null
        DynamicListAssembly(object : Page(), DynamicListAssemblyView {
            override fun onDynamicSucCallBack(page: Int, data: List<DynamicMode>, lateData: String) { feed = data }
            override fun onDynamicErrorCallBack(error: String?) {}
        }).getData(0, 20, null, null)
        settle(10_000) { feed != null }
        DynamicActionAssembly(Page()).actionDynamicThumb(feed!!.first { it.content == "my post" })
        settle(1000)

        signIn("13920000031")
        val act = Robolectric.buildActivity(NoticeThumbAct::class.java).setup().get()
        // Gives the notice screen two seconds of main-looper time before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val list = act.findViewById<RecyclerView>(R.id.content)
        @Suppress("UNCHECKED_CAST")
        val rows = { (list.adapter as RecyclerBaseAdapter<SysMessageBean>).data }
        settle(10_000) { rows().isNotEmpty() }
        // The post's author sees exactly one entry: the liker's id.
        assertEquals(listOf(fan.userId), rows().map { it.userId })
    }
}

package com.braravel.key.theme

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.dialog.coin.CoinRechargeDialog
import com.braravel.key.feed.FeedJobsTest.Companion.post
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.feedback.ReportCommonAct
import com.braravel.key.ui.theme.act.DynamicThemeAct
import com.braravel.key.ui.theme.act.DynamicThemeRealShowPhotoAct
import com.braravel.key.ui.theme.fragment.DynamicThemeLockFragment
import com.braravel.key.ui.theme.fragment.common.DynamicThemeOpenCommonFragment
import com.braravel.key.ui.theme.fragment.nearby.DynamicNearByAct
import com.braravel.key.ui.theme.fragment.nearby.DynamicNearByFragment
import com.braravel.key.ui.theme.fragment.real.DynamicThemeOpenRealShowFragment
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.quatato.base.mode.AlbumMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Themes / communities (jobs 27-31) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ThemeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    private fun exact(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper with its clock (the refresh layout starts loading after a delay) until [done]. */
    private fun await(millis: Long = 6000, done: () -> Boolean) = settle(millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun until(done: () -> Boolean) { await(done = done); assertTrue(done()) }

    private fun <T : AppCompatActivity> open(type: Class<T>, id: Long): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("id", id)).setup().get().also { await(1000) { false } }

    private fun AppCompatActivity.page() = supportFragmentManager.findFragmentById(R.id.fragment)!!

    /** The posts shown in the lists of the screen. */
    private fun AppCompatActivity.posts(): List<DynamicItemMode> {
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList()
        return lists(window.decorView).flatMap { (it.adapter as? RecyclerBaseAdapter<*>)?.data ?: emptyList() }
            .filterIsInstance<DynamicItemMode>()
    }

    // Job 27: a theme one has not joined shows its lock page; a joined one shows its posts.
    @Test
    fun openALockedOrJoinedTheme() {
        signIn("13820000001")
        post(5, "travel post")
        signIn("13820000002")
        val locked = open(DynamicThemeAct::class.java, 5)
        until { locked.page() is DynamicThemeLockFragment }
        post(5)
        val joined = open(DynamicThemeAct::class.java, 5)
        await { joined.posts().any { it.item.content == "travel post" } }
        assertTrue(joined.page() is DynamicThemeOpenCommonFragment)
        assertTrue(joined.posts().any { it.item.content == "travel post" })
    }

    // Job 28: a free theme is joined from its lock page, which then gives way to the theme's content.
    @Test
    fun joinAFreeTheme() {
        signIn("13820000003")
        val theme = open(DynamicThemeAct::class.java, 5)
        await { theme.page() is DynamicThemeLockFragment }
        tap(theme.page().requireView().findViewById(R.id.pay_button))
        until { theme.page() is DynamicThemeOpenCommonFragment }
    }

    // Job 28, paid theme: without enough coins the join is refused and the coin recharge opens.
    @Test
    fun paidThemeWithoutCoinsOffersRecharge() {
        signIn("13820000004")
        val theme = open(DynamicThemeAct::class.java, 2)
        await { theme.page() is DynamicThemeLockFragment }
        tap(theme.page().requireView().findViewById(R.id.pay_button))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_button))
        await { ShadowDialog.getLatestDialog() is CoinRechargeDialog }
        assertEquals(app.getString(R.string.theme_pay_coin_un), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() is CoinRechargeDialog)
        assertTrue(theme.page() is DynamicThemeLockFragment)
    }

    // Job 29: "go for a walk" shows a theme's content without joining it.
    @Test
    fun browseAThemeWithoutJoining() {
        signIn("13820000005")
        post(5, "walk post")
        signIn("13820000006")
        val theme = open(DynamicThemeAct::class.java, 5)
        await { theme.page() is DynamicThemeLockFragment }
        tap(theme.page().requireView().findViewById(R.id.go_for_a_walk_button))
        await { theme.posts().any { it.item.content == "walk post" } }
        assertTrue(theme.page() is DynamicThemeOpenCommonFragment)
        assertEquals(0, theme.posts().first { it.item.content == "walk post" }.item.joinCommunity)
    }

    // Job 30: a real-photo theme's post opens the full-screen pager, whose report button reports that post on a small
    // screen too (a page is as high as the list).
    @Test
    fun realPhotoPagerOpensAndReports() {
        signIn("13820000007")
        val shown = post(1, "real photo")!!
        val theme = open(DynamicThemeAct::class.java, 1)
        await { theme.posts().any { it.item.id == shown.id } }
        assertTrue(theme.page() is DynamicThemeOpenRealShowFragment)
        val list = theme.window.decorView.findViewById<View>(R.id.content).let { it as? RecyclerView }
            ?: error("no list")
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val pager = AppStartFlow.next() as DynamicThemeRealShowPhotoAct
        await { pager.posts().any { it.item.id == shown.id } }
        pager.window.decorView.run { measure(exact(360), exact(720)); layout(0, 0, 360, 720) }
        tap(pager.rightLButton)
        assertEquals(ReportCommonAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A page bound again for a post without photos keeps none of the photos it showed before.
        val rows = pager.findViewById<RecyclerView>(R.id.recyclerView)
        val row = rows.findViewHolderForAdapterPosition(0) as BaseViewHolder
        val item = pager.posts()[0].item
        item.imgs = arrayListOf(AlbumMode().apply { smallPath = "a" }, AlbumMode().apply { smallPath = "b" })
        rows.adapter!!.onBindViewHolder(row, 0)
        item.imgs = arrayListOf()
        rows.adapter!!.onBindViewHolder(row, 0)
        assertEquals(0, row.itemView.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
    }

    // Job 31: the nearby theme view lists the same-city theme's posts.
    @Test
    fun nearbyThemeView() {
        signIn("13820000008")
        post(3, "near post")
        val near = open(DynamicNearByAct::class.java, 3)
        await { near.posts().any { it.item.content == "near post" } }
        assertTrue(near.page() is DynamicNearByFragment)
        assertTrue(near.posts().any { it.item.content == "near post" })
    }
}

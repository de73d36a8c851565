/*
 * Walks the coin, recharge, withdrawal, bank card, VIP, sign-in and prompt-queue screens under
 * Robolectric, against a BackendServer started once for the whole class. Every test signs in with
 * its own phone number, so balances, orders and cards from one test don't show up in another even
 * though they share one backend. Purchases go through PayAssembly and leave an unpaid order; the
 * test then marks it paid itself with BackendServer.markPaid and resumes or opens a screen to see
 * the effect. Waits use settle with a condition, usually followed by an assertion on the same
 * condition.
 */
package com.braravel.key.money

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.AppStartFlow.startBackend
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.ui.mine.coin.CoinIndexAct
import com.braravel.key.ui.mine.coin.detail.CoinKeyDetailAct
import com.braravel.key.ui.mine.coin.withdrawal.BackAddAct
import com.braravel.key.ui.mine.coin.withdrawal.BankSelectAct
import com.braravel.key.ui.mine.coin.withdrawal.CoinWithdrawalAct
import com.braravel.key.ui.mine.sign.index.SignInAct
import com.braravel.key.ui.mine.vip.VipAct
import com.braravel.key.window.WindowManager
import com.braravel.key.window.WindowType
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.pay.PayAssembly
import com.cydenex.base.pay.PaySceneEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.bank.AddBackAssembly
import com.cydenex.base.user.service.bank.AddBackAssemblyView
import com.cydenex.base.user.service.bank.BankEnum
import com.cydenex.base.user.service.coin.CoinExchangeAssembly
import com.cydenex.base.user.service.coin.CoinExchangeAssemblyView
import com.cydenex.base.user.service.info.vip.VipListManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import stub.backend.BackendServer

/** Money, VIP and rewards (jobs 54–61) through their screens, against the backend and pay stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in the class, so all tests share the same backend state.
            startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller rather than the activity, so a test can still pause and resume the
     * screen. setup() has already taken it to the resumed state.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun str(id: Int) = app.getString(id)

    /** Orders [pricesId] as the pay screens do and lets a test's own call mark the order paid. */
    private fun <T> buyPaid(host: T, pricesId: Long, scene: PaySceneEnum = PaySceneEnum.COIN)
            where T : Activity, T : BaseAssemblyViewLoadDialog {
        // The order number taken before paying lets the wait tell this test's new order apart from
        // any earlier one.
        val before = BackendServer.lastPayNo()
        PayAssembly(host).startPay(host, PayWayRequestEnum.wechat, scene, null, pricesId)
        settle(5000) { BackendServer.lastPayNo() != before }
        // The assertion stops the test here if markPaid returns false, instead of failing later at
        // a balance check.
        assertTrue(BackendServer.markPaid(BackendServer.lastPayNo()))
    }

    @Test
    fun coinsPageShowsTheAmountsAndLeadsOn() { // job 54
        signIn("13900000054")
        val page = open(CoinIndexAct::class.java).get()
        // The balance text stays empty until the page's data arrives, so the assertions wait for
        // it.
        settle(5000) { text(page, R.id.tvBalance).isNotEmpty() }
        // For a fresh account, all four amounts read the money title followed by 0.00.
        for (id in listOf(R.id.tvBalanceKeyExchange, R.id.tvBalance, R.id.tvObtain, R.id.tvExamine))
            assertEquals(str(R.string.money_title) + "0.00", text(page, id))
        tap(page.findViewById(R.id.tvWithdrawal))
        // nextStartedActivity removes the intent it returns, so the second check sees only the
        // launch from the second tap.
        assertEquals(CoinWithdrawalAct::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        tap(page.findViewById(R.id.tvKeyDetail))
        assertEquals(CoinKeyDetailAct::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun rechargeCreatesAnOrderThatCountsOnlyOncePaid() { // job 55
        signIn("13900000055")
        val controller = open(CoinIndexAct::class.java)
        val page = controller.get()
        tap(page.findViewById(R.id.recharge_button))
        // The recharge dialog is kept in its own variable because the pay-way dialog opened next
        // becomes the latest dialog.
        val recharge = ShadowDialog.getLatestDialog()
        settle(5000) { recharge.findViewById<View>(R.id.pay_button).isEnabled }
        tap(recharge.findViewById(R.id.pay_button))
        val before = BackendServer.lastPayNo()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_wechat_button))
        settle(5000) { BackendServer.lastPayNo() != before }
        val payNo = BackendServer.lastPayNo()
        assertNotEquals(before, payNo)

        // Pausing and resuming is how the test gets the page to show fresh amounts. With the order
        // still unpaid, the exchange balance stays at 0.00 after the wait.
        controller.pause().resume()
        settle(1500)
        assertEquals(str(R.string.money_title) + "0.00", text(page, R.id.tvBalanceKeyExchange))

        // Only after the order is marked paid does the next resume show 6.00 in the exchange
        // balance.
        assertTrue(BackendServer.markPaid(payNo))
        controller.pause().resume()
        settle(5000) { text(page, R.id.tvBalanceKeyExchange).endsWith("6.00") }
        assertEquals(str(R.string.money_title) + "6.00", text(page, R.id.tvBalanceKeyExchange))
    }

    @Test
    fun coinRecordsListThePaidRecharge() { // job 56
        signIn("13900000056")
        // The withdrawal screen only hosts the purchase of prices id 2. The record list is read
        // from a separate detail screen.
        buyPaid(open(CoinWithdrawalAct::class.java).get(), 2L)
        val page = open(CoinKeyDetailAct::class.java).get()
        // This is a lambda so that each poll looks up the view and adapter again, instead of
        // holding one that was still null or unset.
        val list = { page.findViewById<View?>(R.id.content) as? RecyclerView }
        settle(5000) { list()?.adapter?.itemCount == 1 }
        val income = list()!!
        // Measuring and laying out makes the RecyclerView create its child rows; without it,
        // getChildAt(0) would return null.
        income.measure(0, 0); income.layout(0, 0, 1080, 1920)
        assertTrue(income.getChildAt(0).findViewById<TextView>(R.id.coin_number_tv).text.endsWith("33.00"))
    }

    @Test
    fun withdrawalNeedsABankCardThenMovesTheBalanceIntoReview() { // job 57
        signIn("13900000057")
        val page = open(CoinWithdrawalAct::class.java).get()
        page.findViewById<EditText>(R.id.etMoney).setText("5")
        tap(page.findViewById(R.id.tvBtnWithdrawal))
        // With no bank card bound, the withdrawal is refused with the please_enter_bank toast.
        assertEquals(str(R.string.please_enter_bank), ShadowToast.getTextOfLatestToast())

        buyPaid(page, 1L)
        var exchanged = false
        // Delegating BaseAssemblyViewLoadDialog to the page gives the assembly the activity as its
        // view, so only the success callback has to be written.
        CoinExchangeAssembly(object : CoinExchangeAssemblyView, BaseAssemblyViewLoadDialog by page {
            override fun onExchangeCoinSuc(money: String) { exchanged = true }
        }).exchangeCoin("6")
        settle(5000) { exchanged }
        // The card is bound through the bind screen's assembly (job 58 tests the screen).
        AddBackAssembly(object : AddBackAssemblyView, BaseAssemblyViewLoadDialog by page {
            override fun bindBankSuc() {}
        }).bindBank(BankEnum.values()[0].type, "Tester", "6222000011112222")
        // Waits until the stored login user's bankNo is the new card, so the second withdrawal tap
        // sees a bound card.
        settle(5000) { LoginManger.getLoginUser()?.bankNo == "6222000011112222" }

        tap(page.findViewById(R.id.tvBtnWithdrawal))
        settle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // After the withdrawal, the coin field shows 0.40; the test waits for that value and then
        // checks it again.
        settle(5000) { text(page, R.id.tvCoin) == "0.40" }
        assertEquals("0.40", text(page, R.id.tvCoin))
    }

    @Test
    fun bankCardIsPickedFilledInAndSaved() { // job 58
        signIn("13900000058")
        val page = open(BackAddAct::class.java).get()
        page.findViewById<View>(R.id.toolbar_right_button).performClick()
        // Saving before a bank is chosen shows the please_select_bank toast.
        assertEquals(str(R.string.please_select_bank), ShadowToast.getTextOfLatestToast())

        tap(page.findViewById(R.id.llBankinfo))
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(BankSelectAct::class.java.name, pick.component?.className)
        val bank = BankEnum.values()[1]
        // Hands the page the bank picker's result directly: RESULT_OK with the chosen bank's type
        // under "info". The page turns that type into the bank's display text.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("info", bank.type))
        assertEquals(bank.text, text(page, R.id.tvBankName))
        page.findViewById<EditText>(R.id.etName).setText("Tester")
        page.findViewById<EditText>(R.id.etAccount).setText("6222000033334444")
        tap(page.findViewById(R.id.toolbar_right_button))
        // The page finishes once the card is saved. The login user then holds the bank type as
        // bankCode and the card number as bankNo.
        settle(5000) { page.isFinishing }
        assertTrue(page.isFinishing)
        val user = LoginManger.getLoginUser()!!
        assertEquals(bank.type, user.bankCode)
        assertEquals("6222000033334444", user.bankNo)
    }

    @Test
    fun vipIsGrantedOnlyWhenTheOrderIsPaid() { // job 59
        signIn("13900000059")
        VipListManager.getVipPrices() // prefetched after the splash, as LaunchAct does
        val controller = open(VipAct::class.java)
        val page = controller.get()
        // The price text contains 198 once the price list has reached the page.
        settle(5000) { text(page, R.id.open_vip_price).contains("198") }
        assertTrue(text(page, R.id.open_vip_price).contains("198"))
        tap(page.findViewById(R.id.open_vip_button))
        val before = BackendServer.lastPayNo()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_wechat_button))
        settle(5000) { BackendServer.lastPayNo() != before }

        // With the order still unpaid, the resumed page shows the common user status.
        controller.pause().resume()
        settle(1500)
        assertEquals(str(R.string.common_user), text(page, R.id.vip_status_tv))

        assertTrue(BackendServer.markPaid(BackendServer.lastPayNo()))
        controller.pause().resume()
        settle(5000) { text(page, R.id.vip_status_tv) == str(R.string.vip_user) }
        assertEquals(str(R.string.vip_user), text(page, R.id.vip_status_tv))
    }

    @Test
    fun dailySignInAfterTheRewardVideoMarksTheDay() { // job 60
        signIn("13900000060")
        val page = open(SignInAct::class.java).get()
        settle(5000) { text(page, R.id.tvSign) == str(R.string.sign_in) }
        tap(page.findViewById(R.id.tvSign))
        settle(5000) { text(page, R.id.tvSign) == str(R.string.sign_in_ed) }
        assertEquals("1", text(page, R.id.tvSignDays))
        // Dialogs are told apart by class simple name, so renaming the dialog class breaks this
        // check.
        assertEquals("SignInSucDayDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun promptQueueShowsTheHighestPriorityFirst() { // job 61
        signIn("13900000061")
        open(CoinIndexAct::class.java)
        // NOT_VIP is shown first, then NOT_REAL. The NOT_REAL dialog becomes the latest one even
        // though the NOT_VIP dialog is already up.
        WindowManager.show(WindowType.NOT_VIP)
        val vip = ShadowDialog.getLatestDialog()
        WindowManager.show(WindowType.NOT_REAL)
        val real = ShadowDialog.getLatestDialog()
        assertNotEquals(vip, real)
        assertEquals("NotRealDialog", real.javaClass.simpleName)
        real.dismiss() // its dismiss listener takes it off the queue
        settle(500)
        // Once NOT_REAL leaves the queue, NotVipDialog is the latest shown dialog again.
        assertEquals("NotVipDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        // Empties the queue so no prompt stays queued into later tests.
        WindowManager.dismissAll()
    }
}

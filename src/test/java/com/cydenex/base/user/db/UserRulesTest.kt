/*
 * Checks the user rules on UserBean: VIP needs both the vip flag set to 1 and a vipTime still in
 * the future, the days left are counted in whole days, and the sex, friend and like flags are read
 * as true or false. A null user counts as no VIP, no boy and zero days left.
 */
package com.cydenex.base.user.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserRulesTest {

    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun vipNeedsTheFlagAndAnUnexpiredTime() {
        val now = System.currentTimeMillis()
        // vipTime is 1.5 days ahead, and distanceVipEndDay reports 1, so a part day left is
        // dropped rather than rounded up.
        val user = UserBean().apply { vip = 1; vipTime = now + day * 3 / 2 }
        assertTrue(isVip(user))
        assertEquals(1L, distanceVipEndDay(user))

        user.vipTime = now - 1_000
        // One millisecond is enough: a vipTime in the past ends VIP even with the flag still set.
        // Both the function and the extension form give the same rule.
        assertFalse(user.isVip())

        user.apply { vip = 0; vipTime = now + day }
        assertFalse(isVip(user))
        assertFalse(isVip(null))
        assertEquals(0L, distanceVipEndDay(null))
    }

    @Test
    fun sexFriendAndLikeFlags() {
        val user = UserBean().apply { sex = SexEnum.boy.type; friendStatus = 1 }
        assertTrue(isBoy(user))
        assertTrue(isFriend(user))
        assertFalse(isLiked(user))
        assertFalse(isBoy(null))
    }
}

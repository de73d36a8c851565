/*
 * Receivers get only the notice id and update their own counts.
 */
package com.cydenex.base.common.fraud

interface FraudKnowInfoLikedView {



    fun onFraudKnowInfoLikedAdd(id: Long)


    fun onFraudKnowInfoLookAdd(id: Long)


}

/*
 * Sends like and view increments for a notice id to each FraudKnowInfoLikedView that findItem
 * visits.
 */
package com.cydenex.base.common.fraud

import com.cydenex.base.NotifyBase

object FraudKnowInfoLikedNotify : NotifyBase<FraudKnowInfoLikedView>() {


    fun onFraudKnowInfoLikedAdd(id: Long){
        findItem {
            it.onFraudKnowInfoLikedAdd(id)
        }
    }

    fun onFraudKnowInfoLookAdd(id: Long){
        findItem {
            it.onFraudKnowInfoLookAdd(id)
        }
    }


}

/*
 * Callbacks for list, detail, like and error results. The two onFraudKnowInfoCallBack overloads
 * take a page with a list or a single item; all default to no-op.
 */
package com.cydenex.base.common.fraud

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface FraudKnowInfoAssemblyView : BaseAssemblyViewLoadDialog {

    fun onFraudKnowInfoCallBack(page: Int, data: List<FraudKnowledgeBean>){}

    fun onFraudKnowInfoCallBack(data: FraudKnowledgeBean){}

    fun onFraudKnowInfoLikeSuc(data: FraudKnowledgeBean){}

    fun onFraudKnowInfoError(){}


}

/*
 * Receives the query string and the school names found for it; the list is empty on failure.
 */
package com.cydenex.base.common.colleges

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface CollegesDataView : BaseAssemblyViewWithContext {

    fun onCollegeDataCallBack(content: String, data: List<String>)

}

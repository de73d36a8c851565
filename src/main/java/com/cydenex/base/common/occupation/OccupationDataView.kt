/*
 * Receives professions from OccupationAssembly; an empty list means none could be loaded.
 */
package com.cydenex.base.common.occupation

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface OccupationDataView : BaseAssemblyViewWithContext {
    /**
     * 职业数据回调
     */
    fun onOccupationDataCallBack(data : List<OccupationMode>)
}

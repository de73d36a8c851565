/*
 * Receives the address list that AddressLocalAssembly delivers on the main thread.
 */
package com.cydenex.base.common.address

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface AddressLocalAssemblyView : BaseAssemblyViewWithContext {

    fun onLocalAddress(data : List<AddressBean>)

}

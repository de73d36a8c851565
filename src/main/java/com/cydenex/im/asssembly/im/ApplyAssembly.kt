/*
 * A relation list assembly whose only behaviour of its own is reporting FRIEND_APPLY_ING as its
 * relation type.
 */
package com.cydenex.im.asssembly.im

import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.model.RelationTypeEnum

class ApplyAssembly(assemblyView: RelationListAssembly.RelationListAssemblyView) :
    RelationListAssembly<RelationListAssembly.RelationListAssemblyView>(assemblyView) {

    override fun onRelationType() = RelationTypeEnum.FRIEND_APPLY_ING

}

/*
 * A relation list assembly for the BLACK relation type that adds block, which sends a relation
 * change tagged with the BLACK apply type.
 */
package com.cydenex.im.asssembly.im

import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationApplyTypeEnum
import com.cydenex.im.model.RelationTypeEnum

class BlockAssembly(assemblyView: RelationListAssembly.RelationListAssemblyView) :
    RelationListAssembly<RelationListAssembly.RelationListAssemblyView>(assemblyView) {

    override fun onRelationType() = RelationTypeEnum.BLACK

    fun block(
        targetUserId: Long,
        beApplyFrom: RelationApplyFromEnum,
        state: RelationApplyStatusEnum
    ) {
        // The caller picks both the source and the status, so this one call can place a block
        // (ADD) or lift it (REMOVE); only the apply type is fixed.
        relationChange(targetUserId, beApplyFrom, state, RelationApplyTypeEnum.BLACK)
    }

}

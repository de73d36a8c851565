/*
 * Subclass of the relation list loader that requests the MY_LOOK relation kind.
 */
package com.cydenex.im.asssembly.relation

import com.cydenex.im.asssembly.relation.RelationListAssembly.RelationListAssemblyView
import com.cydenex.im.model.RelationTypeEnum

//我看过的
class RelationMyLookAssembly(
    view: RelationListAssemblyView) : RelationListAssembly<RelationListAssemblyView>(view) {
    override fun onRelationType(): RelationTypeEnum {
        return RelationTypeEnum.MY_LOOK
    }

}

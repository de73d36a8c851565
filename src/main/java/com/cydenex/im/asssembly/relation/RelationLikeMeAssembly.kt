/*
 * Subclass of the relation list loader that requests the LIKE_MINE relation kind.
 */
package com.cydenex.im.asssembly.relation

import com.cydenex.im.asssembly.relation.RelationListAssembly.RelationListAssemblyView
import com.cydenex.im.model.RelationTypeEnum

//喜欢我的
class RelationLikeMeAssembly(view: RelationListAssemblyView) : RelationListAssembly<RelationListAssemblyView>(view) {

    override fun onRelationType(): RelationTypeEnum {
        return RelationTypeEnum.LIKE_MINE
    }

}

/*
 * Values that MsgReceiveLocalAssembly sends for whether messages are limited to nearby users.
 */
package com.cydenex.base.user.service.setting.receive

enum class MsgPrivacyLocalEnum(val type:Any) {
//    0:不限制；1：靠近Ta
    All(0),
    Local(1),

}

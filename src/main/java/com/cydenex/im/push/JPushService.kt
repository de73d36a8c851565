/*
 * A JCommonService subclass that adds no members of its own.
 */
package com.cydenex.im.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()

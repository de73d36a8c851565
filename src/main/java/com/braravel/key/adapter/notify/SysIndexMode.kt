package com.braravel.key.adapter.notify

import com.cydenex.im.model.SysMessageType

/** One row of the message centre: a kind of system notice. */
class SysIndexMode(val type: SysMessageType)

package com.braravel.key.ui.mine.auth.child.face

/**
 * Flow steps in display order; STEP3 needs the face SDK initialised before it is shown.
 */
enum class FaceStatusEnum{
    STEP1,//引导页
    STEP2,//提醒页
    STEP3,//人脸录入页面、录入分配、
    STEP4_SUC,//成功
    STEP4_ERROR//失败
}

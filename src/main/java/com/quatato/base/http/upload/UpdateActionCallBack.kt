package com.quatato.base.http.upload

/**
 * 上传回调
 */
interface UpdateActionCallBack {
    /**
     * 上传结束回调
     * @param updateSucList  成功的bean
     * @param updateErrorList 失败的bean
     * @param isAll 是否全部成功
     */
    fun onUpdateCallBack(updateSucList: List<UpdateBean>, updateErrorList: List<UpdateBean>, isAll: Boolean) {}

    /**
     * 上传成功或失败回调
     */
    fun onUpdateCallBack(updateBean: UpdateBean, isSuc: Boolean) {}

    /**
     * 上传进度 0~100
     */
    fun onUpLoadProgress(progress: String) {}
}

/*
 * Bottom dialog that lists, before a runtime request, which permissions are about to be asked for
 * and why. show normalises the requested names into a deduplicated display list, fills the adapter
 * and remembers the listener, which the confirm button fires before dismissing. When no requested
 * name is recognised, the dialog stays hidden and the listener runs immediately, so the request
 * proceeds without an explanation.
 */
package com.quatato.base.dialog

import android.Manifest
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatato.base.databinding.PermissionDialogBinding
import com.cydenex.widget.base.setOnClick

class AppPermissionDialog(context: Context) : AppBaseBottomDialog<PermissionDialogBinding>(context) {


    private val adapter: TPermissionsAdapter by lazy {
        TPermissionsAdapter()
    }

    /**
     * Replaced on each show that displays the dialog; cancel dismisses without invoking it.
     */
    private var listener: AppPermissionListener?=null

    override fun onCreateContentBind(): PermissionDialogBinding =PermissionDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.recyclerView.layoutManager=LinearLayoutManager(context)
        mBinding.recyclerView.adapter=adapter
        mBinding.cancelButton.setOnClick {
            this.dismiss()
        }

        mBinding.sureButton.setOnClick {
            listener?.onPermissionCallBack()
            dismiss()
        }
    }


    /**
     * Each recognised permission maps to one display key, added once: both location permissions
     * become ACCESS_FINE_LOCATION, and READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and
     * READ_MEDIA_IMAGES all become WRITE_EXTERNAL_STORAGE. For example, [CAMERA,
     * READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, ACCESS_COARSE_LOCATION] yields [CAMERA,
     * WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION]. Unlisted names and a null list add nothing.
     */
    fun show(data: MutableList<String>?,listener: AppPermissionListener){
        val newList=ArrayList<String>()
        data.orEmpty().forEach {
            when (it) {
                Manifest.permission.CAMERA -> {
                    if (!newList.contains(Manifest.permission.CAMERA)){
                        newList.add(Manifest.permission.CAMERA)
                    }
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (!newList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        newList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!newList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        newList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                Manifest.permission.RECORD_AUDIO -> {
                    if (!newList.contains(Manifest.permission.RECORD_AUDIO)){
                        newList.add(Manifest.permission.RECORD_AUDIO)
                    }
                }

                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (!newList.contains(Manifest.permission.ACCESS_FINE_LOCATION)){
                        newList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
                Manifest.permission.READ_MEDIA_IMAGES -> {
                    if (!newList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        newList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

            }
        }
        if (newList.isNotEmpty()){
            super.showDialog()
            // The adapter receives the mapped list, so the rows follow newList rather than
            // data.
            adapter.setNewData(newList)
            this.listener=listener
        }else{
            // Runs synchronously, and this listener is not stored.
            listener.onPermissionCallBack()
        }

    }




}

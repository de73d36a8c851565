/*
 * Contract a host implements to start media picking, supply optional icon views and receive clicks
 * on picked media.
 */
package com.cydenex.picture.widget

import android.widget.ImageView

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

interface SelectLocalMediaListener {
  /**
   * max is the picker's cap; results go back through listener.onResult.
   */
  fun onStartSelectMedia(max: Int, listener: OnResultCallbackListener<LocalMedia>)

  fun onCreateIconView(): ImageView?

  fun onCreateMoreIconView(): ImageView?

  fun onMediaClicked(mediaList: List<LocalMedia>, clickedPosition: Int)
}

/*
 * A circular hold-to-talk button: pressing it starts an audio recording, sliding the finger up
 * past a threshold marks the take for cancellation, and lifting the finger ends it. Touches go to
 * the inner ChatInputVoiceImpl, which drives the recorder, a once-per-second timer on the main
 * looper and the host's AudioListener overlay, and which also receives the recorder's callbacks.
 * Every status change goes through setRecordStatus, which swaps the icon and starts or stops a
 * looping animator whose progress grows a translucent circle drawn behind the image. Recordings of
 * at least one second reach the RecordListener, and every other outcome deletes the file and
 * returns to Ready.
 */
package com.cydenex.im.widget

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.quatato.base.R
import com.quatato.base.permission.XXPermissions
import com.cydenex.c.runMain
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResDimensionFloat
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.anim.AppAnimatorListener
import com.cydenex.widget.base.anim.ViewAnimHelper

import java.io.File

import kotlin.math.min

class ChatAudioView(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatImageView(context, attributeSet) {
    private val TAG by lazy { "ChatAudioView" }

    private var audioListener: AudioListener? = null
    fun bindAudioListener(listener: AudioListener) = this.also {
        audioListener = listener
    }

    private var recordListener: RecordListener? = null
    fun bindRecordListener(listener: RecordListener) = this.also {
        recordListener = listener
    }

    /**
     * Ready means idle, and isRecord treats both ING and ING_Cancel as recording; this field is
     * only assigned inside setRecordStatus.
     */
    private var recordStatus: AudioStatus = AudioStatus.Ready

    private var voiceAnim: AnimatorSet? = null
    /**
     * Shared by all recordings; its 0-to-1 value is copied into progress, which onDraw turns into
     * the pulsing circle's radius.
     */
    private val valueAnimator: ValueAnimator by lazy { ValueAnimator.ofFloat(0f, 1f) }

    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private var progress: Float = 0f
    /**
     * Persistent end listeners, notified on every size animation started by setVoiceAnimStatus,
     * before that call's own one-shot listener.
     */
    private val aminListener: ArrayList<AppAnimatorListener> by lazy { arrayListOf() }

    /**
     * 绑定动画结束监听
     */
    fun bindAppAnimatorListener(listener: AppAnimatorListener) = this.also {
        aminListener.add(listener)
    }

    /**
     * 大小动画
     * @param currentListener 单次动画监听器
     */
    fun setVoiceAnimStatus(size: Int, currentListener: AppAnimatorListener) {
        // Compares only against the current width, so a requested size equal to it is ignored even
        // if the height differs.
        if (size == width) return
        // Cancels any running size animation first, so only the newest one resizes the view.
        ViewAnimHelper.cancel(voiceAnim)
        voiceAnim = ViewAnimHelper.getAnimation()
        val builder = ViewAnimHelper.getBuilder(voiceAnim)
        ViewAnimHelper.setHeight(builder, size, this)
        ViewAnimHelper.setWidth(builder, size, this)
        voiceAnim?.addListener(object : AppAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                aminListener.forEach { it.onAnimationEnd(animation) }
                currentListener.onAnimationEnd(animation)
            }
        })
        voiceAnim?.start()
    }

    /**
     * 改变当前状态
     */
    fun setRecordStatus(status: AudioStatus) {
        // Records whether we were recording before the change so the animator only starts on the
        // Ready-to-recording transition: Ready to ING starts it, switching between ING and
        // ING_Cancel leaves it running, and any switch to Ready cancels it.
        val oldRecording = recordStatus != AudioStatus.Ready
        recordStatus = status
        val newRecording = status != AudioStatus.Ready
        when (status) {
            AudioStatus.Ready -> {
                setImageResource(R.drawable.icon_chat_audio_ready)
            }
            AudioStatus.ING -> {
                setImageResource(R.drawable.icon_chat_audio_recording)
            }
            AudioStatus.ING_Cancel -> {
                setImageResource(R.drawable.icon_chat_audio_cancel)
            }
            else -> {
            }
        }

        if (!newRecording) {
            valueAnimator.cancel()
        } else if (!oldRecording) {
            startAnimator()
        }
        invalidate()
    }

    fun isRecord() = recordStatus != AudioStatus.Ready

    fun isRecordCancel() = recordStatus == AudioStatus.ING_Cancel

    /**
     * 录制音频消息
     */
    val inputVoiceImpl by lazy { ChatInputVoiceImpl() }

    /**
     * Each gesture goes to the recorder logic, which always returns true, so this view keeps
     * receiving MOVE and UP after DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return inputVoiceImpl.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        val min = min(width, height)
        val contentMin = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        // The radius runs from half the padded content size up to half the full size; with a
        // 100x100 view, padding of 10 on each side and progress 0.5, it is (80 + 20 * 0.5) / 2 =
        // 45.
        val radius = (contentMin + (min - contentMin) * progress) / 2
        canvas.drawCircle(
            width / 2.0F,
            height / 2.0F,
            radius,
            paint.apply {
                color = Color.parseColor("#4D875FE8")
            })

        // The circle is painted first so the icon is drawn over it.
        super.onDraw(canvas)
    }

    private fun startAnimator() {
        valueAnimator.apply {
            cancel()
            // With REVERSE and infinite repeats, progress climbs from 0 to 1 over one second and
            // falls back over the next, so in the example above the radius swings between 40 and
            // 50.
            duration = 1000L
            repeatCount = -1
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animations and the recorder so nothing keeps updating a detached view.
        ViewAnimHelper.cancel(voiceAnim)
        valueAnimator.cancel()
        inputVoiceImpl.destroy()
    }

    inner class ChatInputVoiceImpl : IAudioRecordCallback, Runnable, MaxDialogListener {
        private val TAG by lazy { "ChatInputVoiceImpl" }

        // 手指按下时Y方向坐标
        private var downY: Float = 0f

        // 最大移动距离，上滑超过则取消录制
        private val maxMove by lazy {
            context.getResDimensionFloat(R.dimen.dp_20)
        }

        /**
         * Bound to the main looper so run() can update the timer TextView.
         */
        private val recordHandler by lazy {
            Handler(Looper.getMainLooper())
        }
        /**
         * Built together with this object, and reports back to it through the IAudioRecordCallback
         * overrides below.
         */
        private val recorder = AudioRecorder(context, RecordType.AAC, 120, this)
        /**
         * Set in onRecordStart; onRecordFail and onRecordCancel use it to delete the file.
         */
        private var audioFile: File? = null
        /**
         * Seconds elapsed; reset to 0 on each DOWN and incremented by run().
         */
        private var recordTime: Int = 0

        fun onTouchEvent(event: MotionEvent?): Boolean {
            Logger.d(TAG, "=======${event?.action}")
            // A null event gives a null action, which matches no branch, so the event!! calls
            // below only run with a real event.
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event!!.y
                    // All four must be granted for recording to start; if any is missing, the host
                    // is asked instead and nothing is recorded.
                    val permission = arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                    if (XXPermissions.isGranted(context, permission)) {
                        setRecordStatus(AudioStatus.ING)
                        audioListener?.onRecordLayout()?.visibility = View.VISIBLE
                        recordTime = 0
                        // Shows 00:00 at once; the first tick one second later shows 00:01.
                        audioListener?.onRecordTextView()?.text = getRecordTime()
                        recorder.startRecord()
                        // Passing this schedules run(), which reposts itself every second until
                        // the handler's callbacks are removed.
                        recordHandler.postDelayed(this, 1000L)
                    } else {
                        audioListener?.onAudioPermissionRequest()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isRecord()) {
                        // Y grows downward, so downY - y is how far the finger moved up; moving
                        // back within maxMove restores ING, so the user can undo a cancel before
                        // lifting.
                        if (downY - event!!.y > maxMove) {
                            setRecordStatus(AudioStatus.ING_Cancel)
                        } else {
                            setRecordStatus(AudioStatus.ING)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    audioListener?.onRecordLayout()?.visibility = View.GONE
                    // A cancelled take is discarded and reset at once; otherwise the timer stops,
                    // but the status stays recording until one of the recorder callbacks calls
                    // resetStatus.
                    if (isRecordCancel()) {
                        recorder.completeRecord(true)
                        resetStatus()
                    } else {
                        recordHandler.removeCallbacksAndMessages(null)
                        recorder.completeRecord(false)
                    }
                }
                // The gesture was taken away, so the take is discarded whatever the status.
                MotionEvent.ACTION_CANCEL -> {
                    audioListener?.onRecordLayout()?.visibility = View.GONE
                    recorder.completeRecord(true)
                    resetStatus()
                }
                else -> {}
            }
            return true
        }

        override fun onRecordReady() {

        }

        override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
            this.audioFile = audioFile
        }

        override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
            // Recordings under one second (the length is in milliseconds) are deleted and never
            // reach the record listener.
            if (audioLength < 1000) {
                audioFile?.delete()
                resetStatus()
                return
            }
            // Resets first, so the listener already sees the view back in Ready.
            resetStatus()
            recordListener?.onRecordSuccess(audioFile, audioLength)
        }

        override fun onRecordFail() {
            resetStatus()
            audioFile?.delete()
            runMain({
                Toast.makeText(context, context.getResString(R.string.record_fail), Toast.LENGTH_SHORT)
                    .show()
            })
        }

        override fun onRecordCancel() {
            resetStatus()
            audioFile?.delete()
        }

        override fun onRecordReachedMaxTime(maxTime: Int) {
            audioListener?.onShowMaxDialog(maxTime)
        }

        /**
         * Formats seconds as mm:ss, padding values below ten with a zero: 75 gives 01:15; minutes
         * are not capped, so 3600 gives 60:00.
         */
        private fun getRecordTime(): String {
            val min = recordTime / 60
            val sec = recordTime % 60
            return "${if (min < 10) {
                "0$min"
            } else {
                min
            }}:${if (sec < 10) {
                "0$sec"
            } else {
                sec
            }}"
        }

        override fun run() {
            recordTime += 1
            audioListener?.onRecordTextView()?.text = getRecordTime()
            recordHandler.postDelayed(this, 1000L)
        }

        /**
         * The shared way back to idle: stops the timer, hides the overlay and moves to Ready,
         * which also cancels the pulse animation.
         */
        private fun resetStatus() {
            recordHandler.removeCallbacksAndMessages(null)
            audioListener?.onRecordLayout()?.visibility = View.GONE
            setRecordStatus(AudioStatus.Ready)
        }

        /**
         * Ends the recording as sent and passes the given duration on to the recorder.
         */
        override fun onVoiceSendCallBack(duration: Int) {
            recorder.handleEndRecord(true, duration)
        }

        override fun onVoiceCancelCallBack(duration: Int) {
            recorder.completeRecord(true)
        }

        /**
         * Called from onDetachedFromWindow: stops the timer and calls completeRecord(false), the
         * same call ACTION_UP makes for a take that was not cancelled.
         */
        fun destroy() {
            recordHandler.removeCallbacksAndMessages(null)
            recorder.completeRecord(false)
        }
    }
}

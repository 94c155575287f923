/*
 * Shows a vision CameraSource preview in a SurfaceView inside a RelativeLayout, scaled to the
 * preview's aspect ratio. start records a request, and startIfReady is tried from start, from
 * onLayout and from surfaceCreated. It succeeds once a source exists, a start is pending and the
 * surface is valid. After the source starts, cameraFocus pulls the underlying Camera out of
 * CameraSource by reflection and attaches an AutoFocusManager. setTorch uses the same Camera. stop
 * halts the source and the focus manager, while release also frees the source.
 */
package com.dornerel.mcommerce.android.scan

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.RelativeLayout
import com.google.android.gms.vision.CameraSource
import com.dornerel.mcommerce.android.util.LogAdapter
import java.io.IOException

class CameraSourcePreview(mContext: Context, attrs: AttributeSet) : RelativeLayout(mContext, attrs) {

    private val mSurfaceView: SurfaceView
    /**
     * Stays true until a start succeeds, so later layout or surface events retry it.
     */
    private var mStartRequested: Boolean = false
    private var mCameraSource: CameraSource? = null
    /**
     * Reset by start, so each start looks the Camera up again.
     */
    private var camera: Camera? = null
    private var autoFocusManager: AutoFocusManager? = null
    private val mCallback = SurfaceCallback()

    init {
        mSurfaceView = SurfaceView(mContext)
        addView(mSurfaceView)
    }

    companion object {
        private var TAG = "CameraSourcePreview"
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?) {
        // Registered on every start so that surfaceCreated can trigger startIfReady.
        mSurfaceView.holder.addCallback(mCallback)
        if (cameraSource == null) {
            // A null source stops the current one, and then nothing starts because mCameraSource
            // becomes null.
            stop()
        }

        mCameraSource = cameraSource

        try {
            if (mCameraSource != null) {
                mStartRequested = true
                camera = null
                startIfReady()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Could not start camera source.", e)
        }
    }

    fun stop() {
        // The surface callback is removed only once a Camera was found.
        if (camera != null) {
            mSurfaceView.holder.removeCallback(mCallback)
        }

        mCameraSource?.stop()

        if (autoFocusManager != null) {
            autoFocusManager!!.stop()
            autoFocusManager = null
        }
    }

    fun release() {
        if (mCameraSource != null) {
            mCameraSource!!.release()
            mCameraSource = null
            camera = null
        }

        if (autoFocusManager != null) {
            autoFocusManager!!.stop()
            autoFocusManager = null
        }
    }

    private fun startIfReady() {

        val isSurfaceValid = mSurfaceView.holder.surface.isValid
        LogAdapter.verbose(TAG, "isSurfaceValid? $isSurfaceValid")

        // If any condition fails, mStartRequested stays true for a later attempt.
        if (mCameraSource != null && mStartRequested && isSurfaceValid) {
            try {
                mCameraSource?.start(mSurfaceView.holder)
                cameraFocus()
                // Cleared only after start and cameraFocus both return, so an exception leaves the
                // request pending.
                mStartRequested = false
            } catch (e: RuntimeException) {
                // a failed start is ignored; it is retried on the next layout or surface creation
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // This 320x240 ratio applies until the source reports a preview size.
        var width = 320
        var height = 240

        val size = mCameraSource?.previewSize
        if (size != null) {
            width = size.width
            height = size.height
        }

        val viewWidth = right - left
        val viewHeight = bottom - top

        // Computes height and width for potentially doing fit width.
        var childWidth = viewWidth
        // For example, a 1080x1920 view with a 1280x720 preview gives 1080/1280*720 = 607, which
        // fits, so the child is 1080x607.
        var childHeight = (viewWidth / width.toFloat() * height).toInt()
        // If height is too tall using fit width, does fit height instead.
        if (childHeight > viewHeight) {
            childHeight = viewHeight
            // For example, a 1080x500 view gives a width-fit height of 607, which exceeds 500, so
            // the child becomes 888x500 (500/720*1280 = 888).
            childWidth = (viewHeight / height.toFloat() * width).toInt()
        }

        val childXOffset: Int
        val childYOffset: Int

        // With zero offsets the child sits at the top left, and the right and bottom arguments
        // equal its width and height.
        childXOffset = 0
        childYOffset = 0

        // Lays out first, so the fitted child bounds below replace the ones from layout params.
        super.onLayout(changed, left, top, right, bottom)

        for (i in 0 until childCount) {
            getChildAt(i).layout(
                childXOffset,
                childYOffset,
                childWidth,
                childHeight
            )
        }

        try {
            // Layout can be the first point at which the surface is valid.
            startIfReady()
        } catch (e: IOException) {
            Log.e(TAG, "Could not start camera source.", e)
        }

    }

    // Reads the private Camera field of CameraSource by reflection to drive auto focus.
    private fun cameraFocus() {
        val fields = CameraSource::class.java.declaredFields
        // The fields are searched only when no Camera is known yet, and the first field of type
        // Camera is taken.
        if (this.camera == null) {
            for (field in fields) {

                if (field.type == Camera::class.java) {
                    field.isAccessible = true

                    try {
                        this.camera = field.get(mCameraSource) as Camera
                        break
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        break
                    }
                }
            }
        }

        val camera = this.camera
        if (camera != null) {
            // The new manager starts focusing in its constructor.
            autoFocusManager = AutoFocusManager(camera)
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            try {
                startIfReady()
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }

        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            // The preview callback is cleared and the surface callback removed only when a Camera
            // is known.
            if (camera != null) {
                camera?.setPreviewCallback(null)
                mSurfaceView.holder.removeCallback(mCallback)
            }
        }

        override fun surfaceChanged(
            holder: SurfaceHolder, format: Int, width: Int,
            height: Int
        ) {
        }
    }

    fun setTorch(isTorchOn: Boolean) {
        try {
            // The torch needs a valid surface, a found Camera and a source.
            if (mSurfaceView.holder.surface.isValid && this.camera != null && mCameraSource != null) {
                val parameters = this.camera!!.parameters
                val flashModes = parameters.supportedFlashModes

                // If torch is unsupported, the parameters are written back unchanged.
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {

                    if (isTorchOn) {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    } else {
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    }
                }
                camera?.parameters = parameters
            }
        } catch (e: RuntimeException) {
            // Failures to read or write parameters are logged, not thrown.
            LogAdapter.verbose(TAG, e.message ?: "")
        }
    }
}

package com.google.android.libraries.vision.visionkit.pipeline.alt

import android.graphics.Bitmap
import java.nio.ByteBuffer

/** The vision pipeline's native calls (handles are longs; results are serialized result protos). */
interface Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 {
    fun close(pipeline: Long, frameManager: Long, releaseCallback: Long, isolationCallback: Long, resultsCallback: Long)

    fun initialize(config: ByteArray, frameManager: Long, releaseCallback: Long, isolationCallback: Long, resultsCallback: Long, options: Long): Long

    fun initializeFrameBufferReleaseCallback(frameManager: Long): Long

    fun initializeFrameManager(): Long

    fun initializeIsolationCallback(): Long

    fun initializeResultsCallback(): Long

    fun process(pipeline: Long, frameId: Long, timestamp: Long, data: ByteArray, width: Int, height: Int, stride: Int, rotation: Int): ByteArray

    fun processBitmap(pipeline: Long, timestamp: Long, bitmap: Bitmap, width: Int, height: Int, stride: Int, rotation: Int): ByteArray

    fun processYuvFrame(pipeline: Long, timestamp: Long, yBuffer: ByteBuffer, uBuffer: ByteBuffer, vBuffer: ByteBuffer, width: Int, height: Int, yStride: Int, uvStride: Int, uvPixelStride: Int, rotation: Int): ByteArray

    fun start(pipeline: Long)

    fun stop(pipeline: Long): Boolean

    fun waitUntilIdle(pipeline: Long)
}

package com.valdelor.book.pkg.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewBitmapHelper {
    /**
     * There are three attempts in turn: the existing cache, a rebuilt cache, then drawing onto a
     * new canvas. Every path restores both cache flags before returning.
     */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        if (view == null) return null
        
        // Save the original cache state
        val originalCacheState = view.isDrawingCacheEnabled
        val originalWillNotCacheState = view.willNotCacheDrawing()
        
        // Enable drawing cache
        view.isDrawingCacheEnabled = true
        view.setWillNotCacheDrawing(false)
        
        // Try to get the drawing cache
        val drawingCache = view.drawingCache
        if (drawingCache != null && !drawingCache.isRecycled) {
            // Create a copy of the bitmap to ensure it's independent
            val bitmap = Bitmap.createBitmap(drawingCache)
            // Restore original state
            view.setWillNotCacheDrawing(originalWillNotCacheState)
            view.isDrawingCacheEnabled = originalCacheState
            return bitmap
        }
        
        // If drawing cache is not available or recycled, force re-drawing
        view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        view.buildDrawingCache()
        val cacheAfterBuild = view.drawingCache
        if (cacheAfterBuild != null && !cacheAfterBuild.isRecycled) {
            val bitmap = Bitmap.createBitmap(cacheAfterBuild)
            // Restore original state
            view.setWillNotCacheDrawing(originalWillNotCacheState)
            view.isDrawingCacheEnabled = originalCacheState
            return bitmap
        }
        
        // If still not available, manually create the bitmap
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            // Restore original state
            view.setWillNotCacheDrawing(originalWillNotCacheState)
            view.isDrawingCacheEnabled = originalCacheState
            return null
        }
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        
        // Restore original state
        view.setWillNotCacheDrawing(originalWillNotCacheState)
        view.isDrawingCacheEnabled = originalCacheState
        
        return bitmap
    }
}

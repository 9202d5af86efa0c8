/*
 * Encodes a Bitmap to JPEG through the native TurboJPEG binding. It first unpacks ARGB pixels into
 * a buffer of three bytes per pixel. It then encodes at the given quality, or bisects qualities 5
 * to 95 for the highest one whose output fits maxSizeKB, or uses quality 60 when neither limit is
 * given.
 */
package app.image;

import android.graphics.Bitmap;

import top.zibin.luban.compression.TurboJpegNative;

public final class BitmapJpegCompressor {

    /**
     * 将 Bitmap 压缩为 JPEG 格式，并控制压缩质量和文件大小（KB）。
     *
     * @param bitmap       要压缩的 Bitmap
     * @param maxSizeKB    最大文件大小（KB），可为null
     * @param quality      压缩质量，优先级高于maxSizeKB
     * @return JPEG数据的byte数组
     */
    public static byte[] compressToJpeg(Bitmap bitmap, Integer maxSizeKB, Integer quality) {
        // 1. 获取Bitmap的像素RGB24
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Alpha is dropped; each pixel becomes three consecutive bytes in the order written below.
        byte[] bgr = new byte[width * height * 3];
        int idx = 0;
        for (int pixel : pixels) {
            bgr[idx++] = (byte) ((pixel >> 16) & 0xFF); // R
            bgr[idx++] = (byte) ((pixel >> 8) & 0xFF);  // G
            bgr[idx++] = (byte) (pixel & 0xFF);         // B
        }

        // 2. 调用turbojpeg压缩
        if (quality != null) {
            // Arguments go as width, pixel buffer, height, quality, in this order for every call
            // here.
            return TurboJpegNative.compress(bitmap.getWidth(), bgr, bitmap.getHeight(), quality);
        } else if (maxSizeKB != null) {
            // 二分法寻找合适的quality，使压缩后不超过maxSizeKB
            int low = 5;
            int high = 95;
            byte[] bestData = null;

            // 先尝试高质量
            byte[] data = TurboJpegNative.compress(bitmap.getWidth(), bgr, bitmap.getHeight(), high);
            // Sizes are compared in KiB as bytes/1024.0, so 1024 bytes counts as exactly 1.
            if (data.length / 1024.0 <= maxSizeKB) {
                return data;
            }

            // 二分法查找最佳质量
            while (low <= high) {
                // Trace when 95 is too big: low=5, high=95 gives mid=50; if that fits, low=51 and
                // the next mid is 73. bestData ends as the largest fitting quality tried, assuming
                // size grows with quality.
                int mid = (low + high) / 2;
                data = TurboJpegNative.compress(bitmap.getWidth(), bgr, bitmap.getHeight(), mid);
                if (data.length / 1024.0 <= maxSizeKB) {
                    bestData = data;
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
            // Null only when every tried mid, down to 5 itself, exceeded the limit; quality 5 is
            // then encoded again and returned even though it may exceed maxSizeKB.
            if (bestData != null) {
                return bestData;
            } else {
                // 如果所有质量都不满足maxSizeKB，返回最低质量
                return TurboJpegNative.compress(bitmap.getWidth(), bgr, bitmap.getHeight(), 5);
            }
        } else {
            // quality和maxSizeKB都为空，默认用60
            return TurboJpegNative.compress(bitmap.getWidth(), bgr, bitmap.getHeight(), 60);
        }
    }
}

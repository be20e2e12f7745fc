/*
 * Extracts a video frame, decodes an image file and writes bitmaps to disk. Both save methods
 * delegate to write, which picks PNG or JPEG from the file extension.
 */
package com.ixvera.commoncore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 位图：视频首帧、读取与保存图片。
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /** 视频首帧；失败返回 null。 */
    public static Bitmap takePicture(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            LogUtils.e(TAG, "takePicture: " + e.getMessage());
            return null;
        } finally {
            // release is wrapped on its own so that a failure while releasing cannot replace the
            // returned frame or the null result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** 读取本地图片。 */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** 保存到指定路径（.png 存 PNG，其余存 JPEG）。 */
    public static void saveBitmap2(Bitmap bitmap, String filePath) {
        write(bitmap, new File(filePath));
    }

    /** 保存到 dir/fileName（JPEG），返回该文件。 */
    public static File saveBitmapFile(Bitmap bitmap, String dir, String fileName) {
        // fileName's extension still decides the format inside write, so a name ending in .png is
        // saved as PNG.
        File file = new File(dir, fileName);
        write(bitmap, file);
        return file;
    }

    private static void write(Bitmap bitmap, File file) {
        // A null bitmap writes nothing and creates no file. The callers get no signal of this, and
        // saveBitmapFile still returns the File.
        if (bitmap == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The extension check ignores case, so "A.PNG" is saved as PNG. Quality 100 applies to
        // JPEG output.
        Bitmap.CompressFormat format = file.getName().toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.e(TAG, "save: " + e.getMessage());
        }
    }
}

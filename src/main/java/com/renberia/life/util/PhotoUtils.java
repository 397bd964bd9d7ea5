/*
 * Groups image and byte helpers: hex conversion between strings and byte arrays,
 * orientation-corrected JPEG compression of a photo toward 300 KB into a new file under a
 * cameraPic folder, QR code rendering with ZXing, view and screen capture through the drawing
 * cache, and a width count that treats non-ASCII characters as two. compressImage relies on
 * getExifRotation for orientation and on createImageFile for its destination path.
 */
package com.renberia.life.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;

import com.android.baselibrary.utils.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class PhotoUtils {

    /**
     * 将字符串转成 byte[] 数组
     */
    public static byte[] hexStringsToBytes(String[] hexStrings) {
        // Output length equals input length and each string is parsed as base 16, e.g. {"0a","ff"}
        // gives {10,-1}.
        byte[] bytes = new byte[hexStrings.length];
        for (int i = 0; i < hexStrings.length; ++i) {
            bytes[i] = hexToByte(hexStrings[i]);
        }
        return bytes;
    }

    /**
     * 将字符串转成byte类型
     */
    public static byte hexToByte(String hexString) {
        // The cast keeps the low 8 bits, so "ff" becomes -1 and "1ff" also becomes -1; non-hex
        // text throws NumberFormatException.
        return (byte) Integer.parseInt(hexString, 16);
    }

    /**
     * 将 byte[] 数组转成字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF turns negative bytes into 0 to 255, and values below 16 get a
            // leading zero, so {10,-1} gives "0aff" in lowercase; null or empty input returns null
            // rather than "".
            int value = bytes[i] & 0xFF;
            String hexString = Integer.toHexString(value);
            if (hexString.length() < 2) {
                builder.append(0);
            }
            builder.append(hexString);
        }
        return builder.toString();
    }

    /**
     * 压缩图片
     */
    public static String compressImage(String filePath, Context context) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return "";
        }
        // Rotating before compressing bakes the EXIF orientation into the pixels, since
        // Bitmap.compress writes no EXIF data.
        float rotation = getExifRotation(filePath);
        if (rotation != 0f) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The first pass at quality 100 only measures size; while over 300 KB quality steps
        // through 90, 80 down to 10, and dropping to 5 after the pass at 10 ends the loop, so the
        // output can still exceed 300 KB.
        while (baos.toByteArray().length / 1024 > 300) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            if (options > 10) {
                options -= 10;
            } else {
                options -= 5;
            }
            if (options == 5) {
                break;
            }
        }
        String defaultFileName = createImageFile(context);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(defaultFileName);
            out.write(baos.toByteArray());
            out.close();
            return defaultFileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) out.close();
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static float getExifRotation(String filePath) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(filePath);
            int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to angles; mirrored orientations, unreadable files
            // and a missing tag all yield 0.
            switch (tag) {
                case ExifInterface.ORIENTATION_NORMAL:
                    return 0f;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90f;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180f;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270f;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0f;
    }

    public static String createImageFile(Context context) {
        File dir;
        // Uses a cameraPic folder at the root of external storage when it is mounted, otherwise
        // one in the app's internal files folder; mkdir creates only this last level.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "cameraPic");
        } else {
            dir = new File(context.getFilesDir().getPath() + File.separator + "cameraPic");
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The millisecond timestamp names the file; an existing file of that name is deleted, the
        // path is returned either way, and a failure to create returns "".
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 创建二维码
     *
     * @param content 二维码内容
     */
    public static Bitmap createQrCode(String content) {
        return encodeQrCode(content, 170);
    }

    public static Bitmap encodeQrCode(String content, int width) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // Error correction level H with a one-module margin and UTF-8 content; the matrix is
            // width by width pixels.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; ++y) {
                for (int x = 0; x < width; ++x) {
                    // Set modules become opaque black and others opaque white, stored row by row
                    // at y * width + x.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xFF000000;
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, width);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String captureScreen(Activity activity) {
        View dView = activity.getWindow().getDecorView();
        // A view with no size yields a null cache and the method returns ""; otherwise it returns
        // whatever ImageUtils.saveBitmap returns.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            return ImageUtils.saveBitmap(activity, bmp, "screenshot");
        }
        return "";
    }

    /**
     * Same as captureScreen, but for any view the caller passes.
     */
    public static String captureView(Activity activity, View dView) {
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            return ImageUtils.saveBitmap(activity, bmp, "screenshot");
        }
        return "";
    }

    public static int getByteLength(String s) {
        int result = 0;
        if (s == null) {
            return 0;
        }
        char[] c = s.toCharArray();
        // Each char counts once, plus once more when outside ASCII, so "ab中" gives 4, and a
        // supplementary character, being two chars, gives 4.
        for (int i = 0; i < c.length; ++i) {
            result++;
            if (!isAscii(c[i])) {
                result++;
            }
        }
        return result;
    }

    public static boolean isAscii(char c) {
        int i = c;
        // char is unsigned, so dividing by 128 gives 0 exactly for codes 0 to 127.
        return i / 128 == 0;
    }
}

package com.android.baselibrary.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片选择、裁剪、压缩与保存
 */
public class ImageUtils {

    /**
     * 裁剪结果的请求码
     */
    public static final int REQUEST_CODE_CROP = 22;
    /**
     * 选择图片的请求码
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * 压缩后的最大字节数
     */
    private static final int MAX_COMPRESS_SIZE = 500 * 1024;
    /**
     * 压缩时长边的最大像素
     */
    private static final int MAX_COMPRESS_EDGE = 1280;

    private static File getImageDir(Context context) {
        File dir = context.getExternalFilesDir("jpg");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "jpg");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 打开系统图片选择，最多选 maxCount 张；结果以 REQUEST_CODE_CHOOSE 回到 onActivityResult
     */
    public static void choose(Activity activity, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    /**
     * 打开系统裁剪，裁剪结果写入应用图片目录下的新文件；结果以 REQUEST_CODE_CROP 回到 onActivityResult
     *
     * @param square 是否按 1:1 裁剪
     * @return 裁剪结果文件路径
     */
    public static String cropPhoto(Activity activity, Uri uri, boolean square) {
        File output = new File(getImageDir(activity), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = createCropIntent(uri, Uri.fromFile(output), square);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
        return output.getAbsolutePath();
    }

    /**
     * 打开系统裁剪，结果覆盖原图（用于 FileProvider 给出的 content uri）；结果以 REQUEST_CODE_CROP 回到 onActivityResult
     */
    public static void cropPhotoString(Activity activity, String uri, boolean square) {
        Uri source = Uri.parse(uri);
        Intent intent = createCropIntent(source, source, square);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    private static Intent createCropIntent(Uri source, Uri output, boolean square) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (square) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * content:// 或 file:// 转文件路径，取不到时返回 null
     */
    public static String uriToFilePath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // 没有 DATA 列时复制到应用目录
            return copyToCache(uri, context);
        }
        return null;
    }

    private static String copyToCache(Uri uri, Context context) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = new File(getImageDir(context), "copy_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 压缩图片：长边缩到 1280 以内，JPEG 质量逐步降低直到不超过 500KB。
     * 原文件已经足够小或无法解码时返回原文件。
     */
    public static File compressImage(File file) {
        if (file == null || !file.exists() || file.length() <= MAX_COMPRESS_SIZE) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_COMPRESS_EDGE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.size() > MAX_COMPRESS_SIZE && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        bitmap.recycle();
        File parent = file.getParentFile();
        File output = new File(parent, "compress_" + System.currentTimeMillis() + "_" + file.getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(output);
            bos.writeTo(fos);
            return output;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 把图片存为应用图片目录下的 name_时间.jpg
     *
     * @return 文件路径，失败返回 ""
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(getImageDir(context), name + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

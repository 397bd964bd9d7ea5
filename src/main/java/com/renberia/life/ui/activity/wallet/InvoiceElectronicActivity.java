/*
 * Displays one electronic invoice address in a WebView and lets the user save what is on screen as
 * an image. initView loads the bundled pdf.html asset with the address as its query string, but
 * only for http or https addresses. A long press opens a bottom dialog whose cancel and save
 * buttons call back into onClick. Save asks for write-storage permission and, once it is granted,
 * saveWebViewImage writes the rendered view to a PNG and registers it with the media store.
 * getViewBitmap renders the whole scrolled content into one bitmap.
 */
package com.renberia.life.ui.activity.wallet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.baidu.speech.utils.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.WebContainerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class InvoiceElectronicActivity extends NavigationActivity<WebContainerBinding>
        implements View.OnClickListener {
    /**
     * A new dialog is created on each long press. The field is null until the first one, which is
     * why onClick checks it before dismissing.
     */
    public AroundDialog mAroundDialog;

    @Override
    public int initLayout() {
        return R.layout.web_container;
    }

    @Override
    public void init() {
        setTitle(R.string.invoice_electronic);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(WebContainerBinding binding) {
        super.initListener(binding);
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAroundDialog = AroundDialog.create(getContext(), R.style.MyDialog);
                View content = View.inflate(getContext(), R.layout.dialog_save_image, null);
                content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(InvoiceElectronicActivity.this);
                content.findViewById(R.id.tv_dialog_save).setOnClickListener(InvoiceElectronicActivity.this);
                mAroundDialog
                        .setContent(content)
                        .setHideAllButton()
                        .setGravity(Gravity.BOTTOM)
                        .setHideAllButton()
                        .setCanceledTouchOutside(true)
                        .show();
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void initView(WebContainerBinding binding) {
        WebSettings webSettings = binding.webView.getSettings();
        // The address is rendered by a script page loaded from a file URL, so JavaScript and file
        // access are enabled. Zoom works by pinch, with the on-screen buttons hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        String data = getIntent().getStringExtra("data");
        // Any other address, or a missing extra, leaves the WebView blank.
        if (isRemoteDocument(data)) {
            binding.webView.loadUrl("file:///android_asset/pdf.html?" + data);
        }
    }

    private static boolean isRemoteDocument(String address) {
        if (address == null) {
            return false;
        }
        String scheme = Uri.parse(address).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    public void displayView(WebContainerBinding binding) {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_save:
                if (mAroundDialog != null) {
                    mAroundDialog.dismiss();
                    // The dialog closes first. If permission is denied, nothing is saved and no
                    // message is shown.
                    applyPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            saveWebViewImage(getNavigationViewBind().webView);
                        }

                        @Override
                        public void onDenied(List<String> permissionList) {

                        }
                    });
                }
                break;
            case R.id.tv_dialog_cancel:
                if (mAroundDialog != null) {
                    mAroundDialog.dismiss();
                }
                break;
        }

    }

    private void saveWebViewImage(WebView webview) {
        // The drawing cache captures only the part of the WebView currently on screen, with white
        // behind any transparent areas.
        webview.setDrawingCacheEnabled(true);
        webview.setDrawingCacheQuality(WebView.DRAWING_CACHE_QUALITY_HIGH);
// 设置背景颜色
        webview.setDrawingCacheBackgroundColor(Color.WHITE);
        // The image goes into the DCIM Camera folder of external storage, named by the current
        // millisecond time plus .png.
        String fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        Bitmap bitmap = webview.getDrawingCache();
        FileOutputStream fileOutputStream = null;
        try {
            File saveFile = new File(AppConfig.getContext().getExternalFilesDir("invoice").toString());
            if (!saveFile.exists() && saveFile.isDirectory()) {
                saveFile.mkdirs();
            }
            File file = new File(fileName, System.currentTimeMillis() + ".png");
            String path = file.toString();
            fileOutputStream = new FileOutputStream(file);
            String imagePath = file.getAbsolutePath();
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // After the file is written, the bitmap is also inserted into the media store, and a
            // scan broadcast for the file lets gallery apps find it. Any exception is only
            // printed, and the user sees no toast.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, path, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
            ToastUtils.show("保存成功");
            LogUtil.e("imagePath=" + imagePath);
            webview.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This close matters on the path where writing threw. After a normal run it repeats
            // the close done in the try, and any IOException is ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public Bitmap getViewBitmap(WebView v) {
        // Draws the full content in viewport-sized slices, from the bottom up. For 3000 pixels of
        // scaled content and a 1000-pixel view, h goes 2000, 1000, 0; each pass scrolls to h and
        // draws into the matching clip band. The bitmap uses RGB_565, so it has no alpha, and the
        // view is left scrolled to the top.
        int h = (int) (v.getContentHeight() * v.getScale());
        int w = v.getWidth();
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bm);
        int height = v.getHeight();
        while (h > 0) {
            if (h < height) {
                h = 0;
            } else {
                h -= height;
            }
            canvas.save();
            canvas.clipRect(0, h, w, (h + height));
            v.scrollTo(0, h);
            v.draw(canvas);
            canvas.restore();
        }
        return bm;
    }
}

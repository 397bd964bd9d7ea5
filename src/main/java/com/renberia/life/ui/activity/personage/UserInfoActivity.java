/*
 * Profile screen showing the nickname, phone and avatar, with rows that open the alarm, matter and
 * news-preference screens. Tapping the avatar asks for storage permissions and then builds a
 * bottom dialog offering camera, gallery or cancel. The chosen image flows through
 * onActivityResult: gallery (11) and camera (CAMERA_REQUEST_CODE) results go to ImageUtils crop
 * calls, with the path kept in avatarPath. The crop result (22) is compressed after a delay and
 * uploaded by HeaderUploadPresenter, and showUploadHeader stores the returned photo name and
 * reloads the avatar. Request 1000 refreshes the name and phone after the nickname screen returns.
 */
package com.renberia.life.ui.activity.personage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.ImageUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.ProfileHeaderBinding;
import com.renberia.life.binding.ThreeTextBinding2;
import com.renberia.life.common.User;
import com.renberia.life.presenter.HeaderUploadPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.PhotoUtils;
import com.renberia.life.view.UploadView;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends NavigationActivity<ProfileHeaderBinding> implements UploadView {

    public static final int CAMERA_REQUEST_CODE = 12;

    public static int RC_CHOOSE_PHOTO = 101;

    private View avatarDialogView;
    private ThreeTextBinding2 dialogBinding;

    /**
     * Camera output file, set by takePhotoWithCamera and read back when the camera result arrives,
     * so it must hold its value between the two calls.
     */
    private File photoFile;

    /**
     * Absolute path of photoFile, set only on API 24 and above; on those versions it becomes
     * avatarPath once the camera result arrives.
     */
    private String cameraPhotoPath;

    /**
     * Path of the image to upload, filled from the gallery or camera result and decoded and
     * compressed when request 22 returns. It starts empty, so a request 22 before any pick makes
     * decodeFile return null and the method return early.
     */
    private String avatarPath = "";

    /**
     * Non-null while a dialog built by showAvatarDialog exists; its dismiss listener resets it to
     * null.
     */
    private AroundDialog avatarDialog;

    @Override
    public int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void init() {
        setTitle(R.string.user_center);
    }

    @Override
    public void initView(ProfileHeaderBinding binding) {

    }

    @Override
    public void displayView(ProfileHeaderBinding binding) {
        binding.firstTab.titleText.setText(R.string.user_alarm);
        binding.secondTab.titleText.setText(R.string.user_matter);
        binding.thirdTab.titleText.setText(R.string.news_preference);
        binding.nameView.setText(User.getNickname());
        binding.descView.setText(User.getMobilePhone());
        ViewUtils.loadImage(binding.photoView, User.getPhotoName());


        binding.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1000 brings control back to onActivityResult, which re-reads the
                // nickname and phone from User.
                launchActivity(ModifyNickNameActivity.class, 1000);
            }
        });
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Both storage permissions must be granted before the dialog is built; a denial
                // does nothing.
                applyPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showAvatarDialog();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                });
            }
        });
        binding.firstTab.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(UserAlarmActivity.class);
            }
        });
        binding.secondTab.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(UserMatterActivity.class);
            }
        });
        binding.thirdTab.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(NewsPreferenceActivity.class);
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 打开相册
     */
    private void pickImageFromGallery() {
        Intent getalbum = new Intent(Intent.ACTION_PICK);
        getalbum.setType("image/*");
        startActivityForResult(getalbum, 11);
    }

    /**
     * 照相照片
     */
    private void takePhotoWithCamera() {
        // The timestamped name puts each capture in its own file at the root of external storage.
        final String fileName = System.currentTimeMillis() + ".png";
        photoFile = new File(Environment.getExternalStorageDirectory().getPath(), fileName);
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //定义Uri
            cameraPhotoPath = photoFile.getAbsolutePath();
            // Must equal the authority used when the camera result returns: "com.renberia.life" +
            // ".fileProvider" is the same string.
            String authority = "com.renberia.life.fileProvider";
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(UserInfoActivity.this, authority, photoFile);
            //将Uri设置到意图中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, including 1000 from the
        // nickname screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11:
                // 从相册拿到的图片
                if (data != null) {
                    avatarPath = ImageUtils.cropPhoto(this, data.getData(), true);
                }
                break;
            case CAMERA_REQUEST_CODE:
                // 拍照拿到的图片
                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                // A null bitmap means no readable photo was written to photoFile, so nothing is
                // cropped.
                if (bitmap == null) {
                    return;
                }
                // On API 24 and above, the crop gets the content URI and avatarPath points at the
                // raw camera file; below that, avatarPath is whatever cropPhoto returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(UserInfoActivity.this, "com.renberia.life" + ".fileProvider", photoFile);
                    ImageUtils.cropPhotoString(this, uri.toString(), true);
                    avatarPath = cameraPhotoPath;
                } else {
                    avatarPath = ImageUtils.cropPhoto(this, Uri.fromFile(photoFile), true);
                }
                break;
            case 22:
                // 修剪好后的图片.
                Bitmap b = BitmapFactory.decodeFile(avatarPath);
                // This decode only checks that avatarPath is a readable image before the upload
                // starts.
                if (b == null) {
                    return;
                }
                showLoadingDialog();
                // The loading dialog stays up through the 1000 ms delay and the compression. It is
                // hidden here only if compression yields an empty path; otherwise showUploadHeader
                // hides it.
                DisplayUtils.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        String bitmapPath = PhotoUtils.compressImage(avatarPath, getContext());
                        if (!TextUtils.isEmpty(bitmapPath)) {
                            new HeaderUploadPresenter(UserInfoActivity.this).uploadHeader(
                                    ImageUtils.compressImage(new File(bitmapPath)));
                            LogUtil.i("路径"+avatarPath);
                        } else {
                            hideLoadingDialog();
                        }
                    }
                }, 1000);
                break;
            case 1000:
                getNavigationViewBind().nameView.setText(User.getNickname());
                getNavigationViewBind().descView.setText(User.getMobilePhone());
                break;
            default: break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 101 opens the gallery without reading grantResults; all other codes are
        // ignored.
        switch (requestCode) {
            case 101:
                pickImageFromGallery();
                break;
            default: break;
        }
    }


    @Override
    public void showUploadHeader(String entity) {
        hideLoadingDialog();
        // An empty name leaves the stored photo, the dialog and the avatar unchanged, although the
        // loading dialog is already hidden.
        if(TextUtils.isEmpty(entity))return;
        User.setPhotoName(entity);
        if(avatarDialog != null){
            avatarDialog.dismiss();
        }
        // Posted after User is updated, so any subscriber reading the photo name sees the new
        // value.
        EventBus.getDefault().post(new EventBusEntity("修改用户信息2"));
        ViewUtils.loadImage(getNavigationViewBind().photoView, entity);
    }

    @Override
    public void showUploadImage(List<String> entity) {
        // 上传结果为地址列表时取第一张作头像
        showUploadHeader(entity == null || entity.isEmpty() ? null : entity.get(0));
    }

    private void showAvatarDialog() {
        // Allows one dialog at a time: while avatarDialog is set, the call returns without
        // building another.
        if (avatarDialog != null) return;
        avatarDialogView = View.inflate(this, R.layout.dialog_photo, null);
        dialogBinding = DataBindingUtil.bind(avatarDialogView);
        avatarDialog = AroundDialog.create(this, R.style.PopupAnimStyle);
        avatarDialog.setContent(dialogBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });
        dialogBinding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera option requires the CAMERA permission, and a denial is silent; the
                // gallery option below instead shows a toast when storage access is denied.
                applyPermission(Manifest.permission.CAMERA, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        takePhotoWithCamera();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
            }
        });
        dialogBinding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.show(getString(com.android.baselibrary.R.string.photo_album_access_denied));
                    }

                    @Override
                    public void onGranted() {
                        pickImageFromGallery();
                    }
                });
            }
        });
        dialogBinding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
        });
        // Clearing the field on dismiss lets the next avatar tap build a new dialog.
        avatarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                avatarDialog = null;
            }
        });
    }
}

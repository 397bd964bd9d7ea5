package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.PermissionsUtils;

final class ContactsSettingsListener implements PopDialog.OnViewClickListener {
    final ContactsPermissionCallback permissionCallback;
    ContactsSettingsListener(ContactsPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void onClick(View view, boolean isConfirm) {
        // Only the confirm button opens permission settings. Any other click does nothing here.
        if (isConfirm) {
            PermissionsUtils.toPermission();
        }
    }
}

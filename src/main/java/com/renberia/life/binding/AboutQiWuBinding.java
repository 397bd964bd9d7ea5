package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AboutQiWuBinding extends ViewDataBinding {

    @NonNull
    public final View aboutItem;

    @NonNull
    public final View helloItem;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final View newVersionTag;

    @NonNull
    public final TextView privacyProtocolText;

    @NonNull
    public final TextView resetUidText;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final View versionItem;

    @NonNull
    public final TextView versionText;

    protected AboutQiWuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View aboutItem
            , View helloItem
            , TextView languageText
            , View newVersionTag
            , TextView privacyProtocolText
            , TextView resetUidText
            , LinearLayout updateLayout
            , TextView userAgreementText
            , View versionItem
            , TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutItem = aboutItem;
        this.helloItem = helloItem;
        this.languageText = languageText;
        this.newVersionTag = newVersionTag;
        this.privacyProtocolText = privacyProtocolText;
        this.resetUidText = resetUidText;
        this.updateLayout = updateLayout;
        this.userAgreementText = userAgreementText;
        this.versionItem = versionItem;
        this.versionText = versionText;
    }
}

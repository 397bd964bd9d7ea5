package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AboutQiWuBinding extends ViewDataBinding {

    @NonNull
    public final TabTextBinding aboutItem;

    @NonNull
    public final TabTextBinding helloItem;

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
    public final TabTextBinding versionItem;

    @NonNull
    public final TextView versionText;

    protected AboutQiWuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabTextBinding aboutItem
            , TabTextBinding helloItem
            , TextView languageText
            , View newVersionTag
            , TextView privacyProtocolText
            , TextView resetUidText
            , LinearLayout updateLayout
            , TextView userAgreementText
            , TabTextBinding versionItem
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

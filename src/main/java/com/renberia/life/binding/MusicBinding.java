/*
 * Abstract binding for a screen with a MusicView. Two of its fields hold other binding objects
 * rather than views, so their own view fields are reached through them.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.renberia.life.ui.activity.music.MusicView;

public abstract class MusicBinding extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding toolbar;
    @NonNull
    public final AvatarCardBinding titleBar;
    @NonNull
    public final MusicView musicView;

    /**
     * The two nested bindings and the MusicView are stored after the ViewDataBinding base setup. A
     * subclass supplies all three.
     */
    protected MusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AiChatHeaderBinding toolbar, AvatarCardBinding titleBar, MusicView musicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleBar = titleBar;
        this.musicView = musicView;
    }
}

/*
 * Forwards taps on either the avatar image or the title text of the shared home binding to one
 * Listener, and lets callers set the title text and reach the avatar view.
 */
package com.renberia.life.ui.activity.assistant;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.R;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.binding.HomeBindingBase;

public class AvatarPresenter extends BaseBindingPresenter<HomeBindingBase> implements View.OnClickListener {
    private Listener listener;

    public AvatarPresenter(HomeBindingBase binding) {
        super(binding);
    }

    public interface Listener {
        public void onClick();
    }

    @Override
    protected void onInitialized() {
        getAvatarView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {

    }

    public SimpleDraweeView getAvatarView() {
        return binding.avatarImage;
    }

    public void setTitle(String text) {
        binding.titleText.setText(text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are dropped. A view whose id is neither titleText nor
        // avatarImage falls through without a call, so the two wired views produce the same single
        // callback.
        if (null == listener) {
            return;
        }
        switch (v.getId()) {
            case R.id.titleText:
            case R.id.avatarImage:
                listener.onClick();
                break;
        }
    }

}

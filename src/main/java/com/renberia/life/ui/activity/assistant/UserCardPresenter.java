package com.renberia.life.ui.activity.assistant;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.binding.HomeBindingBase;

/**
 * The user card on the home screen: avatar and nickname. Taps on either open the profile through
 * {@link UserCardListener}; the views and click handling are those of {@link AvatarPresenter}.
 */
public class UserCardPresenter {
    private final AvatarPresenter avatar;
    private UserCardListener listener;

    public interface UserCardListener {
        void onProfileClick();
    }

    public UserCardPresenter(HomeBindingBase binding) {
        avatar = new AvatarPresenter(binding);
        avatar.setListener(new AvatarPresenter.Listener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onProfileClick();
                }
            }
        });
    }

    public void setListener(UserCardListener listener) {
        this.listener = listener;
    }

    public SimpleDraweeView getAvatarView() {
        return avatar.getAvatarView();
    }

    public void setNickname(String nickname) {
        avatar.setTitle(nickname);
    }
}

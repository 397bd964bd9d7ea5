package com.renberia.life.ui.activity.assistant;

import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

/**
 * The voice ball: idle, listening (its waves follow the volume) and thinking animations of
 * {@link PlayAnimationPresenter}. getVoiceState gives the animation state (0/1 idle, 2 listening).
 */
public class VoiceBallPresenter {
    private final PlayAnimationPresenter presenter;

    public VoiceBallPresenter(PlayAnimationView view) {
        presenter = new PlayAnimationPresenter(view);
    }

    public void setOnClickAction(final Runnable action) {
        presenter.setListener(new PlayAnimationPresenter.Listener() {
            @Override
            public void onClick() {
                action.run();
            }
        });
    }

    public int getVoiceState() {
        return presenter.getState();
    }

    public void setVisibility(int visibility) {
        presenter.setVisibility(visibility);
    }

    public void showIdle() {
        presenter.startIdle();
    }

    public void showListening() {
        presenter.startListens();
    }

    public void showThinking() {
        presenter.startThink();
    }

    public void setVolume(int volume) {
        presenter.setListensSpeed(volume);
    }
}

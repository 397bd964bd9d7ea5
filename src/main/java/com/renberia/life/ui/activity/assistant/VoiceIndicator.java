package com.renberia.life.ui.activity.assistant;

import com.renberia.life.binding.HomeBindingBase;

/**
 * The digital man beside the voice ball ({@link PlayButtonPresenter}): idle, speaking, listening
 * and thinking clips.
 */
public class VoiceIndicator {
    private final PlayButtonPresenter presenter;

    public VoiceIndicator(HomeBindingBase binding) {
        presenter = new PlayButtonPresenter(binding);
    }

    public void setOnClickAction(final Runnable action) {
        presenter.setListener(new PlayButtonPresenter.ClickListener() {
            @Override
            public void onClick() {
                action.run();
            }
        });
    }

    public void setVisibility(int visibility) {
        presenter.setVisibility(visibility);
    }

    public void showIdle() {
        presenter.startIdle();
    }

    public void showSpeaking() {
        presenter.startPlaying();
    }

    public void showListening() {
        presenter.stopPlaying();
    }

    public void showThinking() {
        presenter.stop();
    }
}

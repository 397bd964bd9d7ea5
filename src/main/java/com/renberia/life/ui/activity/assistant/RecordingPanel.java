package com.renberia.life.ui.activity.assistant;

import com.renberia.life.binding.HomeBindingBase;

/**
 * The input panel shown while the assistant listens ({@link ChatInputPresenter}); text typed in it
 * goes to the text listener.
 */
public class RecordingPanel {
    private final ChatInputPresenter presenter;

    public RecordingPanel(HomeBindingBase binding) {
        presenter = new ChatInputPresenter(binding);
    }

    public void setTextListener(ChatInputPresenter.OnSendListener listener) {
        presenter.setSendListener(listener);
    }

    public void showPanel() {
        presenter.showInput(false);
    }

    public void setPanelHidden(boolean hidden) {
        if (hidden) {
            presenter.hideInput();
        } else {
            presenter.showInput(false);
        }
    }
}

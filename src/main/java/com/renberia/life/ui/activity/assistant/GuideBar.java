package com.renberia.life.ui.activity.assistant;

import com.renberia.life.binding.HomeBindingBase;

import java.util.List;

/**
 * The quick-reply bar under the chat ({@link SuggestionPresenter}): a tapped reply is sent as
 * chat text, the forward button stops listening and the action button opens the guide dialog.
 */
public class GuideBar {
    private final SuggestionPresenter presenter;
    private Listener listener;

    public interface Listener {
        void onReplySelected(String reply);

        void onStopVoice();

        void onBarClick();
    }

    public GuideBar(HomeBindingBase binding) {
        presenter = new SuggestionPresenter(binding);
        presenter.setListener(new SuggestionPresenter.Listener() {
            @Override
            public void onForwardClick() {
                if (listener != null) {
                    listener.onStopVoice();
                }
            }

            @Override
            public void onActionClick() {
                if (listener != null) {
                    listener.onBarClick();
                }
            }

            @Override
            public void onSuggestionSelected(String text) {
                if (listener != null) {
                    listener.onReplySelected(text);
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty replies bring back the default suggestions.
     */
    public void showReplies(List<String> replies) {
        presenter.updateSuggestions(replies);
    }
}

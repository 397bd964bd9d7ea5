package com.renberia.life.ui.activity.assistant;

import android.content.Context;

import com.renberia.life.bean.MainScreenAppLayoutDTO;
import com.renberia.life.binding.HomeBindingBase;

/**
 * The skill tabs and their guide grid on the home screen, laid out from the main-screen layout
 * by {@link GuidePanelPresenter}. A guide tapped in the grid is spoken to the assistant; novel and
 * chat tabs open their screens.
 */
public class AppLayoutHelper {
    private final GuidePanelPresenter panel;
    private AppLayoutListener listener;

    public interface AppLayoutListener {
        void onSpeak(String text);

        void onNovelsClick();

        void onSmalltalkClick();
    }

    public AppLayoutHelper(HomeBindingBase binding) {
        panel = new GuidePanelPresenter(binding);
        panel.setListener(new GuidePanelPresenter.ActionListener() {
            @Override
            public void onGuideSelected(String text) {
                if (listener != null) {
                    listener.onSpeak(text);
                }
            }

            @Override
            public void onNovelClick() {
                if (listener != null) {
                    listener.onNovelsClick();
                }
            }

            @Override
            public void onChatClick() {
                if (listener != null) {
                    listener.onSmalltalkClick();
                }
            }
        });
    }

    public void setListener(AppLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * A layout without templates leaves the tabs empty.
     */
    public void bindLayout(Context context, MainScreenAppLayoutDTO layout) {
        if (layout == null || layout.getGridAreaTemplates() == null || layout.getGridAreaTemplates().isEmpty()) {
            return;
        }
        panel.setTemplates(context, layout);
    }

    /**
     * Collapses the open guide grid.
     */
    public void resetState() {
        panel.hideGuide();
    }
}

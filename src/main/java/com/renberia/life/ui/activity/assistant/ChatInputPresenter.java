/*
 * Controls a text input area in the home binding. showInput makes scrollContent visible and the
 * edit field focusable, and hideInput reverses that while closing the keyboard. Text is sent from
 * the editor's send action or from a tap on imageHint; each path hands the current text to
 * OnSendListener, clears the field and hides the input. Taps on scrollContent or imageIcon also
 * hide the input, as does a keyboard hide reported by KeyboardHelper, so dismissing the keyboard
 * collapses the panel.
 */
package com.renberia.life.ui.activity.assistant;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.KeyboardUtils;
import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.util.KeyboardHelper;

public class ChatInputPresenter extends BaseBindingPresenter<HomeBindingBase> {
    private boolean keyboardShown;
    private OnSendListener sendListener;

    public ChatInputPresenter(HomeBindingBase binding) {
        super(binding);
    }

    @Override
    protected void onInitialized() {
        binding.scrollContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        binding.imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, not only send. The text is sent as
                // it is, even when empty.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Without a send listener the action is still consumed, but the text stays in
                    // the field and the input stays open.
                    if (sendListener != null) {
                        String text = view.getText().toString();
                        sendListener.onSend(text);
                        binding.searchEdit.setText("");
                        hideInput();
                    }
                }
                return true;
            }
        });
        binding.imageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same send path as the editor action, except that the input is hidden
                // before the field is cleared. With no listener the tap does nothing.
                if (sendListener != null) {
                    String text = binding.searchEdit.getText().toString();
                    sendListener.onSend(text);
                    hideInput();
                    binding.searchEdit.setText("");
                }
            }
        });
        // 监听软件盘
        Activity activity = (Activity) binding.getRoot().getContext();
        // KeyboardHelper watches the decor view of the Activity that owns the root view, so the
        // cast above requires that context to be an Activity.
        View decorView = activity.getWindow().getDecorView();
        KeyboardHelper.attach(decorView, new KeyboardHelper.KeyboardListener() {
            @Override
            public void keyBoardHide(int height) {
                hideInput();
            }

            @Override
            public void keyBoardShow(int height) {
                keyboardShown = true;
            }
        });
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the window is switched to keep the soft keyboard
                // visible and to pan rather than resize. The context must be a BaseActivity for
                // this cast.
                if (hasFocus) {
                    ((BaseActivity) binding.getRoot().getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });
    }

    /**
     * Focus is cleared first and the field is then made unfocusable, so a touch cannot give it
     * focus again until showInput restores focusability.
     */
    public void hideInput() {
        KeyboardUtils.closeKeyboard(binding.searchEdit);
        binding.searchEdit.clearFocus();
        binding.searchEdit.setFocusable(false);
        binding.searchEdit.setFocusableInTouchMode(false);
        binding.scrollContent.setVisibility(View.GONE);
    }

    @Override
    protected void initBinding(HomeBindingBase binding) {

    }

    public void setSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public void showInput(boolean showKeyboard) {
        binding.scrollContent.setVisibility(View.VISIBLE);
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        // Focusability is restored first because requestFocus has no effect on a view that is not
        // focusable. With showKeyboard false, the panel shows without focusing the field.
        if (showKeyboard) {
            KeyboardUtils.openKeyboard(binding.searchEdit);
            binding.searchEdit.requestFocus();
        }
    }


    public interface OnSendListener {
        public void onSend(String text);
    }
}

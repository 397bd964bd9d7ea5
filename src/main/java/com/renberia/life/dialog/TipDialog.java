/*
 * Full-screen tip dialog that shows a single message and closes when its content is tapped.
 */
package com.renberia.life.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.R;

public class TipDialog extends BaseDialog {

    private TextView messageView;

    public TipDialog(Context context) {
        super(context);
        // Runs after BaseDialog has already built the content, then widens the window to fill the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createView() {
        return View.inflate(getContext(), R.layout.dialog_tip, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // The listener sits on the root view, so a tap anywhere in the content dismisses the
        // dialog.
        contentView.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected void findViews(View rootView) {
        messageView = rootView.findViewById(R.id.tip_dialog_message);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void setMessage(String message) {
        // messageView stays null when the layout has no view with that id, and the message is then
        // silently ignored.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}

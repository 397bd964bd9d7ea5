/*
 * Lists contacts with a default badge, the name, a masked phone number and an edit control that
 * opens the contact editor. The viewMode given at construction, together with whether the contact
 * is the user, decides whether that control shows.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.FourTextBinding3;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.ui.activity.personage.AddContactActivity;

/**
 * 联系人适配器
 */

public class ContactAdapter extends BaseRecyclerAdapter<ContactEntity, FourTextBinding3> {

    private int viewMode;

    public ContactAdapter(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.adapter_contact;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void bindItem(FourTextBinding3 binding, final ContactEntity contact, int position) {

        if (contact.isDefaultLinkman()) {
            binding.firstText.setVisibility(View.VISIBLE);
        } else {
            binding.firstText.setVisibility(View.GONE);
        }

        binding.thirdText.setText(contact.getName());
        // Replaces the middle four digits of every 3-4-4 run of digits. For example, 12345678901
        // becomes 123****8901, while a number with fewer than eleven digits stays unmasked. A null
        // phone throws.
        binding.fourthText.setText(contact.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // The edit control is hidden for the user's own entry and whenever viewMode is 1; any
        // other mode shows it for other contacts.
        if (contact.isUser()) {
            binding.secondText.setVisibility(View.GONE);
        } else {
            if (viewMode == 1) {
                binding.secondText.setVisibility(View.GONE);
            } else {
                binding.secondText.setVisibility(View.VISIBLE);
            }
        }

        // Set again on every bind so that a recycled view opens the contact it currently shows.
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContactEditor(contact);
            }
        });
    }

    /**
     * The adapter's context must be a BaseActivity, or the cast throws ClassCastException. The
     * editor receives type 2, mode true and the contact itself under data.
     */
    private void openContactEditor(final ContactEntity contact) {
        ((BaseActivity) getContext()).launchActivity(AddContactActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("type", 2);
                intent.putExtra("mode", true);
                intent.putExtra("data", contact);
            }
        });
    }
}

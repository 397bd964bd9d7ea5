/*
 * Shows the user's saved contacts in a list and opens AddContactActivity to add or change one.
 * Each load creates a fresh ContactPresenter, which reports back through showListContact. That
 * method refills the contacts field and passes it to the adapter, and item clicks then read that
 * same list by position. Adding launches the editor with type 1 (manual entry) or, once the
 * read-contacts permission is granted, type 3 (pick from the phone book). Editing launches it with
 * type 2 plus the entity, and every launch uses request code 1003. A result code of 1003, or
 * becoming visible while the list is empty, triggers a reload.
 */
package com.renberia.life.ui.fragment.frequent;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.utils.PermissionsUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ListTwoTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.view.ContactView;
import com.renberia.life.adapter.ContactAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人管理
 */
public class ContactFragment extends BaseFragment<ListTwoTextBinding> implements View.OnClickListener, ContactView {

    private int type = 0;

    private ContactAdapter adapter;

    /**
     * Holds the rows in the same order as the adapter's data, since the item click listener looks
     * a contact up here by its position rather than using the data argument.
     */
    private List<ContactEntity> contacts = new ArrayList<>();


    @Override
    public int initLayout() {
        return R.layout.list_two_text;
    }

    @Override
    public void initView(ListTwoTextBinding listBinding) {

    }

    @Override
    public void displayView(ListTwoTextBinding listBinding) {

        // The adapter is only created here, so initListener, which registers the item click
        // listener on it, depends on this method having run first.
        adapter = new ContactAdapter(getContext(), 1);

        adapter.setItemLayout(R.layout.item_contact);

        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The recycler gets the adapter's header-and-footer wrapper rather than the adapter
        // itself.
        listBinding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());

    }

    @Override
    public void initListener(ListTwoTextBinding listBinding) {

        //手动创建
        listBinding.textViewFirst.setOnClickListener(this);

        //选取手机通讯录
        listBinding.textViewSecond.setOnClickListener(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {

                // The clicked row is taken from contacts by position, so contacts must match what
                // the adapter shows.
                ContactEntity entity = contacts.get(position);

                //修改联系人
                openContactEditor(entity);

            }
        });

    }

    /**
     * Stores the type and returns this so the call can be chained right after construction.
     */
    public ContactFragment withType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean autoLoadData() {
        // Always asks for automatic loading, whatever type was set, unlike the sibling fragments
        // that tie it to a type value.
        return true;
    }

    @Override
    public void initData() {

        //加载联系人
        loadContacts();

    }

    private void loadContacts() {

        // The presenter is given this fragment as its view and a null request argument, and its
        // result comes back through showListContact.
        new ContactPresenter(this).load(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //联系人页面操作完成后重新加载
        if (resultCode == 1003) {

            // The test is on the result code 1003, not on the request code used to start the
            // editor, so the editor must return that result code for the list to refresh.
            loadContacts();

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.text_view_first: {

                launchActivity(AddContactActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        //代表添加（手动创建）
                        intent.putExtra("type", 1);
                    }
                }, 1003);

                break;
            }

            case R.id.text_view_second: {


                // The phone-book variant only starts after READ_CONTACTS is granted; on denial
                // nothing happens, because onDenied is empty.
                PermissionsUtils.apply(getContext(), new String[]{"android.permission.READ_CONTACTS"}, new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        launchActivity(AddContactActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                //代表添加 （选取通讯录）
                                intent.putExtra("type", 3);
                            }
                        }, 1003);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {


                    }
                });


                break;
            }

        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A load happens here only while the list is empty, so an empty result from the server
        // causes a new load each time the page becomes visible.
        if (isVisibleToUser && contacts.size() == 0) {

            //加载联系人
            loadContacts();

        }

    }

    @Override
    public void showListContact(List<ContactEntity> contactList) {

        // Clearing before the null check means a null result empties the displayed list instead of
        // keeping the old entries.
        contacts.clear();

        if (null == contactList) {

            adapter.setData(contacts);

            return;

        }


        contacts.addAll(contactList);

        adapter.setData(contacts);

    }

    @Override
    public void showSaveModifyContact() {

    }

    @Override
    public void showDeleteContact() {

    }

    private void openContactEditor(final ContactEntity entity) {

        launchActivity(AddContactActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {

                //修改联系人
                intent.putExtra("type", 2);
                // Type 2 together with the entity under "data" puts the editor in modify mode;
                // request code 1003 is the same one used for adding, so onActivityResult handles
                // both.
                intent.putExtra("data", entity);

            }
        }, 1003);

    }

}

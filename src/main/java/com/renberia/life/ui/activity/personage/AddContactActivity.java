/*
 * Lets the user add or edit a contact's name, phone number and default flag, optionally filling
 * the fields from the device address book. onCreate reads the extras that choose between adding,
 * editing and picking, and initView fills and wires the form. A type of 3 launches the system
 * contact picker, whose result flows through onActivityResult and getContacts, with initDialog
 * offering a choice when several numbers come back. Saving and deleting are handed to
 * ContactPresenter, and the ContactView callbacks at the end hide the loader, post a refresh event
 * and pass result code 1003. back() is shared by the back key and the back_button2 click so
 * unsaved input is not dropped silently.
 */
package com.renberia.life.ui.activity.personage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.binding.ActivityAddContactBinding;
import com.renberia.life.binding.RecyclerOnlyBinding2;
import com.renberia.life.binding.SingleTextBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.ContactView;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AddContactActivity extends BaseActivity<ActivityAddContactBinding> implements View.OnClickListener, ContactView {

    /**
     * Read from the "type" extra; 2 switches the screen to editing and 3 opens the contact picker
     * as soon as the view is set up, while other values leave the add form as it is.
     */
    private int type = 0;
    /**
     * From the "mode" extra; when true on the edit screen, the delete button stays hidden.
     */
    private boolean mode = false;
    /**
     * Current state of the default switch, seeded from contact in initView and updated by its
     * listener; it is sent with the save request and compared in back().
     */
    private boolean defaultLinkman;
    /**
     * The contact passed in as "data" when editing; null when adding, in which case a new one is
     * created on save.
     */
    private ContactEntity contact;
    /**
     * Only collects what an address book pick yields: getContacts sets its name and a chosen
     * number becomes its phone, while the save itself reads the form fields.
     */
    private ContactEntity newContact = new ContactEntity();                               //创建联系人
    /**
     * Numbers of the last picked contact after cleaning; more than one triggers the choice dialog.
     */
    private List<String> phones = new ArrayList<>();                                      //手机号码
    /**
     * Non-null only while the number choice dialog exists; the dismiss listener clears it so
     * initDialog can build a new one.
     */
    private AroundDialog dialog;
    private View dialogView;
    private RecyclerOnlyBinding2 dialogBinding;
    /**
     * Request code for the picker, matched again in onActivityResult.
     */
    public static final int PICK_CONTACT = 1002;

    /**
     * Closes at once when nothing would be lost, otherwise asks first and finishes only on
     * confirm. With an existing contact and both fields filled, any change in name, phone or
     * switch counts as unsaved: a contact "Ann"/"138" whose switch was turned on prompts even
     * though the text is unchanged. In every other case any non-empty field prompts.
     */
    private void back() {
        if (contact != null
                && !TextUtils.isEmpty(getViewBind().etName.getText())
                && !TextUtils.isEmpty(getViewBind().etPhone.getText())) {
            boolean mark = true;
            if (getViewBind().etName.getText().toString().equals(contact.getName())) {
                if (getViewBind().etPhone.getText().toString().equals(contact.getPhone())) {
                    mark = true;
                } else mark = false;
            } else mark = false;
            if (defaultLinkman != contact.isDefaultLinkman())
                mark = false;
            if (!mark) {
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm)
                                    finish();
                            }
                        });
            } else {
                finish();
            }
        } else {
            boolean mark = true;
            if (!TextUtils.isEmpty(getViewBind().etName.getText())) {
                mark = false;
            }
            if (!TextUtils.isEmpty(getViewBind().etPhone.getText())) {
                mark = false;
            }
            if (!mark) {
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm)
                                    finish();
                            }
                        });
            } else {
                finish();
            }
        }
    }


    /**
     * Reads the picked contact's display name into newContact and returns all its phone numbers,
     * cleaned. Returns an empty list for a null intent and null when the intent carries no URI.
     */
    public List<String> getContacts(Intent data) {
        List<String> contacts = new ArrayList<>();
        if (data == null) {
            return contacts;
        }
        Uri uri = data.getData();
        //找不到Uri则返回null
        if (uri == null) return null;
        //查询结果uri赋值(第二次)
        uri = data.getData();
        Cursor cursor = null;
        Cursor phoneCursor = null;
        //查询uri中所有的数据
        cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            String name = "";
            if (cursor.moveToFirst()) {
                //取出联系人名字
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                name = cursor.getString(nameFieldColumnIndex);
                //取出联系人电话
                int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                if (phoneCount > 0) {
                    phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, "contact_id = ?", new String[]{contactId}, null);
                    while (phoneCursor.moveToNext()) {
                        String temp = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Strips dashes, then "+86", then spaces: "+86 138-0000-0000" becomes "+86
                        // 13800000000", then " 13800000000", then "13800000000".
                        temp = temp.replaceAll("-", "");
                        temp = temp.replace("+86", "");
                        temp = temp.replaceAll(" ", "");
                        contacts.add(temp);
                    }
                    phoneCursor.close();
                }
            }
            cursor.close();
            newContact.setName(name);
        } catch (Exception e) {
            if (phoneCursor != null) {
                phoneCursor.close();
            }
            if (cursor != null)
                cursor.close();
        }
        return contacts;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        // All three extras must be read before initView, which branches on them.
        contact = (ContactEntity) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 0);
        mode = getIntent().getBooleanExtra("mode", false);
        initView();
    }


    //初始化控件
    private void initView() {
        if (contact != null)
            defaultLinkman = contact.isDefaultLinkman();
        getViewBind().layoutDefault.titleText.setText(DisplayUtils.getString2(R.string.set_default_contact));
        getViewBind().btnSave.setOnClickListener(this);
        getViewBind().btnBack.setOnClickListener(this);
        getViewBind().btnDelete.setOnClickListener(this);
        //edit状态
        if (2 == type) {
            if (!mode) {
                getViewBind().btnDelete.setVisibility(View.VISIBLE);
            }
            getViewBind().tvTitle.setText(R.string.edit_contact);
        }
        // The switch is set before its listener is attached, so defaultLinkman comes from the
        // assignment above rather than from the listener.
        if (contact != null) {
            getViewBind().etName.setText(contact.getName());
            getViewBind().etPhone.setText(contact.getPhone());
            getViewBind().layoutDefault.switchButton.setChecked(contact.isDefaultLinkman());
        }
        getViewBind().layoutDefault.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                defaultLinkman = isChecked;
            }
        });
        // The filter rejects a whole insertion that holds any disallowed character; the watcher
        // below then caps the trimmed name at 18 bytes.
        getViewBind().etName.setFilters(new InputFilter[]{nameFilter});
        getViewBind().etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                // getBytes uses the platform default charset, UTF-8 on Android, so a CJK character
                // costs three bytes and six of them reach the 18-byte cap, while ASCII letters and
                // digits cost one byte each.
                int byteLength = temp.getBytes().length;
                if (byteLength > 18) {
                    ToastUtils.showWarn("请输入1-6位汉字或2-12位英文或数字");
                    // Keeps the longest run of whole leading characters within 18 bytes. The setText
                    // below runs this watcher again, and the cursor is then moved to the end of the
                    // replaced text.
                    getViewBind().etName.setText(TextHelper.cutToBytes(temp, 18));
                    Selection.setSelection(getViewBind().etName.getEditableText(), getViewBind().etName.getText().length());
                }
            }
        });
        //从通讯录选择联系人
        if (3 == type) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT);
        }
    }

    InputFilter nameFilter = new InputFilter() {
        // Negated character class: a match means the text holds at least one character outside the
        // allowed set.
        Pattern pattern =
                Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // source is only the text being inserted or replaced, not the whole field. Returning
            // null keeps it as typed; returning "" drops the entire insertion, so pasting a string
            // with one bad character inserts nothing.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                ToastUtils.show("非法字符！");
                return "";
            }
        }
    };

    /**
     * 获取手机中的联系电话号码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks are ignored and the form stays untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_CONTACT) {
                phones = getContacts(data);
                // The picked name replaces the field even when no number was found.
                getViewBind().etName.setText(newContact.getName());
                if (phones.size() <= 0) {
                    return;
                } else if (phones.size() > 1) {
                    // initDialog returns early if a dialog already exists, so the list shown is
                    // the one bound when that dialog was built.
                    initDialog();
                } else {
                    newContact.setPhone(phones.get(0).trim());
                    getViewBind().etPhone.setText(phones.get(0).trim());
                }
            }
        }
    }

    /**
     * Every row uses R.layout.adapter_phone_item and shows the number string as its text.
     */
    private BaseRecyclerAdapter<String, SingleTextBinding2> createContactAdapter() {
        return new BaseRecyclerAdapter<String, SingleTextBinding2>(this) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.adapter_phone_item;
            }

            @Override
            public void convert(SingleTextBinding2 binding, String data, int position) {
                binding.textView.setText(data);
            }
        };
    }

    /**
     * 多个号码时弹窗选择
     */
    private void initDialog() {
        // Keeps a second dialog from being stacked on an open one.
        if (dialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.dialog_phone_layout, null);
        dialogBinding = (RecyclerOnlyBinding2) DataBindingUtil.bind(dialogView);
        BaseRecyclerAdapter<String, SingleTextBinding2> adapter = createContactAdapter();
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.recyclerView.setAdapter(adapter);
        adapter.setData(phones);
        dialog = AroundDialog.create(this, R.style.AroundDialog);
        dialog.setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                });
        // A tapped number fills both newContact and the phone field, then the dismiss triggers the
        // listener below.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View view) {
                String phone = (String) data;
                newContact.setPhone(phone.trim());
                getViewBind().etPhone.setText(phone.trim());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the outer field rather than the parameter of the same name, hence the
                // qualified AddContactActivity.this.
                AddContactActivity.this.dialog = null;
            }
        });
    }


    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onClick(View v) {
        // Listeners were set on btnSave, btnBack and btnDelete in initView; clicks are routed here
        // by view id.
        switch (v.getId()) {
            case R.id.back_button2:
                back();
                break;
            case R.id.tvSave:                                    //保存
                String name = getViewBind().etName.getText().toString().trim();
                String phone = getViewBind().etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入联系人姓名");
                    return;
                }
                // Same 18-byte limit as the watcher, checked again on the trimmed name before
                // anything is sent.
                int byteLength = name.getBytes().length;
                if (byteLength > 18) {
                    ToastUtils.showWarn("请输入1-6位汉字或2-12位英文或数字");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入联系手机号码");
                    return;
                }
                // The loader is hidden again by the ContactView callbacks below.
                showLoadingDialog();
                // When adding, a fresh entity is created here and kept in contact, so a later save
                // on this screen sends the same object.
                if (null == contact)
                    contact = new ContactEntity();
                contact.setName(name);
                contact.setPhone(phone);
                // Static flag shared by every ContactPresenter, set before the request is built.
                ContactPresenter.showToast = true;
                // The default flag travels as a separate argument rather than on the entity.
                new ContactPresenter(this).saveContact(ApiRequestBuilder.buildContactParams(contact, defaultLinkman));
                break;
            case R.id.btnDelete:
                PopDialog.create(this)
                        .setTitle(DisplayUtils.getString2(R.string.delete_contact_title))
                        .setContent(R.string.confirm_delete_contact)
                        .setRightButtonColor(R.color.color_dialog_button)
                        .setLeftButtonColor(R.color.color_dialog_button)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                        .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                if (confirm) {
                                    showLoadingDialog();
                                    // Sends the id of the contact being edited; the button is made
                                    // visible only on the edit screen.
                                    new ContactPresenter(AddContactActivity.this).deleteContact(ApiRequestBuilder.buildIdQueryParams(contact.getId()));
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * This screen shows no list, so the callback does nothing.
     */
    @Override
    public void showListContact(List<ContactEntity> contacts) {

    }

    //删除联系人
    @Override
    public void showDeleteContact() {
        // Both success callbacks do the same steps: hide the loader, post the refresh-list event
        // so subscribers reload, and pass result code 1003 to the base class's resultActivity.
        hideLoadingDialog();
        EventBus.getDefault().post(new EventBusEntity("刷新联系人列表"));
        resultActivity(1003);
    }

    //修改联系人
    @Override
    public void showSaveModifyContact() {
        hideLoadingDialog();
        EventBus.getDefault().post(new EventBusEntity("刷新联系人列表"));
        resultActivity(1003);
    }
}

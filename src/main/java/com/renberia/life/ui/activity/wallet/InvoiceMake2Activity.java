/*
 * Builds an invoice request for the orders named in the Intent, then pays the invoice fee through
 * the wallet. Presenters answer through the view callbacks: titles and delivery addresses load at
 * start, divisions and contacts after each title result, and the pickers read those lists. The
 * title, address and contact pickers share one dialog field as an open-once guard that is cleared
 * on dismiss. Submitting needs a title and an address with a province; payment of the returned
 * invoice either opens the success screen and closes this one, or, on failure or cancel, requests
 * an invoice check.
 */
package com.renberia.life.ui.activity.wallet;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.ContactAdapter;
import com.renberia.life.adapter.InvoiceTitleAdapter;
import com.renberia.life.adapter.TaxiAddressAdapter;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.InvoiceMake2Binding;
import com.renberia.life.binding.ListTitleBinding;
import com.renberia.life.binding.RegionPickerBinding;
import com.renberia.life.binding.ThreeColumnListBinding;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DivisionEntity;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceTitleEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.ContactPresenter;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.DivisionPresenter;
import com.renberia.life.presenter.InvoicePresenter;
import com.renberia.life.presenter.InvoiceTitlePresenter;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.ContactView;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.DivisionView;
import com.renberia.life.view.InvoiceCreateView;
import com.renberia.life.view.InvoiceTitleView;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;
import com.renberia.life.ui.activity.personage.AddContactActivity;
import com.renberia.life.ui.activity.personage.AddInvoiceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each implemented view interface is a callback target for a presenter created in this class;
 * several of those callbacks are left empty here.
 */
public class InvoiceMake2Activity extends NavigationActivity<InvoiceMake2Binding> implements
        View.OnClickListener,
        InvoiceCreateView,
        InvoiceTitleView,
        DivisionView,
        ContactView,
        DeliveryAddressView {

    /**
     * Inflated view and binding for the list dialog; the title and address pickers each rebuild
     * and overwrite both, so they hold whichever of the two opened last.
     */
    private View dialogView;
    private ListTitleBinding dialogBinding;
    private InvoiceTitleAdapter titleAdapter;
    /**
     * The open list dialog, or null. The title, address and contact pickers each return early
     * while it is set, so only one of them is open at a time, and each dismiss listener resets it
     * to null. The region picker uses its own local dialog and ignores this field.
     */
    private AroundDialog dialog;
    private ContactEntity selectedContact;
    private View contactDialogView;
    private ThreeColumnListBinding contactBinding;
    private ContactAdapter contactAdapter;
    /**
     * Title used for submission; set only through applyTitle, which also fills the title text that
     * submitInvoice checks first.
     */
    InvoiceTitleEntity.InvoiceTitleBean selectedTitle;
    /**
     * Province, city and district tree. It stays null until DivisionPresenter answers, which
     * happens only after the first title result, and showDivisionPicker does nothing until then.
     */
    private List<DivisionEntity> divisions;
    /**
     * Names from the last confirmed region choice, kept to preselect the wheels the next time the
     * region picker opens. They only drive the region text; submission takes its region from
     * selectedAddress.
     */
    private String provinceName, cityName, districtName;
    /**
     * Replaced as a whole by each delivery address result; null before the first one.
     */
    List<TaxiAddress> addresses;
    private TaxiAddressAdapter addressAdapter;
    /**
     * Address sent on submit. It can be set to an entry lacking a province, which submitInvoice
     * then refuses.
     */
    TaxiAddress selectedAddress;

    private List<InvoiceTitleEntity.InvoiceTitleBean> titles = new ArrayList<>();
    private List<ContactEntity> contacts = new ArrayList<>();

    @Override
    public void init() {
        this.setTitle(R.string.make_invoice);
    }

    @Override
    public void initData() {

        // Titles and delivery addresses load first. Divisions and contacts are requested only from
        // showInvoiceTitle, after the title result arrives.
        new InvoiceTitlePresenter(this).load(null);
        new DeliveryAddressPresenter(this).load(null);
    }

    @Override
    public void initView(InvoiceMake2Binding invoiceMake2Binding) {
        // The type, content and amount rows are display-only: the row click is disabled and the
        // input field hidden, so only the text set here shows.
        invoiceMake2Binding.typeItem.labelTv.setText(R.string.invoice_type);
        invoiceMake2Binding.typeItem.contentTv.setText("增值税普通发票");
        invoiceMake2Binding.typeItem.itemLayout.setEnabled(false);
        invoiceMake2Binding.typeItem.inputEt.setVisibility(View.GONE);
        invoiceMake2Binding.contentItem.labelTv.setText(R.string.invoice_content);
        invoiceMake2Binding.contentItem.contentTv.setText("*现代服务*代理服务费");
        invoiceMake2Binding.contentItem.itemLayout.setEnabled(false);
        invoiceMake2Binding.contentItem.inputEt.setVisibility(View.GONE);
        invoiceMake2Binding.amountItem.labelTv.setText(R.string.invoice_amount);
        invoiceMake2Binding.amountItem.itemLayout.setEnabled(false);
        invoiceMake2Binding.amountItem.inputEt.setVisibility(View.GONE);
        // The amount comes from the double extra named data, with 0 when it is absent, and is
        // formatted by FormatUtils after the money sign.
        invoiceMake2Binding.amountItem.contentTv.setText(getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(String.valueOf(getIntent().getDoubleExtra("data", 0))));
        invoiceMake2Binding.receiverItem.labelTv.setText("收 件 人 ");
        invoiceMake2Binding.receiverItem.inputEt.setHint(R.string.please_input_contact_name);
        invoiceMake2Binding.receiverItem.iconIv.setImageResource(R.mipmap.icon_conact);
        invoiceMake2Binding.receiverItem.iconIv.setVisibility(View.VISIBLE);
        invoiceMake2Binding.phoneItem.labelTv.setText(R.string.contact_phone);
        invoiceMake2Binding.phoneItem.inputEt.setHint(R.string.receive_order_feedback);
        // Fixed notice text; nothing in this class changes it later.
        invoiceMake2Binding.tipsTv.setText("*飞机起飞后28天内只能申请行程单\n*超过28天后，只能申请全额发票" + "\n*可以合并开票，同一个发票订单需要20元手续费");

    }

    @Override
    public void initListener(InvoiceMake2Binding invoiceMake2Binding) {
        super.initListener(invoiceMake2Binding);
        // All five views share this activity as their listener; onClick dispatches by view id.
        invoiceMake2Binding.submitBtn.setOnClickListener(this);
        invoiceMake2Binding.invoiceTitleLayout.setOnClickListener(this);
        invoiceMake2Binding.regionLayout.setOnClickListener(this);
        invoiceMake2Binding.receiverItem.iconIv.setOnClickListener(this);
        invoiceMake2Binding.addressLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The add-address launch in the address picker uses request code 1005, but its result gets
        // no handling here beyond the superclass.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean useEventBus() {
        // Returning true makes the base class deliver events to onEvent below.
        return true;
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        // Dispatches on the message text: one message reloads invoice titles, the other reloads
        // delivery addresses, and any other message only reaches the superclass.
        switch (eventBusEntity.getMessage()) {
            case "刷新发票列表":
                // A title reload also triggers new division and contact loads, because
                // showInvoiceTitle requests them on every result.
                new InvoiceTitlePresenter(this).load(null);
                break;
            case "刷新配送列表":
                // The reload ends in showDeliveryAddress, which re-resolves selectedAddress by id
                // against the new list.
                new DeliveryAddressPresenter(this).load(null);
                break;
        }
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void displayView(InvoiceMake2Binding invoiceMake2Binding) {

    }

    @Override
    public void onClick(View view) {
        // Routes a click to a picker or to submission by view id; an id not listed here does
        // nothing.
        switch (view.getId()) {
            case R.id.invoice_title_tv:
                showTitlePicker();
                break;
            case R.id.invoice_delivery_address_tv:
                showAddressPicker();
                break;
            case R.id.division_et:
                showDivisionPicker();
                break;
            case R.id.contact_iv:
                showContactPicker(2);
                break;
            case R.id.submit_btn:
                submitInvoice();
                break;
        }
    }

    /**
     * Syncs selectedAddress with the latest address list, then pushes the list into the picker
     * adapter and shows the chosen address. With no selection yet it adopts a default address;
     * with one, it swaps in the entry with the same id from the new list so edited fields show,
     * and keeps the old object if that id is gone.
     */
    private void refreshAddressView() {
        if (selectedAddress == null) {
            if (addresses != null && addresses.size() > 0) {
                // The loop doesn't stop at the first match, so the last default wins: with
                // defaults at positions 0 and 2, position 2 is chosen. If no entry is marked
                // default, the selection stays null.
                for (TaxiAddress taxi : addresses) {
                    if (taxi.isDefaultParam()) {
                        selectedAddress = taxi;
                    }
                }
            }
        } else {
            if (addresses != null && addresses.size() > 0) {
                for (TaxiAddress taxi : addresses) {
                    // Here too the last id match in the list is kept.
                    if (taxi.getId().equals(selectedAddress.getId())) {
                        selectedAddress = taxi;
                    }
                }
            }

        }

        // The adapter exists only once the address picker has been opened, and submitInvoice can
        // set it back to null.
        if (addressAdapter != null) {
            addressAdapter.setData(addresses);
        }
        // Without a selection, the receiver and address labels keep whatever text they had.
        if (selectedAddress == null) {
            return;
        }
        getNavigationViewBind().receiverTv.setText(selectedAddress.getName() + " " + selectedAddress.getMobile());
        // Province and city are appended as they are; district, location and detailed address are
        // each skipped when empty. For example, province A, city B, an empty district, location C
        // and detail D give ABCD.
        getNavigationViewBind().addressTv.setText(selectedAddress.getProvince() +
                selectedAddress.getCity() +
                (TextUtils.isEmpty(selectedAddress.getDistrict()) ? "" : selectedAddress.getDistrict()) +
                (TextUtils.isEmpty(selectedAddress.getLocation()) ? "" : selectedAddress.getLocation()) +
                (!TextUtils.isEmpty(selectedAddress.getDetailedAddress()) ? selectedAddress.getDetailedAddress() : "")

        );
    }

    /**
     * Records the chosen title and shows its name. For a title whose isType flag is true, the duty
     * paragraph is shown with a prefix; otherwise that line is hidden. submitInvoice sends the
     * same flag as type 1 or 2.
     */
    private void applyTitle(InvoiceTitleEntity.InvoiceTitleBean invoiceTitleBean) {
        selectedTitle = invoiceTitleBean;
        getNavigationViewBind().invoiceTitleTv.setText(invoiceTitleBean.getInvoiceName());
        if (invoiceTitleBean.isType()) {
            getNavigationViewBind().dutyParagraphTv.setText("企业 " + invoiceTitleBean.getDutyParagraph());
            getNavigationViewBind().dutyParagraphTv.setVisibility(View.VISIBLE);
        } else {
            getNavigationViewBind().dutyParagraphTv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the bottom list of delivery addresses. Tapping an entry selects it, and the header row
     * opens the address editor to add one.
     */
    private void showAddressPicker() {
        // Another picker dialog is already open.
        if (dialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.dialog_choose_invoice, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        addressAdapter = new TaxiAddressAdapter(this);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.recyclerView.setAdapter(addressAdapter.getHeaderAndFooterAdapter());
        // addresses may still be null here if the address result hasn't arrived yet.
        addressAdapter.setData(addresses);
        dialog = AroundDialog.create(this, R.style.Theme_AroundDialog);
        dialog.setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View itemView, boolean close) {

                    }
                });
        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View itemView) {

                // Assigned before the province check, so an entry without a province stays
                // selected and submitInvoice will show the same prompt again.
                selectedAddress = addresses.get(position);

                // An entry without a province isn't shown as the selection; instead a prompt
                // offers the editor with this entry in type 2 and mode true.
                if (TextUtils.isEmpty(selectedAddress.getProvince())) {
                    PopDialog.create(itemView.getContext())
                            .setContent("地址结构修改，请重新填写地址，避免寄送错误")
                            .setCanceledTouchOutside(false)
                            .setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View itemView, boolean isOkButton) {
                                    launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("type", 2);
                                            intent.putExtra("mode", true);
                                            intent.putExtra("data", selectedAddress);
                                        }
                                    });
                                }
                            });
                    // The dialog closes without calling refreshAddressView, so the labels keep
                    // showing the previous address.
                    dialog.dismiss();
                    return;
                }
                // refreshAddressView finds this entry again by id and updates the labels.
                refreshAddressView();
                dialog.dismiss();
            }
        });
        dialogBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode is type 1, launched with request code 1005.
                launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                }, 1005);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the shared guard so any of the three list pickers can open again.
                InvoiceMake2Activity.this.dialog = null;
            }
        });
    }

    /**
     * Shows three linked wheels for province, city and district, preselected from the last
     * confirmed names. On confirm it stores the three names and shows them in the region text.
     */
    private void showDivisionPicker() {
        // Divisions aren't loaded yet, so the click is ignored.
        if (divisions == null) {
            return;
        }
        View view = View.inflate(this, R.layout.layout_address_choose, null);
        RegionPickerBinding regionPickerBinding = DataBindingUtil.bind(view);

        String[] pos1Str = new String[divisions.size()];

        int pos1 = 0;
        int pos2 = 0;
        int pos3 = 0;

        // Each wheel starts at index 0 unless a stored name matches. For example, a stored
        // province equal to the third name gives pos1 = 2, and the city and district arrays are
        // then built from that province.
        for (int i = 0; i < divisions.size(); i++) {
            pos1Str[i] = divisions.get(i).getName();
            if (!TextUtils.isEmpty(provinceName) && provinceName.equals(pos1Str[i])) {
                pos1 = i;
            }
        }

        // The city and district arrays follow the preselected province and city, so the three
        // wheels start out consistent.
        String[] pos2Str = new String[divisions.get(pos1).getCity().size()];

        for (int i = 0; i < divisions.get(pos1).getCity().size(); i++) {
            pos2Str[i] = divisions.get(pos1).getCity().get(i).getName();
            if (!TextUtils.isEmpty(cityName) && cityName.equals(pos2Str[i])) {
                pos2 = i;
            }
        }

        String[] pos3Str = new String[divisions.get(pos1).getCity().get(pos2).getDistrict().size()];
        for (int i = 0; i < divisions.get(pos1).getCity().get(pos2).getDistrict().size(); i++) {
            pos3Str[i] = divisions.get(pos1).getCity().get(pos2).getDistrict().get(i).getName();
            if (!TextUtils.isEmpty(districtName) && districtName.equals(pos3Str[i])) {
                pos3 = i;
            }
        }

        regionPickerBinding.provincePicker.refreshByNewDisplayedValues(pos1Str);
        regionPickerBinding.cityPicker.refreshByNewDisplayedValues(pos2Str);
        regionPickerBinding.districtPicker.refreshByNewDisplayedValues(pos3Str);
        // Values are set after the displayed arrays are replaced, so each index refers to the new
        // array.
        regionPickerBinding.provincePicker.setValue(pos1);
        regionPickerBinding.cityPicker.setValue(pos2);
        regionPickerBinding.districtPicker.setValue(pos3);

        // Changing the province refills the city wheel with that province's cities. When the first
        // city has a district list, it also refills the district wheel with that first city's
        // districts.
        regionPickerBinding.provincePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                DivisionEntity province = divisions.get(picker.getValue());
                String[] cityNames = new String[province.getCity().size()];
                for (int i = 0; i < province.getCity().size(); i++) {
                    cityNames[i] = province.getCity().get(i).getName();
                }
                regionPickerBinding.cityPicker.refreshByNewDisplayedValues(cityNames);

                if (province.getCity().get(0).getDistrict() != null) {
                    String[] districtNames = new String[province.getCity().get(0).getDistrict().size()];
                    for (int j = 0; j < province.getCity().get(0).getDistrict().size(); j++) {
                        districtNames[j] = province.getCity().get(0).getDistrict().get(j).getName();
                    }
                    regionPickerBinding.districtPicker.refreshByNewDisplayedValues(districtNames);
                }
            }
        });

        regionPickerBinding.cityPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {


                // Reads the province wheel's current value so that the city is looked up within
                // the right province.
                DivisionEntity.CityBean city = divisions.get(regionPickerBinding.provincePicker.getValue()).getCity().get(picker.getValue());

                LogUtil.i(GsonUtils.toJson(city));

                if (city.getDistrict() != null) {
                    String[] districtNames = new String[city.getDistrict().size()];
                    for (int j = 0; j < city.getDistrict().size(); j++) {
                        districtNames[j] = city.getDistrict().get(j).getName();
                    }
                    regionPickerBinding.districtPicker.refreshByNewDisplayedValues(districtNames);
                }
            }
        });
        regionPickerBinding.districtPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

            }
        });
        // A local dialog, not the shared field, so this picker neither blocks the list pickers nor
        // is blocked by them.
        AroundDialog dialog = AroundDialog.create(this, R.style.AroundDialog);
        regionPickerBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        regionPickerBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the three wheel positions as indexes into the division tree at the moment
                // of confirming.
                dialog.dismiss();
                DivisionEntity province = divisions.get(regionPickerBinding.provincePicker.getValue());
                DivisionEntity.CityBean cityBean = province.getCity().get(regionPickerBinding.cityPicker.getValue());
                DivisionEntity.CityBean.DistrictBean districtBean = cityBean.getDistrict().get(regionPickerBinding.districtPicker.getValue());
                // Names are stored even when some of them are empty, so they still steer
                // preselection next time.
                provinceName = province.getName();
                cityName = cityBean.getName();
                districtName = districtBean.getName();
                // The region text changes only when all three names are non-empty; otherwise it
                // keeps its old text.
                if (!TextUtils.isEmpty(provinceName) &&
                        !TextUtils.isEmpty(cityName) &&
                        !TextUtils.isEmpty(districtName)
                ) {
                    getNavigationViewBind().regionTv.setText(provinceName + cityName + districtName);
                }
            }
        });


        // Touching outside doesn't close this dialog; only the cancel and confirm texts dismiss
        // it.
        dialog.setContent(view)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(false)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View itemView, boolean close) {

                    }
                });
    }

    @Override
    public void showDivisionData(List<DivisionEntity> data) {
        // Stored for the region picker; nothing is redrawn here.
        divisions = data;
    }


    /**
     * Opens the bottom list of invoice titles. Tapping an entry applies it, and the header row
     * opens the title editor in add mode (type 1). A new title reaches this list only after a
     * reload through onEvent, which also updates this adapter because the field keeps it after
     * dismiss.
     */
    private void showTitlePicker() {
        if (dialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.dialog_choose_invoice, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        titleAdapter = new InvoiceTitleAdapter(this, 2);
        // Layout shown when the title list is empty.
        titleAdapter.setItemLayout(R.layout.layout_empty_invoice);
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.recyclerView.setAdapter(titleAdapter.getHeaderAndFooterAdapter());
        titleAdapter.setData(titles);
        dialog = AroundDialog.create(this, R.style.Theme_AroundDialog);
        dialog.setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View itemView, boolean close) {

                    }
                });
        titleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View itemView) {

                // position indexes titles directly, the same list that was handed to the adapter.
                InvoiceTitleEntity.InvoiceTitleBean bean = titles.get(position);
                applyTitle(bean);
                dialog.dismiss();
            }
        });
        dialogBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AddInvoiceActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Same guard reset as in the address picker.
                InvoiceMake2Activity.this.dialog = null;
            }
        });
    }

    /**
     * The only caller passes 2. Every type fills the fields from the tapped contact; only type 1
     * also takes it as the new selection.
     */
    private void showContactPicker(final int type) {
        if (dialog != null) {
            return;
        }
        contactDialogView = View.inflate(this, R.layout.dialog_choose_contact, null);
        contactBinding = DataBindingUtil.bind(contactDialogView);
        // The contact adapter is built with 2 whatever the type argument is.
        contactAdapter = new ContactAdapter(this, 2);
        contactAdapter.setItemLayout(R.layout.layout_empty_contact);
        contactBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactBinding.itemList.setAdapter(contactAdapter.getHeaderAndFooterAdapter());
        contactAdapter.setData(contacts);
        dialog = AroundDialog.create(this, R.style.Theme_AroundDialog);
        dialog.setContent(contactBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHeight(contactBinding.centerPanel.getHeight())
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View itemView, boolean close) {

                    }
                });
        contactAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding itemBinding, Object data, int position, View itemView) {

                // Both branches fill the receiver and phone inputs; only type 1 also stores the
                // contact as selectedContact. submitInvoice doesn't read these inputs and takes
                // the receiver from selectedAddress instead.
                if (type != 1) {
                    getNavigationViewBind().receiverItem.inputEt.setText(contacts.get(position).getName());
                    getNavigationViewBind().phoneItem.inputEt.setText(contacts.get(position).getPhone());
                } else {
                    selectedContact = contacts.get(position);
                    getNavigationViewBind().receiverItem.inputEt.setText(selectedContact.getName());
                    getNavigationViewBind().phoneItem.inputEt.setText(selectedContact.getPhone());

                }
                dialog.dismiss();
            }
        });
        // The header row opens the contact editor in mode 1.
        contactBinding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(AddContactActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
            }
        });

        // The footer row asks for READ_CONTACTS first and opens the contact editor in mode 3 only
        // once it is granted; a denial does nothing.
        contactBinding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtils.apply(getContext(), new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        launchActivity(AddContactActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("type", 3);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InvoiceMake2Activity.this.dialog = null;
            }
        });
    }

    /**
     * Validates the title and the address, then sends the invoice request; the answer arrives in
     * showInvoiceCreateData.
     */
    private void submitInvoice() {
        // The title text is set only by applyTitle, so an empty text means no title was picked.
        if (TextUtils.isEmpty(getNavigationViewBind().invoiceTitleTv.getText())) {
            ToastUtils.showWarn(R.string.please_select_invoice_header);
            return;
        }
        if (selectedAddress == null) {
            ToastUtils.showWarn(R.string.please_select_your_location);
            return;
        }

        // An address without a province is rejected with the same editor prompt as in the address
        // picker, and nothing is sent.
        if (TextUtils.isEmpty(selectedAddress.getProvince())) {
            PopDialog.create(this)
                    .setContent("地址结构修改，请重新填写地址，避免寄送错误")
                    .setCanceledTouchOutside(false)
                    .setHideRightButton()
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View itemView, boolean isOkButton) {
                            launchActivity(TaxiAddressOperateActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("type", 2);
                                    intent.putExtra("mode", true);
                                    intent.putExtra("data", selectedAddress);
                                }
                            });
                        }
                    });
            // Drops the picker adapter, so later refreshAddressView calls skip it until the
            // address picker builds a new one.
            addressAdapter = null;
            return;

        }


        // When no title object is held, nothing is sent and no warning is shown.
        if (selectedTitle != null) {

            try {
                JsonHttpParams params = new JsonHttpParams();
                JSONObject jsonBuilder = new JSONObject();
                // All title fields go into one JSON object, which is sent as a string under
                // invoiceMsg.
                jsonBuilder.put("invoiceName", selectedTitle.getInvoiceName());
                jsonBuilder.put("dutyParagraph", selectedTitle.getDutyParagraph());
                jsonBuilder.put("email", selectedTitle.getEmail());
                jsonBuilder.put("phone", selectedTitle.getPhone());
                jsonBuilder.put("registerAdd", selectedTitle.getRegisterAdd());
                jsonBuilder.put("registerPhone", selectedTitle.getRegisterPhone());
                jsonBuilder.put("bank", selectedTitle.getBank());
                jsonBuilder.put("account", selectedTitle.getAccount());

                params.put("invoiceMsg", jsonBuilder.toString());
                // A true title flag maps to 1 and a false one to 2.
                params.put("type", selectedTitle.isType() ? "1" : "2");
                params.put("supplierType", Const.InvoiceSupply.QUNAR.getValue());
                // orderType is the string extra type. orderIds is the string list extra data2
                // serialized to JSON, so a list of two ids becomes a JSON array of two strings.
                params.put("orderType", getIntent().getStringExtra("type"));
                params.put("orderIds", GsonUtils.toJson(getIntent().getStringArrayListExtra("data2")));
                params.put("receiverName", selectedAddress.getName());
                // Receiver name and phone come from the selected address; an empty address mobile
                // falls back to the signed-in user's phone from User.
                if (TextUtils.isEmpty(selectedAddress.getMobile())) {
                    params.put("receiverPhone", User.getMobilePhone());
                } else {
                    params.put("receiverPhone", selectedAddress.getMobile());
                }

                params.put("receiverProvince", selectedAddress.getProvince());
                params.put("receiverCity", selectedAddress.getCity());
                params.put("receiverDistrict", selectedAddress.getDistrict());
                // The street joins location and detailed address, treating empty parts as empty
                // strings: location C with no detail gives C.
                params.put("receiverStreet", (TextUtils.isEmpty(selectedAddress.getLocation()) ? "" : selectedAddress.getLocation()) +
                        (TextUtils.isEmpty(selectedAddress.getDetailedAddress()) ? "" : selectedAddress.getDetailedAddress()));

                // A new presenter is made for each submit; its answer comes back through
                // showInvoiceCreateData.
                new InvoicePresenter(this).loadInvoiceDetail(params);

            } catch (JSONException e) {
                // JSONObject.put declares JSONException; if it is thrown, the request is not sent
                // and only the stack trace is printed.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showInvoiceCreateData(final InvoiceDetailEntity detail, boolean canUsePaySdk) {
        // Starts wallet payment of the created invoice with its id and amount; the result arrives
        // asynchronously in the callback.
        WalletPayManager.getInstance().payWithPresetOrder(detail.getInvoiceId(), detail.getAmount(), new PayResultCallback() {
            @Override
            public void onPayResult(PayStatus payStatus, PayChannel payChannel, ArrayList<String> arrayList) {
                switch (payStatus) {
                    // A finished payment opens the success screen with data 2, posts the creation
                    // event, then closes this activity.
                    case FINISH:
                        launchActivity(InvoiceMakeSucceedActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", 2);
                            }
                        });
                        // This message matches neither case in this class's own onEvent.
                        postEvent("发票创建成功");
                        finish();
                        break;
                    case FAILURE:
                    // Failure and cancel both ask the presenter to check the invoice, using id
                    // parameters built from the invoice id; the screen stays open.
                    case CANCEL:
                        LogUtil.i(detail.getInvoiceId());
                        new InvoicePresenter(InvoiceMake2Activity.this).checkInvoice(ApiRequestBuilder.buildIdUuidParams(detail.getInvoiceId()));
                        break;
                    // Other statuses are ignored.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the title list and applies a default according to defaultType, then triggers the
     * division and contact loads.
     */
    @Override
    public void showInvoiceTitle(InvoiceTitleEntity result) {
        // Cleared first, so a null result leaves an empty list while the earlier selectedTitle
        // stays as it was.
        titles.clear();
        if (result != null) {
            // titles holds the same objects as result.getList(), so the setDefault calls below
            // also change the entries the adapter shows.
            titles.addAll(result.getList());
            // Types 1 and 2 both make the first title the default and apply it when the list isn't
            // empty. Type 3 needs at least two titles; it marks the first two and applies the
            // first. Other values apply nothing. Because this runs on every reload, it replaces a
            // title the user picked by hand.
            if (result.getDefaultType() == 1 && result.getList().size() > 0) {
                result.getList().get(0).setDefault(true);
                applyTitle(result.getList().get(0));
            } else if (result.getDefaultType() == 2 && result.getList().size() > 0) {
                result.getList().get(0).setDefault(true);
                applyTitle(result.getList().get(0));
            } else if (result.getDefaultType() == 3 && result.getList().size() >= 2) {
                result.getList().get(0).setDefault(true);
                result.getList().get(1).setDefault(true);
                applyTitle(result.getList().get(0));
            }
        }
        // titleAdapter is set only once the title picker has been opened.
        if (titleAdapter != null) {
            titleAdapter.setData(titles);
        }
        // Divisions and contacts load only after the title result arrives.
        new DivisionPresenter(this).load(null);
        new ContactPresenter(this).load(null);
    }

    /**
     * Replaces the contacts and fills the receiver and phone inputs from a default contact, then
     * marks loading as finished.
     */
    @Override
    public void showListContact(List<ContactEntity> result) {
        contacts.clear();
        // A null result leaves the list empty and returns before the loading layout is switched to
        // DISPLAY.
        if (result == null) {
            return;
        }
        contacts.addAll(result);
        // There is no break, so with several default contacts the last one's name and phone stay
        // in the inputs.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).isDefaultLinkman()) {
                selectedContact = contacts.get(i);
                getNavigationViewBind().receiverItem.inputEt.setText(contacts.get(i).getName());
                getNavigationViewBind().phoneItem.inputEt.setText(contacts.get(i).getPhone());
            }
        }
        if (contactAdapter != null) {
            contactAdapter.setData(contacts);
        }
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    /**
     * Rejects a single typed character outside letters, digits, CJK ideographs, underscore, hyphen
     * and parentheses. The pattern matches one disallowed character, and matches() needs the whole
     * source to match. So a typed @ is refused with a toast, while a pasted a@ passes because it
     * is two characters long.
     */
    InputFilter invalidCharFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\-()]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (pattern.matcher(source).matches()) {
                ToastUtils.show("非法字符！");
                // Returning the empty string drops the input, while returning null keeps it as
                // typed.
                return "";
            }
            return null;
        }
    };

    /**
     * The address, title and contact edit callbacks are no-ops on this screen, which only reads
     * the lists.
     */
    @Override
    public void saveDeliveryAddress() {
    }

    @Override
    public void modifyDeliveryAddress() {
    }

    @Override
    public void deleteDeliveryAddress() {
    }

    @Override
    public void showSaveModifyInvoice() {
    }

    @Override
    public void showSaveModifyContact() {
    }

    @Override
    public void showDeleteInvoice() {
    }

    @Override
    public void showDeleteContact() {
    }

    @Override
    public void showDeliveryAddress(List<TaxiAddress> data) {
        // Each result replaces the list and resolves the selection again against it.
        addresses = data;
        refreshAddressView();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invoice_make2;
    }
}

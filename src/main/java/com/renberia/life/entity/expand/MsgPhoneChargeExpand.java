/*
 * Turns a recognised phone top-up request into a chat reply and carries it through to payment. The
 * constructor runs handle(), which branches on the result type. A confirm request resolves the
 * target number from the account, the SIM list or the address book. Every resolution path goes
 * through selectContact() into createChargeInfo(), which stores a ChargeInfoEntity on the message
 * data and calls checkPhoneNumber(); that fetches the offered denominations and writes the reply
 * text, or hands the result to a callback. query() reports progress to the server, and pay()
 * places the order and starts the chosen payment channel.
 */
package com.renberia.life.entity.expand;

import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.audio.ChargeInfoCallback;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneCallEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.BuyOrderPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.PhoneUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.BuyOrderView;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailMobileChargeActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lib.json.JsonBuilder;
import lib.json.JsonException;
import org.greenrobot.eventbus.EventBus;

/**
 * Each instance works on the MsgEntity held by the base class; all the setters and getData() calls
 * below read and change that one message.
 */
public class MsgPhoneChargeExpand extends MsgBaseExpand {

    /**
     * Random once per process and shared by every instance as the tag for query() requests.
     */
    public static final String UID = UUID.randomUUID().toString();

    /**
     * Built from UID plus a suffix, so cancelling the check tag never cancels a pending query()
     * request and the reverse.
     */
    private static final String CHECK_TAG = UID + "_check";

    /**
     * Leaves the message null and skips handle(); createChargeInfo() later builds a message
     * through initMsg().
     */
    public MsgPhoneChargeExpand() {
        super(null);
    }

    public MsgPhoneChargeExpand(MsgEntity msgEntity) {
        // All branch handling runs inside the constructor, so the reply text and type are set when
        // it returns, except for what the network replies change afterwards.
        super(msgEntity);
        handle();
    }

    private void handle() {
        // These defaults stay in place for any result type the switch does not match, and for
        // branches that do not override them.
        setPriority(99);
        setMsgType(MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM);
        setType(MsgEntity.ItemType.TELEPHONE_CHARGE);
        switch (getData().getSearch_result_type()) {
            case MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM:
                // Without a recharge payload the message is only flagged with setLose(true), and
                // no lookup or request runs.
                if (getData().getRecharge() == null) {
                    getMsgEntity().setLose(true);
                    break;
                }
                // A non-empty contacts field means the user named a target, either by a keyword or
                // by a contact name; an empty one leads to a search of the whole address book.
                if (!TextUtils.isEmpty(getData().getRecharge().getContacts())) {
                    haveContactName();
                } else {
                    noHaveContactName();
                }
                break;
            case MsgEntity.ResultType.TELEPHONE_CHARGE_CANCEL:
                setDefaultType(58);
                break;
            case MsgEntity.ResultType.TELEPHONE_CHARGE_PLACE:
                // For a placed order the server gets an update with no contacts, and an event
                // announcing the order is posted before the reply falls back to default type 58.
                query("", true, null);
                EventBus.getDefault().post(new EventBusEntity("充话费下单"));
                setDefaultType(58);
                break;
        }
    }

    /**
     * Posts an event carrying the charge info, then asks for confirmation in the form "top up
     * money yuan for name+number?". An empty name becomes "" so no "null" appears in the text. The
     * item is then shown as plain left-side text.
     */
    private void confirmChargeMoney(ChargeInfoEntity chargeInfo) {
        String name = chargeInfo.getContact().getName();
        name = TextUtils.isEmpty(name)
                ? ""
                : name;
        String number = chargeInfo.getContact().getNumber();
        String money = chargeInfo.getMoney();

        EventBus.getDefault().post(new EventBusEntity("确认话费充值金额", chargeInfo));
        setMsg("请确认是否为" + name + number + "的号码充值" + money + "元？");
        getMsgEntity().setType2(MsgEntity.ItemType.TEXT_LEFT);
        getMsgEntity().setMsgType(MsgEntity.ResultType.DEFAULT);
    }

    /**
     * The display name is often passed as "" here; checkPhoneNumber() later replaces it with the
     * province and carrier from the fee reply.
     */
    private PhoneContactEntity createChargeContact(String number, String name, String displayName) {
        PhoneContactEntity contact = new PhoneContactEntity();
        contact.setNumber(number);
        contact.setDisplayName(displayName);
        contact.setName(name);
        return contact;
    }

    private void haveContactName() {
        // Money is normalised to "" so later emptiness checks and string joins never see null.
        String money = TextUtils.isEmpty(getData().getRecharge().getMoney()) ? "" : getData().getRecharge().getMoney();
        // The call entity built from the recharge data is what every CallContactManager lookup and
        // filter below matches against.
        PhoneCallEntity call = new PhoneCallEntity(getMsgEntity().getData().getRecharge());
        getData().setCall(call);
        // The two own-number keywords select the account or SIM path; any other value is treated
        // as a contact name.
        switch (getData().getRecharge().getContacts()) {
            case "OWN_NUMBER":
            case "OWN_NUMBER2":
                List<SubscriptionInfo> list = PhoneUtils.getSubscriptionInfoList();
                // SIM card numbers are discarded, so the account's own number is used
                if (list != null) {
                    list.clear();
                }
                if (list == null || list.size() == 0) {
                    PhoneContactEntity contact = new PhoneContactEntity();
                    contact.setNumber(User.getMobilePhone());
                    List<PhoneContactEntity> contacts = new ArrayList<>();
                    contacts.add(contact);
                    if (contacts.size() == 0) {
                        query("", true, null);
                        setMsg("请告诉我您要充值的完整号码哦！");
                        setDefaultType(99);
                    } else {
                        // An explicit number in the request takes precedence over the account's
                        // mobile number. Both are labelled with the default_number string and
                        // carry the spoken money index.
                        if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) {
                            createChargeInfo(
                                    createChargeContact(User.getMobilePhone(), DisplayUtils.getString2(R.string.default_number), ""),
                                    money, getData().getRecharge().getRechargeMoneyIndex());
                        } else {
                            createChargeInfo(
                                    createChargeContact(getData().getRecharge().getPhoneNum(), DisplayUtils.getString2(R.string.default_number), ""),
                                    money, getData().getRecharge().getRechargeMoneyIndex());
                        }
                    }
                } else {
                    // The loop walks backwards so removing entry i does not shift entries that are
                    // still to be checked.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (TextUtils.isEmpty(list.get(i).getNumber())) {
                            list.remove(i);
                        } else {
                            // Normalisation strips "+86" and dashes, then trims, so "+86
                            // 138-0000-0000" becomes "13800000000"; an entry that ends up empty is
                            // dropped.
                            String s = list.get(i).getNumber().replace("+86", "").replace("-", "").trim();
                            if (TextUtils.isEmpty(s)) {
                                list.remove(i);
                            }
                        }
                    }
                    // No usable SIM number falls back to the account number; exactly one is
                    // charged directly; two or more are offered as a choice.
                    if (list.size() == 0) {
                        createChargeInfo(
                                createChargeContact(User.getMobilePhone(), DisplayUtils.getString2(R.string.default_number), ""),
                                money, getData().getRecharge().getRechargeMoneyIndex());
                    } else if (list.size() == 1) {
                        String number = list.get(0).getNumber().replace("+86", "").replace("-", "").trim();
                        createChargeInfo(createChargeContact(number, DisplayUtils.getString2(R.string.default_number), list.get(0).getDisplayName().toString()),
                                money, getData().getRecharge().getRechargeMoneyIndex());
                    } else {
                        List<PhoneContactEntity> phoneContactList = new ArrayList<>();
                        for (SubscriptionInfo info : list) {
                            if (!TextUtils.isEmpty(info.getNumber())) {
                                PhoneContactEntity contact = createChargeContact(
                                        info.getNumber().replace("+86", "").replace("-", ""),
                                        DisplayUtils.getString2(R.string.default_number),
                                        info.getDisplayName().toString()
                                );
                                phoneContactList.add(contact);
                            }
                        }
                        // The candidates are also stored on the message data, so a later turn can
                        // pick one of them by position.
                        getData().setContacts(phoneContactList);
                        numberChooseHint(phoneContactList, "您有多个号码");
                    }
                }
                break;
            default: {
                // Three lookups widen the match step by step: by name, by spelling, and a rough
                // match. If all three are empty the server is reset and the user is asked to try
                // again; the return skips the break.
                List<String> contacts = CallContactManager.getInstance().getContactNames(getData().getCall());
                List<PhoneContactEntity> dynamicContacts = CallContactManager.getInstance().findContacts(getData().getCall());
                List<PhoneContactEntity> dynamicContactsSpell = CallContactManager.getInstance().findContactsBySpell(getData().getCall());
                List<PhoneContactEntity> dynamicContactsRoughly = CallContactManager.getInstance().findContactsRoughly(getData().getCall());
                if (dynamicContacts.size() == 0 && dynamicContactsSpell.size() == 0 && dynamicContactsRoughly.size() == 0) {
                    query("", true, null);
                    setMsg("未找到您要充值的联系人，请重新查询");
                    setDefaultType(99);
                    return;
                }
                LogUtil.i("contacts : " + GsonUtils.toJson(dynamicContacts));
                LogUtil.i("contactsSpell : " + GsonUtils.toJson(dynamicContactsSpell));
                LogUtil.i("contactsRoughly : " + GsonUtils.toJson(dynamicContactsRoughly));
                // Each candidate list is narrowed against the call. The first non-empty result
                // wins, in the order name, spelling, rough.
                List<PhoneContactEntity> staticContacts = CallContactManager.getInstance().filterContacts(dynamicContacts, getData().getCall());
                List<PhoneContactEntity> staticContactsSpell = CallContactManager.getInstance().filterContacts(dynamicContactsSpell, getData().getCall());
                List<PhoneContactEntity> staticContactsRoughly = CallContactManager.getInstance().filterContacts(dynamicContactsRoughly, getData().getCall());
                if (staticContacts.size() == 0 && staticContactsSpell.size() == 0 && staticContactsRoughly.size() == 0) {
                    // When no candidate survives the filter, the spoken names are sent to the
                    // server joined by commas, and the explicit number in the request becomes the
                    // fallback.
                    LogUtil.i("未找到联系人:" + getFields(contacts));
                    query(getFields(contacts), false, null);
                    checkMobilePhoneNumber(contacts, money);
                    return;
                }
                LogUtil.i("second contacts : " + GsonUtils.toJson(staticContacts));
                LogUtil.i("second contactsSpell : " + GsonUtils.toJson(staticContactsSpell));
                LogUtil.i("second contactsRoughly : " + GsonUtils.toJson(staticContactsRoughly));
                if (staticContacts.size() > 0) {
                    getData().setContacts(staticContacts);
                    selectContact(money);
                } else if (staticContactsSpell.size() > 0) {
                    getData().setContacts(staticContactsSpell);
                    selectContact(money);
                } else if (staticContactsRoughly.size() > 0) {
                    getData().setContacts(staticContactsRoughly);
                    selectContact(money);
                } else {
                    query(getFields(contacts), false, null);
                    checkMobilePhoneNumber(contacts, money);
                }
                break;
            }
        }
    }

    private void noHaveContactName() {
        // The call entity is stored first because filterContacts() below matches the whole address
        // book against it.
        PhoneCallEntity call = new PhoneCallEntity(getMsgEntity().getData().getRecharge());
        getData().setCall(call);
        String money = TextUtils.isEmpty(getData().getRecharge().getMoney()) ? "" : getData().getRecharge().getMoney();
        List<PhoneContactEntity> dynamicContacts = CallContactManager.getInstance().getAllContacts();
        List<PhoneContactEntity> contacts = CallContactManager.getInstance().filterContacts(dynamicContacts, getData().getCall());
        // With no address-book match, an explicit number is still charged as a single "unknown
        // number" contact whose display name is the operator name for that number; without one the
        // user is asked again.
        if (contacts.size() == 0) {
            if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) {
                query("", true, null);
                setMsg("未找到您要充值的号码，请重新查询");
                setDefaultType(99);
            } else {
                getData().setContacts(new ArrayList<>());
                PhoneContactEntity contact = new PhoneContactEntity();
                contact.setName(DisplayUtils.getString2(R.string.unknown_number));
                contact.setNumber(getData().getRecharge().getPhoneNum());
                contact.setDisplayName(PhoneUtils.getOperatorName(getData().getRecharge().getPhoneNum()));
                getData().getContacts().add(contact);
                selectContact(money);
            }
        } else {
            LogUtil.i("contacts : " + GsonUtils.toJson(contacts));
            if (contacts.size() > 0) {
                getData().setContacts(contacts);
                selectContact(money);
            } else {
                query("", true, null);
                setMsg("未找到您要充值的号码，请重新查询");
                setDefaultType(99);
            }
        }
    }

    /**
     * Without an explicit number, the message tells apart "names were heard but no number matched"
     * from "no contact found". With one, the spoken name, or unknown_number when none was given,
     * labels that number.
     */
    private void checkMobilePhoneNumber(List<String> contacts, String money) {
        if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) {
            if (contacts.size() > 0) {
                setMsg("未找到您要充值的联系人号码，请重新查询");
            } else {
                setMsg("未找到您要充值的联系人，请重新查询");
            }
            setDefaultType(99);
        } else {
            getData().setContacts(new ArrayList<>());
            PhoneContactEntity contact = new PhoneContactEntity();
            contact.setName(TextUtils.isEmpty(getData().getRecharge().getContacts())
                    ? DisplayUtils.getString2(R.string.unknown_number)
                    : getData().getRecharge().getContacts());
            contact.setNumber(getData().getRecharge().getPhoneNum());
            contact.setDisplayName(PhoneUtils.getOperatorName(getData().getRecharge().getPhoneNum()));
            getData().getContacts().add(contact);
            selectContact(money);
        }
    }

    /**
     * Stores the candidates in CallContactManager for the next turn. The cast needs an ArrayList,
     * which both callers supply. Four or more candidates are shown as a list item instead of being
     * read out.
     */
    private void numberChooseHint(List<PhoneContactEntity> contacts, String text) {
        CallContactManager.getInstance().setCandidateContacts((ArrayList<PhoneContactEntity>) contacts);

        if (contacts.size() >= 4) {
            setMsg("找到多个联系人，请查看后确认充值号码");
            setType(MsgEntity.ItemType.TELEPHONE_CHARGE_PHONE);
            setMsgType(MsgEntity.ResultType.TELEPHONE_CHARGE_PHONE);
            setPriority(99);
            return;
        }

        // With fewer than four, the numbers are read out in order with 1-based positions, e.g. for
        // numbers A and B: text, "1st is A, 2nd is B", then a request to confirm the number.
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        int i = 1;
        for (PhoneContactEntity entity : contacts) {
            sb.append("第");
            sb.append(i++);
            sb.append("个为");
            sb.append(entity.getNumber());
            sb.append("，");
        }
        sb.append("请先确认您要充值的号码");
        setMsg(sb.toString());
        setType(MsgEntity.ItemType.TELEPHONE_CHARGE_PHONE);
        setMsgType(MsgEntity.ResultType.TELEPHONE_CHARGE_PHONE);
        setPriority(99);
    }

    /**
     * Same enumeration as numberChooseHint() but over plain strings. It stores no candidates, has
     * no four-item limit and sets the confirm result type instead of the phone-choice type.
     */
    private void numberChooseHint2(List<String> contacts, String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        int i = 1;
        for (String entity : contacts) {
            sb.append("第");
            sb.append(i++);
            sb.append("个为");
            sb.append(entity);
            sb.append("，");
        }
        sb.append("请先确认您要充值的号码");
        setMsg(sb.toString());
        setType(MsgEntity.ItemType.TELEPHONE_CHARGE_PHONE);
        setMsgType(MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM);
        setPriority(99);
    }

    /**
     * Without a callback the outcome is written into this message's text.
     */
    public void checkPhoneNumber(ChargeInfoEntity chargeInfo) {
        checkPhoneNumber(chargeInfo, null);
    }

    public void checkPhoneNumber(ChargeInfoEntity chargeInfo, ChargeInfoCallback callback) {
        // A missing charge info or contact returns with no message, no request and no callback.
        if (chargeInfo == null || chargeInfo.getContact() == null) {
            return;
        }
        if (TextUtils.isEmpty(chargeInfo.getContact().getNumber())) {
            // An empty number resets the server state under "contacts"; in this case a supplied
            // callback is never invoked.
            query("contacts", false, null);
            if (callback == null) {
                setMsg("未找到您要充值的联系人号码，请重新查询");
                setDefaultType(99);
            }
            return;
        } else if (!TextHelper.isMobileNumber(chargeInfo.getContact().getNumber())) {
            query("contacts", false, null);
            setInvalidChargeInfo(chargeInfo);
            if (callback == null) {
                setMsg("抱歉，暂不支持该类型手机号充值");
                CommentMethod.showLeftText(getMsgEntity(), 99, true);
            } else {
                callback.onChargeInfo(chargeInfo);
            }
            return;
        }
        // CHECK_TAG is static, so every instance shares one tag. Starting this request cancels any
        // pending check from any instance, while query() requests keep their own tag.
        OkUtils.getInstance().cancelTag(CHECK_TAG);
        // The amount is sent empty, so the reply lists every denomination offered for the number;
        // parameters are encrypted and the request is tagged so that a newer check replaces it.
        HttpRequestBuilder
                .newRequestForView(null)
                .setTag(CHECK_TAG)
                .get2(UrlConst.API.recharge)
                .param("app_key", Const.getBotKey())
                .param("phone_num", chargeInfo.getContact().getNumber()) //手机号
                .param("amount", "") //面额
                .addAuthorizationHeader()
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<String>() {

                    @Override
                    public void onSuccess(String result, boolean isFromCache) {
                        try {
                            JsonBuilder builder = new JsonBuilder(result);
                            int retcode = builder.getInt("retcode");
                            // Only retcode 0 is handled; any other code produces no message and no
                            // callback. The payload is AES-decrypted before being parsed into the
                            // fee list.
                            if (retcode == 0) {
                                String payload = AESUtil.decrypt(builder.getString("payload"));
                                LogUtil.i(payload);
                                ArrayList<ChargeFeeEntity> chargeFees = GsonUtils.fromJson(payload, new TypeToken<ArrayList<ChargeFeeEntity>>() {
                                }.getType());
                                // An empty fee list takes the same path as an unsupported number.
                                if (chargeFees.isEmpty()) {
                                    setInvalidChargeInfo(chargeInfo);
                                    if (callback == null) {
                                        setMsg("抱歉，暂不支持该类型手机号充值");
                                        CommentMethod.showLeftText(getMsgEntity(), 99, true);
                                    } else {
                                        callback.onChargeInfo(chargeInfo);
                                    }
                                    return;
                                }
                                chargeInfo.setFeeList(chargeFees);
                                // The display name comes from the first fee entry only, as its
                                // province followed by its company.
                                chargeInfo.getContact().setDisplayName(chargeFees.get(0).getProvince() + chargeFees.get(0).getCompany());

                                // When no money was given, or it is "0", a spoken 1-based index
                                // picks the amount. With 6 fees, index 2 picks the 2nd amount and
                                // is stored back as 0-based 1. Index 5555 or anything above 6
                                // picks the last, and index 0 is clamped to the first; -1 leaves
                                // money empty.
                                if (TextUtils.isEmpty(chargeInfo.getMoney()) || chargeInfo.getMoney().equals("0")) {
                                    if (chargeInfo.getMoneyIndex() != -1) {
                                        int index = chargeInfo.getMoneyIndex() != 5555 && chargeInfo.getMoneyIndex() <= chargeInfo.getFeeList().size()
                                                ? chargeInfo.getMoneyIndex() : chargeInfo.getFeeList().size();
                                        index -= 1;
                                        index = index < 0 ? 0 : index;
                                        chargeInfo.setMoney(chargeInfo.getFeeList().get(index).getAmount());
                                        chargeInfo.setMoneyIndex(index);
                                    }
                                }

                                // The resolved charge info is reported to the server before the
                                // reply is built.
                                query("", false, chargeInfo);

                                if (callback == null) {
                                    // The amount must equal one of the fee amounts as a string, so
                                    // "50" matches "50" but "50.0" would not. A match also resets
                                    // moneyIndex to that 0-based position.
                                    if (!TextUtils.isEmpty(chargeInfo.getMoney()) && !chargeInfo.getMoney().equals("0")) {
                                        StringBuilder sb = new StringBuilder();
                                        int index = 0;
                                        boolean isVaild = false;
                                        for (ChargeFeeEntity fee : chargeFees) {
                                            sb.append(fee.getAmount());
                                            sb.append("、");
                                            if (fee.getAmount().equals(chargeInfo.getMoney())) {
                                                chargeInfo.setMoneyIndex(index);
                                                isVaild = true;
                                            }
                                            index++;
                                        }
                                        // Drops the trailing "、"; the fee list is known to be
                                        // non-empty here, so the builder always has one to remove.
                                        sb.deleteCharAt(sb.length() - 1);
                                        // An unmatched amount is cleared and the reply lists the
                                        // supported amounts, e.g. "10、20、50"; a matched one gets
                                        // the confirmation question, and a missing one gets "how
                                        // much do you want to top up?".
                                        if (!isVaild) {
                                            chargeInfo.setMoney("");
                                            String text = "抱歉，当前仅支持充值" + sb.toString() + "元，请重新选择金额";

                                            setMsg(text);
                                        } else {
                                            setMsg("请确认是否为" + chargeInfo.getContact().getNumber() + "的号码充值" + chargeInfo.getMoney() + "元？");
                                        }
                                    } else {
                                        setMsg("您要充值多少钱？");
                                    }
                                    CommentMethod.showLeftText(getMsgEntity(), 99, true);
                                } else {
                                    callback.onChargeInfo(chargeInfo);
                                }
                            }
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Uses -1 as the money index, which checkPhoneNumber() treats as no index given.
     */
    public void createChargeInfo(PhoneContactEntity contact, String money) {
        createChargeInfo(contact, money, -1);
    }

    public void createChargeInfo(PhoneContactEntity contact, String money, int moneyIndex) {
        ChargeInfoEntity chargeInfo = new ChargeInfoEntity();
        chargeInfo.setContact(contact);
        chargeInfo.setMoney(money);
        chargeInfo.setMoneyIndex(moneyIndex);
        // initMsg() must run before getData(), because an instance made with the no-arg
        // constructor has no message yet.
        initMsg();
        getData().setChargeInfo(chargeInfo);
        // The check runs asynchronously, so setLose(true) below is applied before the fee reply
        // arrives and changes the text.
        checkPhoneNumber(getData().getChargeInfo());
        getMsgEntity().setLose(true);
    }

    private void initMsg() {
        // An existing message is left untouched; only a missing one is created, with the same
        // priority and types handle() uses.
        if (getMsgEntity() == null) {
            setMsgEntity(new MsgEntity());
            getMsgEntity().setData(new MsgEntity.Data());
            setPriority(99);
            setMsgType(MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM);
            setType(MsgEntity.ItemType.TELEPHONE_CHARGE);
        }
    }

    public void setInvalidChargeInfo(ChargeInfoEntity chargeInfo) {
        // Replaces any earlier list with eight fixed amounts from 10 to 500, where amount, price
        // and user price are all equal.
        chargeInfo.setFeeList(new ArrayList<>());
        int[] amounts = {10, 20, 30, 50, 100, 200, 300, 500};
        for (int amount : amounts) {
            ChargeFeeEntity fee = new ChargeFeeEntity();
            fee.setAmount(String.valueOf(amount));
            fee.setPrice(String.valueOf(amount));
            fee.setUser_price(String.valueOf(amount));
            chargeInfo.getFeeList().add(fee);
        }
    }

    public void query(String contacts, boolean isUpdate, ChargeInfoEntity chargeInfo) {
        // Cancels only a pending query() request; checkPhoneNumber() uses its own tag.
        // The reply is parsed only for retcode and nothing is done with it.
        OkUtils.getInstance().cancelTag(UID);
        HttpRequestBuilder
                .newRequestForView(null)
                .setTag(UID)
                .setUrl(UrlConst.API.recharge_query)
                .params2(ApiRequestBuilder.buildChargeParams(contacts, isUpdate, chargeInfo))
                .addTokenHeader(User.getAccessToken())
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<String>() {

                    @Override
                    public void onSuccess(String result, boolean isFromCache) {
                        try {
                            JsonBuilder builder = new JsonBuilder(result);
                            builder.getInt("retcode");
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean isShowToast() {
                        return false;
                    }

                });
    }

    /**
     * Joins the names with commas and no trailing comma, so ["A","B"] gives "A,B"; null or an
     * empty list gives "".
     */
    private String getFields(List<String> contracts) {
        if (contracts == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String contract : contracts) {
            sb.append(contract);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    private void selectContact(String money) {
        // Removes duplicate numbers and keeps the first contact for each, so one number saved
        // under two names yields one candidate.
        List<PhoneContactEntity> contacts = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        for (PhoneContactEntity contact : getData().getContacts()) {
            if (numbers.contains(contact.getNumber())) {
                continue;
            }
            contacts.add(contact);
            numbers.add(contact.getNumber());
        }
        getData().setContacts(contacts);

        // A single remaining candidate is charged at once, keeping its contact name.
        if (getData().getContacts().size() == 1) {
            createChargeInfo(
                    createChargeContact(
                            getData().getContacts().get(0).getNumber(),
                            getData().getContacts().get(0).getName(), ""),
                    money, getData().getRecharge().getRechargeMoneyIndex());
        } else {
            // With no spoken position (-1), the names are compared after trimming. Differing names
            // read "found several contacts"; one shared name reads "found several numbers".
            if (getData().getRecharge().getRechargeNumIndex() == -1) {
                String itemName = "";
                for (PhoneContactEntity contact : getData().getContacts()) {
                    if (TextUtils.isEmpty(itemName)) {
                        itemName = contact.getName().trim();
                    } else {
                        if (!itemName.equals(contact.getName().trim())) {
                            numberChooseHint(getData().getContacts(), "找到多个联系人，");
                            return;
                        }
                    }
                }
                numberChooseHint(getData().getContacts(), "找到多个号码，");
            } else {
                // A spoken 1-based position is clamped into range: 0 picks the first, and 7 with 3
                // candidates picks the third.
                int index = getData().getRecharge().getRechargeNumIndex() - 1;
                index = index < 0 ? 0 : index;
                index = index > getData().getContacts().size() - 1 ? getData().getContacts().size() - 1 : index;
                PhoneContactEntity contact = getData().getContacts().get(index);
                createChargeInfo(createChargeContact(contact.getNumber(), contact.getName(), ""),
                        money, getData().getRecharge().getRechargeMoneyIndex());
            }
        }
    }

    public void pay(Context context, BuyOrderEntity.MobileOrderRequest request, String money) {
        // A user who is not logged in gets no dialog and no feedback.
        if (!User.isLogin()) {
            return;
        }
        // The order parameters are built once, before the dialog opens, and the callback below
        // changes them in place.
        final JsonHttpParams okHttpParams = ApiRequestBuilder.buildMobileOrderParams(request);
        WalletPayManager.getInstance().showPayDialogWithTypes((BaseActivity) context, null, new PayResultCallback() {

            @Override
            public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> orderIdList) {
                if (status == PayStatus.CANCEL) {
                    return;
                }
                // Without a phoneOrder parameter nothing further happens and no order is placed.
                // An empty one still places an order, but without a payment type.
                if (okHttpParams.urlParamsMap.get("phoneOrder") != null) {
                    if (!TextUtils.isEmpty(Objects.requireNonNull(okHttpParams.urlParamsMap.get("phoneOrder")).get(0))) {
                        try {
                            JsonBuilder requestBuilder = new JsonBuilder(Objects.requireNonNull(okHttpParams.urlParamsMap.get("phoneOrder")).get(0));
                            // Wallet and beans both map to WALLET_PAY and differ only in currency
                            // type (COIN or BEAN); Alipay and WeChat set only the payment type.
                            switch (channel) {
                                case WALLET:
                                    requestBuilder.put("paymentType", "WALLET_PAY");
                                    requestBuilder.put("currencyType", "COIN");
                                    break;
                                case ALIPAY:
                                    requestBuilder.put("paymentType", "ALI_PAY");
                                    break;
                                case WECHAT_PAY:
                                    requestBuilder.put("paymentType", "WECHAT_PAY");
                                    break;
                                case BEANS:
                                    requestBuilder.put("paymentType", "WALLET_PAY");
                                    requestBuilder.put("currencyType", "BEAN");
                                    break;
                            }
                            okHttpParams.putString("phoneOrder", requestBuilder.toString());
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                    }
                    // The list starts empty and receives the returned orderId; it is then handed
                    // to the payment call, and its contents reach createPayCallback() as
                    // orderIdList.
                    ArrayList<String> orderIds = new ArrayList<>();
                    ((BaseActivity) context).showLoadingDialog();
                    BuyOrderView buyOrderView = new BuyOrderView() {

                        @Override
                        public Context getContext() {
                            return context;
                        }

                        @Override
                        public void showBuyOrder(String buyOrder) {
                            ((BaseActivity) context).hideLoadingDialog();
                            // The dialog is hidden before this check, so an empty reply does not
                            // leave it on screen.
                            if (TextUtils.isEmpty(buyOrder)) {
                                return;
                            }
                            // Wallet and beans pay with the walletPaymentResult JSON; Alipay and
                            // WeChat both use the paymentSign field, passed to their own calls.
                            switch (channel) {
                                case WALLET:
                                case BEANS:
                                    try {
                                        JsonBuilder builder = new JsonBuilder(buyOrder);
                                        orderIds.add(builder.getString("orderId"));
                                        WalletPayManager.getInstance().payWithPrepayJson(builder.getString("walletPaymentResult"), (BaseActivity) context, createPayCallback((BaseActivity) context), orderIds);
                                    } catch (JsonException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case ALIPAY:
                                    try {
                                        JsonBuilder builder = new JsonBuilder(buyOrder);
                                        orderIds.add(builder.getString("orderId"));
                                        WalletPayManager.getInstance().executeAlipay(builder.getString("paymentSign"), (BaseActivity) context, createPayCallback((BaseActivity) context), orderIds);
                                    } catch (JsonException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case WECHAT_PAY:
                                    try {
                                        JsonBuilder builder = new JsonBuilder(buyOrder);
                                        orderIds.add(builder.getString("orderId"));
                                        WalletPayManager.getInstance().payWithWechatXml(builder.getString("paymentSign"), orderIds, createPayCallback((BaseActivity) context));
                                    } catch (JsonException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }

                    };
                    BuyOrderPresenter buyOrderPresenter = new BuyOrderPresenter(buyOrderView);
                    // The order request starts only after the payment type has been written into
                    // phoneOrder.
                    buyOrderPresenter.load(okHttpParams);
                }
            }

        }, money, false);
    }

    private PayResultCallback createPayCallback(BaseActivity activity) {
        return new PayResultCallback() {

            @Override
            public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> orderIdList) {
                // Without order ids there is nothing to show, so no screen is opened.
                if (orderIdList == null || orderIdList.size() == 0) {
                    return;
                }
                switch (status) {
                    case FINISH:
                        // A finished payment opens the waiting screen with every order id and type
                        // 5.
                        activity.launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {

                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", orderIdList);
                                intent.putExtra("type", 5);
                            }

                        });
                        break;
                    case CANCEL:
                    case FAILURE:
                        // On cancel or failure, and only when at most one order exists, the order
                        // list is opened and then the detail of the first id.
                        if (orderIdList.size() <= 1) {
                            activity.launchActivity(OrderActivity.class);
                            activity.launchActivity(OrderDetailMobileChargeActivity.class, false,
                                    new BaseActivity.IntentExpand() {

                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("data", orderIdList.get(0));
                                        }

                                    });
                        }
                        break;
                }
            }

        };
    }

}

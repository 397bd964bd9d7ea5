/*
 * Turns one recognized call-phone message into a reply: dialing a contact or a raw number, listing
 * candidate numbers for the user to pick from, answering a number query, or confirming or
 * cancelling a pending call. The constructor runs handle() at once, so an instance from resolve
 * already carries its message, item type, result type and priority through the inherited setters.
 * handle branches on the search result type and hands name searches to haveContactName and
 * condition-only searches to notHaveContactName. These in turn use startCallContact,
 * directCallContacts, numberChooseHint or queryContactSwitch. State that must outlive one message
 * lives in the CallContactManager singleton: the candidate list, the call contact, the subscriber
 * id and the query state. A later message, such as a chosen index or a confirmation, reads what an
 * earlier one stored there.
 */
package com.renberia.life.entity.expand;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.CallHistoryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgCallPhoneExpand extends MsgBaseExpand {

    /**
     * handle() runs only after super(msgEntity) has returned, so every reply field this class sets
     * is in place by the time the constructor finishes, and callers never invoke handle
     * themselves.
     */
    public MsgCallPhoneExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }


    /**
     * 未匹配到联系人
     */
    private void notHaveContactName() {

        // Handles a request that names no contact, so the number is sought only through target
        // conditions applied to the whole address book. The call-phone type and priority 99 are
        // set first as the default reply shape, and the dialing and failure branches overwrite
        // them. If getTargetCondition() is null nothing more happens, and the reply keeps only
        // these settings with no message set here.
        setType(MsgEntity.ItemType.CALL_PHONE);
        setMsgType(MsgEntity.ResultType.CALL_PHONE);
        setPriority(99);
        // keyList names the condition fields present in the request, e.g. ["operator",
        // "phoneNumSuffix"]; its size and contents choose the wording of the not-found replies
        // below.
        List<String> keyList = CallContactManager.getInstance().getConditionKeys(getData().getCall());

        if (getData().getCall().getTargetCondition() != null) {

            // The filtered list is stored on the data, so helpers that read
            // getData().getContacts() see exactly this list.
            List<PhoneContactEntity> contactEntityList = CallContactManager.getInstance().filterByCondition(CallContactManager.getInstance().getAllContacts(), getData().getCall());
            getData().setContacts(contactEntityList);
            if (getData().getContacts().size() > 0) {
                // One match: a dial request calls it directly, while a query reports its name and
                // number and also stores it as the only candidate, so a later confirmation or
                // index reply can act on it.
                if (contactEntityList.size() == 1) {
                    /** 只有一个联系人 */
                    switch (getData().getSearch_result_type()) {
                        case MsgEntity.ResultType.CALL_PHONE:
                            startCallContact(contactEntityList.get(0));
                            break;
                        case MsgEntity.ResultType.CALL_PHONE_QUERY:
                            setMsg("为您找到符合的号码为" + getData().getContacts().get(0).getName() + getData().getContacts().get(0).getNumber());
                            // The cast requires the filtered list to be an ArrayList at run time;
                            // any other List type would throw ClassCastException here.
                            CallContactManager.getInstance().setContactCandidates((ArrayList<PhoneContactEntity>) contactEntityList);
                            break;
                    }
                } else {
                    // Several matches: both request types get the same numbered list built with
                    // tag 1, which prints each name before its number.
                    switch (getData().getSearch_result_type()) {
                        case MsgEntity.ResultType.CALL_PHONE:
                            /** 找到多个联系人 */
                            numberChooseHint(contactEntityList, "找到多个符合条件的号码，", 1);
                            break;
                        case MsgEntity.ResultType.CALL_PHONE_QUERY:
                            /** 查联系人 */
                            numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 1);
                            break;
                    }
                }
            } else {
                // No matches. Every key count other than one lands here, zero keys included. A
                // full number together with an operator or label gets the generic reply, while
                // operator or label with a suffix names those values in the reply.
                if (keyList.size() != 1) {
                    if (keyList.contains("phoneNum") && (keyList.contains("operator") || keyList.contains("label"))) {
                        //运营商\标签以及号码同时出现
                        setMsg("未找到您要的号码，请您换个条件查询试试");
                        setDefaultType(99);
                    } else {
                        if (keyList.contains("operator") && keyList.contains("label") && keyList.contains("phoneNumSuffix")) {
                            //运营商\标签 尾号 同时出现
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                    + "的号码，请您换个条件查询试试");
                        } else if (keyList.contains("operator") && keyList.contains("phoneNumSuffix")) {
                            //运营商 尾号 同时出现
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getOperator() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                    + "的号码，请您换个条件查询试试");
                        } else if (keyList.contains("label") && keyList.contains("phoneNumSuffix")) {
                            //标签 尾号 同时出现
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                    + "的号码，请您换个条件查询试试");
                        } else {
                            setMsg("未找到您要的号码，请您换个条件查询试试");

                        }
                        setDefaultType(99);
                    }
                } else {
                    // Exactly one key. A lone full number that matched no contact is still dialed
                    // as a raw number for a dial request, because directCallContacts needs only
                    // the number from the condition; a query, or any other single key, gets the
                    // not-found reply.
                    switch (keyList.get(0)) {
                        case "phoneNum":
                            switch (getData().getSearch_result_type()) {
                                case MsgEntity.ResultType.CALL_PHONE:
                                    directCallContacts();
                                    break;
                                case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                    setMsg("未找到您要的号码，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                            }

                            break;
                        default:
                            setMsg("未找到您要的号码，请您换个条件查询试试");
                            setDefaultType(99);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 匹配到联系人
     */
    private void haveContactName() {
        /** 条件集合 */
        List<String> keyList = CallContactManager.getInstance().getConditionKeys(getData().getCall());
        // Handles a request that names a contact. It searches in three tiers (exact, spelling,
        // rough) and narrows each by the target conditions. It then acts on the first non-empty
        // tier in that order, so a single exact match wins even when the spelling tier holds many.
        // conditionSize is the number of condition keys and decides between dialing, listing and
        // the wording of the replies.
        int conditionSize = keyList.size();
        // Candidates from an earlier turn are replaced with an empty list before the new search,
        // so no stale list can be picked from; if the manager holds null it stays null.
        if (CallContactManager.getInstance().getContactCandidates() != null) {
            CallContactManager.getInstance().setContactCandidates(new ArrayList<>());
        }

        /** 精准操作 */
        List<PhoneContactEntity> contactEntityList = CallContactManager.getInstance().findContacts(getData().getCall());
        /** 拼音匹配 */
        List<PhoneContactEntity> contactEntityListSpell = CallContactManager.getInstance().findContactsBySpell(getData().getCall());
        /** 模糊匹配 */
        List<PhoneContactEntity> contactEntityListRoughly = CallContactManager.getInstance().findContactsRoughly(getData().getCall());


        // All three searches came back empty before condition filtering. If the request also
        // carries a full number, that number is dialed under the spoken name. Otherwise
        // updateQueryState("", true) is called and the not-found reply is set. The early return
        // skips the type and priority setters further down.
        if (contactEntityList.size() == 0 && contactEntityListSpell.size() == 0 && contactEntityListRoughly.size() == 0) {
            //完成查找后
            if (getData().getCall().getTargetCondition() != null && !TextUtils.isEmpty(getData().getCall().getTargetCondition().getPhoneNum())) {
                startCallContact(getData().getCall().getContacts(), getData().getCall().getTargetCondition().getPhoneNum());

            } else {
                CallContactManager.getInstance().updateQueryState("", true);
                setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                setDefaultType(99);
            }
            return;
        }
        /** 进一步过滤 */
        contactEntityList = CallContactManager.getInstance().filterByCondition(contactEntityList, getData().getCall());
        contactEntityListSpell = CallContactManager.getInstance().filterByCondition(contactEntityListSpell, getData().getCall());
        contactEntityListRoughly = CallContactManager.getInstance().filterByCondition(contactEntityListRoughly, getData().getCall());
        // When filtering leaves nothing, only updateQueryState("", true) is called here; the reply
        // text is chosen in the final else branch of the tier chain, which is reached because all
        // three lists are empty.
        if (contactEntityList.size() == 0 && contactEntityListSpell.size() == 0 && contactEntityListRoughly.size() == 0) {

            //完成查找后
            CallContactManager.getInstance().getConditionKeys(getData().getCall());
            CallContactManager.getInstance().updateQueryState("", true);


        }

        // The three lists are logged as JSON after filtering, which shows which tier the chain
        // below will use.
        LogUtil.i("contacts : " + GsonUtils.toJson(contactEntityList));
        LogUtil.i("contactsSpell : " + GsonUtils.toJson(contactEntityListSpell));
        LogUtil.i("contactsRoughly : " + GsonUtils.toJson(contactEntityListRoughly));

        setType(MsgEntity.ItemType.CALL_PHONE);
        setMsgType(MsgEntity.ResultType.CALL_PHONE);
        setPriority(99);
        // Exact tier. The list is stored on the data first, because queryContactSwitch reads its
        // first entry and the list helpers below are passed getData().getContacts().
        if (contactEntityList.size() > 0) {
            getData().setContacts(contactEntityList);
            // A single match is dialed, or for a query described by queryContactSwitch from the
            // condition keys. For example, the one key "operator" gives a reply naming the
            // contact, the operator and the number.
            if (contactEntityList.size() == 1) {
                switch (getData().getSearch_result_type()) {
                    case MsgEntity.ResultType.CALL_PHONE:
                        startCallContact(getData().getContacts().get(0));
                        break;
                    case MsgEntity.ResultType.CALL_PHONE_QUERY:
                        queryContactSwitch(conditionSize, keyList);
                        break;
                }
            } else {
                // Several matches. With exactly the key "phoneNum", the spoken number is dialed
                // directly instead of choosing among contacts. Any other key set lists the matches
                // with tag 5, which matches no case in numberChooseHint, so each entry shows only
                // its number.
                if (conditionSize != 0) {
                    if (conditionSize == 1) {
                        switch (keyList.get(0)) {
                            case "phoneNum":
                                directCallContacts();
                                break;
                            default:
                                numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                break;
                        }
                    } else {
                        numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                    }
                } else {
                    // With no extra conditions, the exact matches are narrowed once more by
                    // filterContacts. None left gives "not found", one left is dialed (or reported
                    // when querying), and several
                    // are listed.
                    List<PhoneContactEntity> contacts = CallContactManager.getInstance().filterContacts(getData().getContacts());
                    if (contacts.size() == 0) {
                        setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                        setDefaultType(99);
                    } else if (contacts.size() == 1 && getData().getSearch_result_type() == MsgEntity.ResultType.CALL_PHONE_QUERY) {
                        setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + contacts.get(0).getNumber());
                    } else if (contacts.size() == 1) {
                        startCallContact(contacts.get(0));
                    } else {
                        // The hint is built from getData().getContacts(); a dial request uses tag
                        // 5, which prints only numbers, and a query uses tag 1, which prints names
                        // and numbers.
                        switch (getData().getSearch_result_type()) {
                            case MsgEntity.ResultType.CALL_PHONE:
                                numberChooseHint(getData().getContacts(), "找到多个" + getData().getCall().getContacts() + "的号码，", 5);
                                break;
                            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                numberChooseHint(getData().getContacts(), "找到多个" + getData().getCall().getContacts() + "的号码，", 1);

                                break;
                        }

                    }

                }

            }
        } else {
            /** 拼音匹配 */
            if (contactEntityListSpell.size() > 0) {
                // Spelling tier, used only when the exact tier is empty after filtering; its
                // one-match and keyed cases make the same decisions as the exact tier.
                getData().setContacts(contactEntityListSpell);
                if (contactEntityListSpell.size() == 1) {
                    switch (getData().getSearch_result_type()) {
                        case MsgEntity.ResultType.CALL_PHONE:
                            startCallContact(getData().getContacts().get(0));
                            break;
                        case MsgEntity.ResultType.CALL_PHONE_QUERY:
                            queryContactSwitch(conditionSize, keyList);
                            break;
                    }
                } else {
                    if (conditionSize != 0) {
                        if (conditionSize == 1) {
                            switch (keyList.get(0)) {
                                case "phoneNum":
                                    directCallContacts();
                                    break;
                                default:
                                    numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                    break;
                            }
                        } else {
                            numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                        }
                    } else {
                        // Unlike the exact tier there is no filterContacts pass: with no condition
                        // keys every spelling match is listed with tag 1, and a query names the
                        // contact through getContactName on the spoken name.
                        switch (getData().getSearch_result_type()) {
                            case MsgEntity.ResultType.CALL_PHONE:
                                numberChooseHint(getData().getContacts(), "找到多个号码，", 1);
                                break;
                            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                numberChooseHint(getData().getContacts(), "找到多个" + CallContactManager.getInstance().getContactName(getData().getCall().getContacts())
                                        + "的号码，", 1);

                                break;
                        }
                    }
                }
            } else {
                // Rough tier, reached only when both stronger tiers are empty after filtering; it
                // repeats the spelling tier's decisions on its own list.
                if (contactEntityListRoughly.size() > 0) {
                    getData().setContacts(contactEntityListRoughly);
                    if (contactEntityListRoughly.size() == 1) {
                        switch (getData().getSearch_result_type()) {
                            case MsgEntity.ResultType.CALL_PHONE:
                                startCallContact(getData().getContacts().get(0));
                                break;
                            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                queryContactSwitch(conditionSize, keyList);
                                break;
                        }
                    } else {
                        if (conditionSize != 0) {
                            if (conditionSize == 1) {
                                switch (keyList.get(0)) {
                                    case "phoneNum":
                                        directCallContacts();
                                        break;
                                    default:
                                        numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                        break;
                                }
                            } else {
                                numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                            }
                        } else {
                            switch (getData().getSearch_result_type()) {
                                case MsgEntity.ResultType.CALL_PHONE:
                                    numberChooseHint(getData().getContacts(), "找到多个号码，", 1);
                                    break;
                                case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                    numberChooseHint(getData().getContacts(), "找到多个" + CallContactManager.getInstance().getContactName(getData().getCall().getContacts())
                                            + "的号码，", 1);

                                    break;
                            }
                        }
                    }
                } else {
                    // Every tier is empty after filtering. A single key gets a reply naming the
                    // spoken contact plus that key's value, e.g. key "phoneNumSuffix" with suffix
                    // 1234 for contact X says no number of X ending in 1234 was found. A
                    // full-number key gets the generic reply instead.
                    if (conditionSize != 0) {
                        if (conditionSize == 1) {
                            switch (keyList.get(0)) {
                                case "phoneNum":
                                    setMsg("未找到您要的号码，请您换个条件查询试试");
                                    setDefaultType(99);

                                    break;
                                case "operator":
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + "的号码，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                                case "label":
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() + "的号码，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                                case "phoneNumPrefix":
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + "开头为" + getData().getCall().getTargetCondition().getPhoneNumPrefix() + "的号码，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                                case "phoneNumSuffix":
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                                default:
                                    setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                                    setDefaultType(99);
                                    break;
                            }
                        } else {
                            // With two or more keys, a full number among them gives the generic
                            // reply. Otherwise the first matching pair, checked in the order
                            // operator+label, operator+suffix, label+suffix, shapes the reply, so
                            // a set holding all three keys uses operator+label.
                            if (keyList.contains("phoneNum")) {
                                setMsg("未找到您要的号码，请您换个条件查询试试");
                                setDefaultType(99);

                            } else {
                                if (keyList.contains("operator") && keyList.contains("label")) {
                                    //标签出现
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "的号码，请您换个条件查询试试");
                                } else if (keyList.contains("operator") && keyList.contains("phoneNumSuffix")) {
                                    //运营商 尾号 同时出现
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                            + "的号码，请您换个条件查询试试");
                                } else if (keyList.contains("label") && keyList.contains("phoneNumSuffix")) {
                                    //标签 尾号 同时出现
                                    setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                            + "的号码，请您换个条件查询试试");
                                } else {
                                    setMsg("未找到您要的号码，请您换个条件查询试试");
                                }
                                setDefaultType(99);
                            }
                        }
                    } else {
                        // With no condition keys at all, the plain contact-not-found reply is
                        // used.
                        setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                        setDefaultType(99);

                    }
                }
            }
        }
    }

    private void directCallContacts() {

        // Dials the full number from the target condition without an address-book entry, so
        // getTargetCondition() must be non-null on the SIM branch. updateQueryState("", true) is
        // called on both branches. With a SIM, a contact holding only that number is stored as the
        // call contact and the subscriber id comes from getSubscriberId. The reply becomes a left
        // text item with the default result type at priority 61. Without a SIM only the no-card
        // reply is set, at priority 58.
        CallContactManager.getInstance().updateQueryState("", true);
        if (PhoneUtils.hasSimCard()) {
            PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
            // The entity gets no name, so the reply quotes the number itself.
            phoneContactEntity.setNumber(getData().getCall().getTargetCondition().getPhoneNum());
            CallContactManager.getInstance().setCallContact(phoneContactEntity);
            CallContactManager.getInstance().setSubscriberId(getSubscriberId());
            setMsg("正在拨打" + getData().getCall().getTargetCondition().getPhoneNum());
            setPriority(61);
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
        } else {
            setMsg("抱歉，未检测到电话卡");
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
            setPriority(58);
        }
    }

    /**
     * 号码选择提示
     */
    private void numberChooseHint(List<PhoneContactEntity> contact, String appendPhoneHint, int tag) {

        // Stores the list as the shared candidates and writes a numbered choice prompt. The
        // candidates are stored before the size check, so a later index reply or confirmation can
        // pick from them whichever branch runs.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(appendPhoneHint);
        int index = 1;


        // The cast requires the passed list to be an ArrayList at run time, otherwise
        // ClassCastException is thrown before any reply is set.
        CallContactManager.getInstance().setContactCandidates((ArrayList<PhoneContactEntity>) contact);

        // Four or more entries: only a short fixed prompt is set and the per-entry text is
        // skipped; a search type other than dialing or query leaves the message unset in this
        // branch.
        if (contact.size() >= 4) {
            /** 大于等于4个询问尾号详细列表给用户 */
            switch (getData().getSearch_result_type()) {
                case MsgEntity.ResultType.CALL_PHONE:
                    setMsg("找到多个号码，您要拨打第几个？");
                    break;
                case MsgEntity.ResultType.CALL_PHONE_QUERY:
                    setMsg("找到多个号码如下");
                    break;
            }
            setType(MsgEntity.ItemType.CALL_PHONE);
            setMsgType(MsgEntity.ResultType.CALL_PHONE);
            setPriority(99);
            return;
        }


        // Each entry becomes 第<index>个为, then a tag-chosen prefix, the full number and a comma.
        // index starts at 1, matching the 1-based numIndex that handle later turns into a list
        // position with numIndex - 1. Example with tag 1 and contacts A/111 and B/222: the hint
        // followed by 第1个为A111，第2个为B222，.
        for (PhoneContactEntity phoneContactEntity : contact) {
            stringBuilder.append("第");
            stringBuilder.append(index);
            stringBuilder.append("个为");
            // tag picks the prefix: 1 the name, 2 the display name, 3 the tag text when it is
            // non-empty, 4 the first three characters of the number. Case 4 throws
            // StringIndexOutOfBoundsException for a number shorter than three characters. Any
            // other value, such as 5, adds nothing, so only the number shows.
            switch (tag) {
                case 1:
                    stringBuilder.append(phoneContactEntity.getName());
                    break;
                case 2:

                    stringBuilder.append(phoneContactEntity.getDisplayName());
                    break;
                case 3:
                    if (!TextUtils.isEmpty(phoneContactEntity.getTag())) {
                        stringBuilder.append(phoneContactEntity.getTag());
                    }

                    break;
                case 4:
                    stringBuilder.append(phoneContactEntity.getNumber().substring(0, 3));
                    break;
            }
            stringBuilder.append(phoneContactEntity.getNumber());


            stringBuilder.append("，");
            index++;
        }
        // A dial request ends with the which-one question; a query instead drops the final
        // character, the trailing comma, so ...第2个为B222， becomes ...第2个为B222.
        switch (getData().getSearch_result_type()) {
            case MsgEntity.ResultType.CALL_PHONE:
                stringBuilder.append("请问您要拨打第几个？");
                break;
            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }

                break;
        }

        setMsg(stringBuilder.toString());
        setType(MsgEntity.ItemType.CALL_PHONE);
        setMsgType(MsgEntity.ResultType.CALL_PHONE);
        setPriority(99);
    }

    /**
     * 数字转大写
     */
    private String numberToChinese(String number) {
        // Replaces each ASCII digit with its Chinese numeral, one digit at a time, and leaves
        // every other character as it is, e.g. "105" becomes 一零五; no place-value reading is
        // formed. A null argument throws NullPointerException at the first replace.
        number = number.replace("0", "零");
        number = number.replace("1", "一");
        number = number.replace("2", "二");
        number = number.replace("3", "三");
        number = number.replace("4", "四");
        number = number.replace("5", "五");
        number = number.replace("6", "六");
        number = number.replace("7", "七");
        number = number.replace("8", "八");
        number = number.replace("9", "九");

        return number;
    }

    /**
     * 查询联系人开关
     *
     * @param keyList      条件Key集合
     */
    private void queryContactSwitch(int conditionNum, List<String> keyList) {
        // Builds the answer to a number query for one found contact, always quoting
        // getData().getContacts().get(0), so the data list must hold at least one entry.
        // conditionNum and the keys in keyList pick the wording: one key names that condition's
        // value, two or three keys name the supported pair or triple. Any other count, zero
        // included, gives the plain name-and-number reply.
        switch (conditionNum) {
            case 1:
                switch (keyList.get(0)) {
                    case "phoneNum":
                        // A lone full-number key quotes the found contact's own name instead of
                        // the spoken name, followed by its number.
                        setMsg("找到符合条件的号码为" + getData().getContacts().get(0).getName() + getData().getContacts().get(0).getNumber());
                        break;
                    case "operator":
                        setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator()
                                + "号码为" + getData().getContacts().get(0).getNumber());

                        break;
                    case "label":
                        setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getLabel()
                                + "号码为" + getData().getContacts().get(0).getNumber());

                        break;
                    case "phoneNumPrefix":
                        setMsg("为您查到" + getData().getCall().getContacts() + "开头" + getData().getCall().getTargetCondition().getPhoneNumPrefix()
                                + "的号码为" + getData().getContacts().get(0).getNumber());

                        break;
                    case "phoneNumSuffix":
                        setMsg("为您查到" + getData().getCall().getContacts() + "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix()
                                + "的号码为" + getData().getContacts().get(0).getNumber());

                        break;
                    default:
                        setMsg("为您查到" + getData().getCall().getContacts()
                                + "的号码为" + getData().getContacts().get(0).getNumber());


                        break;
                }

                break;
            case 2:
                if (keyList.contains("operator") && keyList.contains("label")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator()
                            + getData().getCall().getTargetCondition().getLabel() + "号码为" + getData().getContacts().get(0).getNumber());
                } else if (keyList.contains("operator") && keyList.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator()
                            + "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码为"
                            + getData().getContacts().get(0).getNumber());
                } else if (keyList.contains("label") && keyList.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() +
                            "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码为" + getData().getContacts().get(0).getNumber());
                } else if (keyList.contains("operator") && keyList.contains("phoneNum")) {
                    // Operator plus full number is the one combination that dials instead of
                    // answering, even for a query, and the reply turns into a left text item.
                    directCallContacts();
                } else {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                }
                break;
            case 3:
                // The three-key reply names the operator and the label but not the suffix value;
                // any other three-key set gets the plain reply.
                if (keyList.contains("operator") && keyList.contains("label") && keyList.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator()
                            + getData().getCall().getTargetCondition().getLabel() + "的号码为" + getData().getContacts().get(0).getNumber());
                } else {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                }
                break;
            default:
                setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                break;
        }


    }

    private void handle() {
        // Dispatches on the search result type. Dial and query requests try, in order, an alias
        // number, a driver number, an index into earlier candidates, and then a name search or a
        // condition-only search. Confirm and cancel act on the state stored by a previous turn. A
        // type outside these four cases sets nothing.
        switch (getMsgEntity().getData().getSearch_result_type()) {

            case MsgEntity.ResultType.CALL_PHONE://搜索开关为开拨打电话
            case MsgEntity.ResultType.CALL_PHONE_QUERY://搜索开关为开查询号码

                // A query starts from an empty candidate list, so the index handling below is
                // skipped for it. A dial request keeps the earlier list, so a reply picking an
                // entry by position can reuse it.
                if (getMsgEntity().getData().getSearch_result_type() == MsgEntity.ResultType.CALL_PHONE_QUERY) {
                    CallContactManager.getInstance().setContactCandidates(new ArrayList<>());
                }
                // Messages of type "100001" are marked expired in the database, and the same type
                // is posted on EventBus so subscribers learn of the change.
                MsgDao.getInstance().expireByType("100001");
                EventBus.getDefault().post(new EventBusEntity("设置过期", "100001"));
                // With no call payload only the expiry above happens and no reply is set.
                if (getData().getCall() != null) {
                    // An alias number, when present, is used as given and ends handling: a dial
                    // request calls it under the spoken name and a query shows it. A driver number
                    // comes next and is dialed for both request types.
                    if (!TextUtils.isEmpty(getData().getCall().getAlternativeTargetNum())) {
                        switch (getMsgEntity().getData().getSearch_result_type()) {
                            case MsgEntity.ResultType.CALL_PHONE:
                                //别名拨打

                                startCallContact(getData().getCall().getContacts(), getData().getCall().getAlternativeTargetNum());
                                break;
                            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                //别名查号码

                                startShowContact(getData().getCall().getContacts(), getData().getCall().getAlternativeTargetNum());
                                break;
                        }
                        return;
                    } else if (!TextUtils.isEmpty(getData().getCall().getDriverPhoneNum())) {


                        switch (getMsgEntity().getData().getSearch_result_type()) {
                            case MsgEntity.ResultType.CALL_PHONE:
                                startCallDriver(getData().getCall().getContacts(), getData().getCall().getDriverPhoneNum());
                                break;
                            case MsgEntity.ResultType.CALL_PHONE_QUERY:
                                startCallDriver(getData().getCall().getContacts(), getData().getCall().getDriverPhoneNum());
                                break;
                        }


                        return;
                    }

                    if (getData().getCall().getTargetCondition() != null) {

                        if (CallContactManager.getInstance().getContactCandidates() != null && CallContactManager.getInstance().getContactCandidates().size() > 0) {

                            // Picking from earlier candidates, where numIndex is 1-based, 5555
                            // means the last entry and a negative value means the first. With 3
                            // candidates, 5555 becomes 3 and dials list index 2, and -1 becomes 1
                            // and dials index 0. A value of 4 exceeds the count and gives the
                            // not-found reply.
                            if (getData().getCall().getTargetCondition().getNumIndex() == 5555) {
                                //最后
                                getData().getCall().getTargetCondition().setNumIndex(CallContactManager.getInstance().getContactCandidates().size());

                            }

                            if (getData().getCall().getTargetCondition().getNumIndex() < 0) {
                                //第一个
                                getData().getCall().getTargetCondition().setNumIndex(1);
                            }

                            if (getData().getCall().getTargetCondition().getNumIndex() < 0) {
                                getData().getCall().getTargetCondition().setNumIndex(Integer.MAX_VALUE);
                            }

                            // An index past the end sets the not-found reply and calls
                            // updateQueryState with the numIndex field and false. The break then
                            // leaves the whole switch, so no name search follows.
                            if (getData().getCall().getTargetCondition().getNumIndex() > CallContactManager.getInstance().getContactCandidates().size()) {
                                setMsg("未找到您要的号码，请您换个条件查询试试");
                                setDefaultType(99);

                                CallContactManager.getInstance().updateQueryState("targetCondition.numIndex", false);
                                break;
                            }

                            // A valid index dials that candidate and the break ends handling; an
                            // index of 0 falls through to the name or condition search below.
                            if (getData().getCall().getTargetCondition().getNumIndex() > 0) {
                                startCallContact(CallContactManager.getInstance().getContactCandidates().get(getData().getCall().getTargetCondition().getNumIndex() - 1));
                                break;
                            }

                        }
                    }

                    // A non-empty spoken name goes to the name search, otherwise the request is
                    // treated as a condition-only search.
                    if (!TextUtils.isEmpty(getData().getCall().getContacts())) {
                        /** 已匹配到联系人 */
                        haveContactName();
                    } else {
                        /** 未匹配到联系人 */
                        notHaveContactName();
                    }
                }
                break;
            // Confirmation prefers the pending contact. Otherwise it dials the first stored
            // candidate and then empties the list, so a repeated confirmation finds no candidate
            // left. With neither, the not-found reply is set.
            case MsgEntity.ResultType.CALL_PHONE_CONFIRM:
                /** 获取合理拨打的联系人 */

                PhoneContactEntity entity = CallContactManager.getInstance().getPendingContact();
                if (entity != null) {
                    startCallContact(entity);
                } else {
                    ArrayList<PhoneContactEntity> entityList = CallContactManager.getInstance().getContactCandidates();
                    if (entityList != null && entityList.size() > 0) {
                        startCallContact(entityList.get(0));
                        CallContactManager.getInstance().setContactCandidates(new ArrayList<>());

                    } else {
                        setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                        setDefaultType(99);

                    }
                }

                break;
            case MsgEntity.ResultType.CALL_PHONE_CANCEL://取消拨打
                // Cancel clears the call contact and subscriber id and makes the same
                // updateQueryState("", true) call as the dial paths, so nothing chosen earlier
                // stays set; the reply uses default type 58.
                CallContactManager.getInstance().setCallContact(null);
                CallContactManager.getInstance().setSubscriberId("");
                CallContactManager.getInstance().updateQueryState("", true);
                setMsg("已取消拨打，有事再来找晓悟");
                setDefaultType(58);
                break;
        }
    }


    /**
     * Chooses which SIM subscription to dial from and returns its ICC ID. A null subscription list
     * gives an empty string, and an empty list gives "0". A null data or call gives an empty
     * string. Otherwise an explicit card request wins first, own-number conditions then narrow the
     * list, and a call-history vote settles what remains.
     */
    private String getSubscriberId() {
        List<SubscriptionInfo> subscriptionInfoList = PhoneUtils.getSubscriptionInfoList();
        if (subscriptionInfoList == null) {
            return "";
        }
        LogUtil.i("SubscriptionInfo:" + GsonUtils.toJson(subscriptionInfoList));
        if (subscriptionInfoList.size() > 0) {
            if (getData() != null && getData().getCall() != null) {

                if (!TextUtils.isEmpty(getData().getCall().getCard())) {
                    int type = -1;
                    // Card names map to codes 0 to 6, and unknown names keep -1. First and master
                    // pick the first subscription; second and vice pick the second when it exists,
                    // else the first. Every other code, -1 included, uses the manager's default
                    // subscriber id, so this branch always returns before the vote.
                    switch (getData().getCall().getCard()) {
                        case "FIRST_CARD":
                            type = 0;
                            break;
                        case "MASTER_CARD":
                            type = 1;
                            break;
                        case "SECOND_CARD":
                            type = 2;
                            break;
                        case "VICE_CARD":
                            type = 3;
                            break;

                        case "DEFAULT_CARD":
                            type = 4;
                            break;
                        case "PHONE_CALL_CARD":
                            type = 5;
                            break;
                        case "NETWORK_CARD":
                            type = 6;
                            break;
                    }

                    switch (type) {
                        case 1:
                        case 0:
                            return subscriptionInfoList.get(0).getIccId();
                        case 3:
                        case 2:
                            if (subscriptionInfoList.size() > 1) {
                                return subscriptionInfoList.get(1).getIccId();
                            }
                            return subscriptionInfoList.get(0).getIccId();
                        default:
                            return CallContactManager.getInstance().getDefaultSubscriberId();
                    }

                } else if (getData().getCall().getOwnCondition() != null) {
                    // Own-number conditions remove non-matching subscriptions from the list in
                    // place, walking from the end so that removing index i does not shift entries
                    // still to be visited. Only subscriptions with a number are tested, and one
                    // without a number is kept. Positive rules (number, prefix, suffix, operator
                    // in the display name) remove on mismatch, negative rules remove on match.
                    // continue skips the remaining tests once an entry is gone.
                    for (int i = subscriptionInfoList.size() - 1; i >= 0; i--) {
                        SubscriptionInfo info = subscriptionInfoList.get(i);
                        if (!TextUtils.isEmpty(info.getNumber())) {
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNum())) {
                                if (!info.getNumber().equals(getData().getCall().getOwnCondition().getPhoneNum())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNumPrefix())) {
                                if (!info.getNumber().startsWith(getData().getCall().getOwnCondition().getPhoneNumPrefix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNumSuffix())) {
                                if (!info.getNumber().endsWith(getData().getCall().getOwnCondition().getPhoneNumSuffix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getOperator())) {
                                if (!String.valueOf(info.getDisplayName()).contains(getData().getCall().getOwnCondition().getOperator())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNum())) {
                                if (info.getNumber().equals(getData().getCall().getOwnCondition().getNotPhoneNum())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNumPrefix())) {
                                if (info.getNumber().startsWith(getData().getCall().getOwnCondition().getNotPhoneNumPrefix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNumSuffix())) {
                                if (info.getNumber().endsWith(getData().getCall().getOwnCondition().getNotPhoneNumSuffix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            // The not-operator rule runs only when the display name is non-empty,
                            // and as the last rule it needs no continue.
                            if (!TextUtils.isEmpty(info.getDisplayName())) {
                                if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotOperator())) {
                                    if (String.valueOf(info.getDisplayName()).contains(getData().getCall().getOwnCondition().getNotOperator())) {
                                        subscriptionInfoList.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }

                // After the card and own-number rules, exactly one remaining subscription is used
                // directly. None left uses the default subscriber id, and more than one is settled
                // by the call-history vote.
                if (subscriptionInfoList.isEmpty()) {
                    return CallContactManager.getInstance().getDefaultSubscriberId();
                }
                if (subscriptionInfoList.size() == 1) {
                    return subscriptionInfoList.get(0).getIccId();
                } else {

                    // Two or more subscriptions remain. Only history entries from the last
                    // 604800000 ms (7 × 24 × 3600 × 1000, seven days) with a duration above 60
                    // count, tallied by card id "1" or "2". A qualifying entry with an empty card
                    // id returns the first subscription at once. The second wins only when card 2
                    // has more than 3 such calls and card 1 at most 3. For example, num1 = 2 and
                    // num2 = 5 picks index 1, while num1 = 4 and num2 = 5 picks index 0.
                    if (CallContactManager.getInstance().getCallHistory() != null) {
                        int num1 = 0;
                        int num2 = 0;
                        for (CallHistoryEntity entity : CallContactManager.getInstance().getCallHistory()) {
                            if (System.currentTimeMillis() - entity.getDate() < 604800000L && entity.getDuration() > 60) {
                                if (!TextUtils.isEmpty(entity.getCardId())) {
                                    if (entity.getCardId().equals("1")) {
                                        num1++;
                                    } else if (entity.getCardId().equals("2")) {
                                        num2++;
                                    }
                                } else {
                                    return subscriptionInfoList.get(0).getIccId();
                                }
                            }
                        }

                        if (num1 > 3 && num2 > 3) {
                            return subscriptionInfoList.get(0).getIccId();
                        } else if (num1 > 3) {
                            return subscriptionInfoList.get(0).getIccId();
                        } else if (num2 > 3) {
                            return subscriptionInfoList.get(1).getIccId();
                        } else {
                            return subscriptionInfoList.get(0).getIccId();

                        }
                    } else {
                        // Without call history the first remaining subscription is used.
                        return subscriptionInfoList.get(0).getIccId();
                    }
                }
            }
            // Reached only when getData() or getCall() is null, since every path inside that check
            // returns.
            return "";

        } else {
            return "0";
        }

    }

    /**
     * Static factory; because the constructor performs all handling, the returned object already
     * carries its reply.
     */
    public static MsgCallPhoneExpand resolve(MsgEntity msgEntity) {
        return new MsgCallPhoneExpand(msgEntity);
    }


    /**
     * 开始拨打
     */
    private void startCallContact(PhoneContactEntity callContactEntity) {

        // Dials an address-book contact, calling updateQueryState("", true) on both branches. With
        // a SIM, the contact is stored as the call contact, the subscriber id comes from
        // getSubscriberId and the reply names the contact at priority 61. The call is then
        // recorded by name and number through saveCallRecord. Without a SIM only the no-card reply
        // is set and nothing is stored.
        CallContactManager.getInstance().updateQueryState("", true);
        if (PhoneUtils.hasSimCard()) {
            CallContactManager.getInstance().setCallContact(callContactEntity);
            CallContactManager.getInstance().setSubscriberId(getSubscriberId());
            setMsg("正在拨打" + callContactEntity.getName() + "的电话");
            setPriority(61);
            setType(MsgEntity.ItemType.CALL_PHONE);
            setMsgType(MsgEntity.ResultType.CALL_PHONE);
            CallContactManager.getInstance().saveCallRecord(callContactEntity.getName(), callContactEntity.getNumber());
        } else {
            setMsg("抱歉，未检测到电话卡");
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
            setPriority(58);
        }
    }

    /**
     * 开始拨打
     */
    private void startCallDriver(String contacts, String targetCondition) {
        // Dials a driver's number under the given name. Unlike startCallContact, the SIM branch
        // replaces the data's contact list with a one-entry list holding this call. The reply is a
        // left text item with a fixed driver wording, and no call record is saved.
        CallContactManager.getInstance().updateQueryState("", true);
        if (PhoneUtils.hasSimCard()) {
            PhoneContactEntity callContactEntity = new PhoneContactEntity();
            callContactEntity.setNumber(targetCondition);
            callContactEntity.setName(contacts);
            getData().setContacts(new ArrayList<>());
            getData().getContacts().add(callContactEntity);
            CallContactManager.getInstance().setCallContact(callContactEntity);
            CallContactManager.getInstance().setSubscriberId(getSubscriberId());

            setMsg("正在为您拨打叫车平台司机的电话");
            setPriority(61);
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
        } else {
            setMsg("抱歉，未检测到电话卡");
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
            setPriority(58);
        }
    }

    /**
     * Answers a query with an alias number: the data's contact list becomes that single entry and
     * the reply quotes name and number at priority 99. There is no SIM check or query-state update
     * here, yet the entry is still stored as the call contact with a chosen subscriber id.
     */
    private void startShowContact(String name, String targetCondition) {
        PhoneContactEntity callContactEntity = new PhoneContactEntity();
        callContactEntity.setNumber(targetCondition);
        callContactEntity.setName(name);
        getData().setContacts(new ArrayList<>());
        getData().getContacts().add(callContactEntity);
        CallContactManager.getInstance().setCallContact(callContactEntity);
        CallContactManager.getInstance().setSubscriberId(getSubscriberId());
        setMsg("为您查到" + name + "的电话为" + targetCondition);
        setPriority(99);
        setType(MsgEntity.ItemType.CALL_PHONE);
        setMsgType(MsgEntity.ResultType.CALL_PHONE);

    }

    /**
     * 开始拨打
     */
    private void startCallContact(String name, String target) {
        // Dials a number that arrived with the request rather than from the address book, under
        // the spoken name; it builds the entity itself and, unlike the entity overload, saves no
        // call record.
        CallContactManager.getInstance().updateQueryState("", true);
        if (PhoneUtils.hasSimCard()) {
            PhoneContactEntity callContactEntity = new PhoneContactEntity();
            callContactEntity.setNumber(target);
            callContactEntity.setName(name);
            CallContactManager.getInstance().setCallContact(callContactEntity);
            CallContactManager.getInstance().setSubscriberId(getSubscriberId());
            setMsg("正在拨打" + name + "的电话");
            setPriority(61);
            setType(MsgEntity.ItemType.CALL_PHONE);
            setMsgType(MsgEntity.ResultType.CALL_PHONE);
        } else {
            setMsg("抱歉，未检测到电话卡");
            setType(MsgEntity.ItemType.TEXT_LEFT);
            setMsgType(MsgEntity.ResultType.DEFAULT);
            setPriority(58);
        }
    }

    /**
     * 号码选择提示
     *
     * @param appendPhoneHint 拼接提示  如：找到多个XXX的号码，
     */
    private void numberChooseHint(List<PhoneContactEntity> contact, String appendPhoneHint, boolean name, boolean number, boolean tag, boolean number_hou_str) {

        // Builds a choice prompt that, for dial requests, shows the last four characters of each
        // number; for a query each entry is only its position. The prompt always ends with the
        // which-one question.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(appendPhoneHint);
        int index = 1;


        for (PhoneContactEntity phoneContactEntity : contact) {
            stringBuilder.append("第");
            stringBuilder.append(index);
            stringBuilder.append("个");
            if (getData().getSearch_result_type() == MsgEntity.ResultType.CALL_PHONE) {
                stringBuilder.append("尾号");
                // substring(length - 4, length) takes the last four characters, e.g. "12345678"
                // gives "5678"; a number shorter than four characters makes the start index
                // negative and throws StringIndexOutOfBoundsException.
                stringBuilder.append(phoneContactEntity.getNumber().substring(phoneContactEntity.getNumber().length() - 4, phoneContactEntity.getNumber().length()));
            }
            stringBuilder.append("，");
            index++;
        }

        stringBuilder.append("请问您要拨打第几个？");
        // The candidates are stored after the text is built, so the list the user picks from is
        // the list just read out; the cast requires an ArrayList at run time.
        CallContactManager.getInstance().setContactCandidates((ArrayList<PhoneContactEntity>) contact);

        setMsg(stringBuilder.toString());
        setType(MsgEntity.ItemType.CALL_PHONE);
        setMsgType(MsgEntity.ResultType.CALL_PHONE);
        setPriority(99);
    }

}

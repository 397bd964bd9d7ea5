package com.renberia.life.manager;

import android.text.TextUtils;

import com.renberia.life.audio.PhoneContactCallback;
import com.renberia.life.entity.CallHistoryEntity;
import com.renberia.life.entity.PhoneCallEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.util.PhoneUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 通讯录与通话记录缓存，以及语音"打电话/充话费"时按名字、拼音、条件查找联系人。
 * 通讯录由 loadData 读入（需要 READ_CONTACTS；没有权限时保持 null），通话记录由调用方查好后放入。
 */
public class CallContactManager {

    private static volatile CallContactManager sInstance;

    /** 通讯录；null 表示还没读过。 */
    private List<PhoneContactEntity> contacts;
    private ArrayList<CallHistoryEntity> callHistory;
    /** 上一轮查到的多个候选号码，用户再说"第几个"时从这里取。 */
    private ArrayList<PhoneContactEntity> contactCandidates = new ArrayList<>();
    /** 已确定、等待拨打的联系人。 */
    private PhoneContactEntity callContact;
    /** 用户在卡片上选中的联系人（发短信/拨号用）。 */
    private PhoneContactEntity selectedContact;
    private String subscriberId = "";
    private String messageContent = "";
    /** 多轮查询中最近一次的条件及是否成立。 */
    private String queryKey = "";
    private boolean queryOk = true;
    private String lastInput = "";

    private CallContactManager() {
    }

    public static CallContactManager getInstance() {
        if (sInstance == null) {
            synchronized (CallContactManager.class) {
                if (sInstance == null) {
                    sInstance = new CallContactManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 读取手机通讯录（在线程池中查询，主线程回填）。
     */
    public void loadData() {
        try {
            PhoneUtils.queryContacts(new PhoneContactCallback() {
                @Override
                public void onContacts(ArrayList<PhoneContactEntity> phoneContacts) {
                    setContacts(phoneContacts);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PhoneContactEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<PhoneContactEntity> contacts) {
        this.contacts = contacts;
    }

    /**
     * 通讯录，未读入时为空列表。
     */
    public List<PhoneContactEntity> getAllContacts() {
        List<PhoneContactEntity> list = new ArrayList<>();
        if (contacts != null) {
            for (PhoneContactEntity entity : contacts) {
                if (entity != null) list.add(entity);
            }
        }
        return list;
    }

    public ArrayList<CallHistoryEntity> getCallHistory() {
        return callHistory;
    }

    public void setCallHistory(ArrayList<CallHistoryEntity> callHistory) {
        this.callHistory = callHistory;
    }

    /**
     * 把一次外呼记到通话记录最前面。
     */
    public void putCallPhoneHistory(String name, String number) {
        if (callHistory == null) {
            callHistory = new ArrayList<>();
        }
        CallHistoryEntity entity = new CallHistoryEntity();
        entity.setName(name);
        entity.setNumber(number);
        entity.setType("2");
        entity.setDate(System.currentTimeMillis());
        entity.setDuration(0);
        callHistory.add(0, entity);
    }

    public void saveCallRecord(String name, String number) {
        putCallPhoneHistory(name, number);
    }

    public ArrayList<PhoneContactEntity> getContactCandidates() {
        return contactCandidates;
    }

    public void setContactCandidates(ArrayList<PhoneContactEntity> contactCandidates) {
        this.contactCandidates = contactCandidates;
    }

    public void setCandidateContacts(ArrayList<PhoneContactEntity> contacts) {
        setContactCandidates(contacts);
    }

    public PhoneContactEntity getPendingContact() {
        return callContact;
    }

    public void setCallContact(PhoneContactEntity callContact) {
        this.callContact = callContact;
    }

    public PhoneContactEntity getSelectedContact() {
        return selectedContact;
    }

    public void setSelectedContact(PhoneContactEntity selectedContact) {
        this.selectedContact = selectedContact;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId == null ? "" : subscriberId;
    }

    public String getDefaultSubscriberId() {
        return subscriberId;
    }

    /**
     * 拨号用的 SIM 标识（PhoneAccountHandle id），即最后设定的 subscriberId。
     */
    public String getDefaultIccId() {
        return subscriberId;
    }

    /**
     * 拨号用的卡槽：subscriberId 为 "2" 时第二张卡，否则第一张（0 起）。
     */
    public int getSimSlot() {
        return "2".equals(subscriberId) ? 1 : 0;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * 记录用户最近一次输入；clear 为 true 时同时复位查询状态。
     */
    public void reportInput(String input, boolean clear) {
        lastInput = input == null ? "" : input;
        if (clear) {
            updateQueryState("", true);
        }
    }

    /**
     * 记录多轮查询的当前条件 key（如 "targetCondition.numIndex"）与是否成立；("", true) 为复位。
     */
    public void updateQueryState(String key, boolean ok) {
        queryKey = key == null ? "" : key;
        queryOk = ok;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public boolean isQueryOk() {
        return queryOk;
    }

    // ---------------- 查找 ----------------

    /**
     * 目标条件里有值的项：phoneNum、phoneNumPrefix、phoneNumSuffix、operator、label、attribution、numIndex。
     */
    public List<String> getConditionKeys(PhoneCallEntity call) {
        List<String> keys = new ArrayList<>();
        if (call == null || call.getTargetCondition() == null) return keys;
        PhoneCallEntity.ConditionBean c = call.getTargetCondition();
        if (!TextUtils.isEmpty(c.getPhoneNum())) keys.add("phoneNum");
        if (!TextUtils.isEmpty(c.getPhoneNumPrefix())) keys.add("phoneNumPrefix");
        if (!TextUtils.isEmpty(c.getPhoneNumSuffix())) keys.add("phoneNumSuffix");
        if (!TextUtils.isEmpty(c.getOperator())) keys.add("operator");
        if (!TextUtils.isEmpty(c.getLabel())) keys.add("label");
        if (!TextUtils.isEmpty(c.getAttribution())) keys.add("attribution");
        if (c.getNumIndex() != 0) keys.add("numIndex");
        return keys;
    }

    /** 名字完全相同。 */
    public List<PhoneContactEntity> findContacts(PhoneCallEntity call) {
        List<PhoneContactEntity> list = new ArrayList<>();
        String name = callName(call);
        if (TextUtils.isEmpty(name)) return list;
        for (PhoneContactEntity entity : getAllContacts()) {
            if (name.equals(entity.getName())) list.add(entity);
        }
        return list;
    }

    /** 拼音相同（同音字），不含名字完全相同的。 */
    public List<PhoneContactEntity> findContactsBySpell(PhoneCallEntity call) {
        List<PhoneContactEntity> list = new ArrayList<>();
        String name = callName(call);
        if (TextUtils.isEmpty(name)) return list;
        String spell = toPinyin(name);
        for (PhoneContactEntity entity : getAllContacts()) {
            if (!name.equals(entity.getName()) && spell.equals(entity.getPinYin())) list.add(entity);
        }
        return list;
    }

    /** 名字互相包含（模糊），不含前两种已命中的。 */
    public List<PhoneContactEntity> findContactsRoughly(PhoneCallEntity call) {
        List<PhoneContactEntity> list = new ArrayList<>();
        String name = callName(call);
        if (TextUtils.isEmpty(name)) return list;
        String spell = toPinyin(name);
        for (PhoneContactEntity entity : getAllContacts()) {
            String n = entity.getName();
            if (TextUtils.isEmpty(n) || name.equals(n) || spell.equals(entity.getPinYin())) continue;
            if (n.contains(name) || name.contains(n)) list.add(entity);
        }
        return list;
    }

    /**
     * 名字能找到（精确、拼音或模糊）的联系人名，去重保序。
     */
    public List<String> getContactNames(PhoneCallEntity call) {
        List<String> names = new ArrayList<>();
        List<PhoneContactEntity> all = new ArrayList<>(findContacts(call));
        all.addAll(findContactsBySpell(call));
        all.addAll(findContactsRoughly(call));
        for (PhoneContactEntity entity : all) {
            if (!names.contains(entity.getName())) names.add(entity.getName());
        }
        return names;
    }

    /**
     * 语音里说的联系人名（多个以逗号分隔时取第一个）。
     */
    public String getContactName(String contacts) {
        if (TextUtils.isEmpty(contacts)) return "";
        return contacts.split("[,，]")[0].trim();
    }

    /**
     * 按目标条件（号码、号段前后缀、运营商、标签、归属地）与排除条件过滤。
     */
    public List<PhoneContactEntity> filterByCondition(List<PhoneContactEntity> list, PhoneCallEntity call) {
        List<PhoneContactEntity> result = new ArrayList<>();
        if (list == null) return result;
        PhoneCallEntity.ConditionBean c = call == null ? null : call.getTargetCondition();
        for (PhoneContactEntity entity : list) {
            if (entity == null) continue;
            if (c == null || matches(entity, c)) result.add(entity);
        }
        return result;
    }

    /**
     * 充话费时的过滤：条件过滤后按号码去重。
     */
    public List<PhoneContactEntity> filterContacts(List<PhoneContactEntity> list, PhoneCallEntity call) {
        return filterContacts(filterByCondition(list, call));
    }

    /**
     * 按号码去重（保留先出现的一条）。
     */
    public List<PhoneContactEntity> filterContacts(List<PhoneContactEntity> list) {
        Map<String, PhoneContactEntity> map = new LinkedHashMap<>();
        if (list != null) {
            for (PhoneContactEntity entity : list) {
                if (entity == null || entity.getNumber() == null) continue;
                if (!map.containsKey(entity.getNumber())) map.put(entity.getNumber(), entity);
            }
        }
        return new ArrayList<>(map.values());
    }

    private boolean matches(PhoneContactEntity entity, PhoneCallEntity.ConditionBean c) {
        String number = entity.getNumber() == null ? "" : entity.getNumber();
        String operator = entity.getDisplayName() == null ? "" : entity.getDisplayName();
        String label = labelOf(entity);
        String attribution = entity.getAttribution() == null ? "" : entity.getAttribution();
        if (!TextUtils.isEmpty(c.getPhoneNum()) && !number.equals(c.getPhoneNum())) return false;
        if (!TextUtils.isEmpty(c.getPhoneNumPrefix()) && !number.startsWith(c.getPhoneNumPrefix())) return false;
        if (!TextUtils.isEmpty(c.getPhoneNumSuffix()) && !number.endsWith(c.getPhoneNumSuffix())) return false;
        if (!TextUtils.isEmpty(c.getOperator()) && !(operator.contains(c.getOperator()) || c.getOperator().contains(operator) && !operator.isEmpty())) return false;
        if (!TextUtils.isEmpty(c.getLabel()) && !label.equals(c.getLabel())) return false;
        if (!TextUtils.isEmpty(c.getAttribution()) && !attribution.contains(c.getAttribution())) return false;
        if (!TextUtils.isEmpty(c.getNotPhoneNum()) && number.equals(c.getNotPhoneNum())) return false;
        if (!TextUtils.isEmpty(c.getNotPhoneNumPrefix()) && number.startsWith(c.getNotPhoneNumPrefix())) return false;
        if (!TextUtils.isEmpty(c.getNotPhoneNumSuffix()) && number.endsWith(c.getNotPhoneNumSuffix())) return false;
        if (!TextUtils.isEmpty(c.getNotOperator()) && !operator.isEmpty() && operator.contains(c.getNotOperator())) return false;
        if (!TextUtils.isEmpty(c.getNotLabel()) && label.equals(c.getNotLabel())) return false;
        if (!TextUtils.isEmpty(c.getNotAttribution()) && attribution.contains(c.getNotAttribution())) return false;
        return true;
    }

    /**
     * Phone.TYPE（存在 mimeType）对应的标签：1 家庭，2 手机，3 工作。
     */
    private static String labelOf(PhoneContactEntity entity) {
        switch (entity.getMimeType()) {
            case 1:
                return PhoneContactEntity.PhoneType.HOME.getValue();
            case 2:
                return PhoneContactEntity.PhoneType.TYPE_MOBILE.getValue();
            case 3:
                return PhoneContactEntity.PhoneType.WORK.getValue();
            default:
                return "";
        }
    }

    private static String callName(PhoneCallEntity call) {
        if (call == null || TextUtils.isEmpty(call.getContacts())) return "";
        return call.getContacts().split("[,，]")[0].trim();
    }

    /**
     * 名字的读音串（字之间以空格分隔，供拼音匹配）。这里没有汉字转拼音表：汉字按字原样、
     * 字母转小写，因此拼音匹配只对字母名或同字名有效。
     */
    public String toPinyin(String name) {
        if (name == null) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isWhitespace(ch)) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(String.valueOf(ch).toLowerCase(Locale.ROOT));
        }
        return builder.toString();
    }
}

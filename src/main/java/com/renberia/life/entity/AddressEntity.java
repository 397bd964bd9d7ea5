package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * "province": "110000",
 * "name": "北京市",
 * "pid": "-1",
 * "aid": "1",
 * "city": [{
 * "province": "110000",
 * "name": "北京市",
 * "pid": "1",
 * "aid": "1101",
 * "city": [{
 * "province": "110000",
 * "name": "东城区",
 * "pid": "1101",
 * "aid": "110101",
 * "city": [],
 * "code": ""
 * },
 * {
 * "province": "110000",
 * "name": "西城区",
 * "pid": "1101",
 * "aid": "110102",
 * "city": [],
 * "code": ""
 * },
 * <p>
 * <p>
 * {
 * "province": "110000",
 * "name": "石景山区",
 * "pid": "1101",
 * "aid": "110107",
 * "city": [],
 * "code": ""
 * },
 * {
 * "province": "110000",
 * "name": "海淀区",
 * "pid": "1101",
 * "aid": "110108",
 * "city": [],
 * "code": ""
 * },
 * ],
 * "code": ""
 * ,,,,
 * "code": "022"
 */
public class AddressEntity implements Serializable {

    private String name;

    /**
     * pid holds the parent's aid: in the sample, aid "1" has pid "-1", aid "1101" has pid "1", and
     * aid "110101" has pid "1101".
     */
    private String pid;

    private String aid;

    private String code;

    /**
     * Children are AddressEntity nodes of the same type. Leaves in the sample carry an empty list,
     * but the field is null until set, so tree walks must handle both.
     */
    private List<AddressEntity> city;

    private ArrayList<String> provinceNameList;

    /**
     * One inner list per outer entry; nothing in this class fills or checks it.
     */
    private ArrayList<ArrayList<String>> cityNameList;

    public String getAid() {
        return aid;
    }

    public List<AddressEntity> getCity() {
        return city;
    }

    public ArrayList<ArrayList<String>> getCityNameList() {
        return cityNameList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public ArrayList<String> getProvinceNameList() {
        return provinceNameList;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCity(List<AddressEntity> city) {
        this.city = city;
    }

    public void setCityNameList(ArrayList<ArrayList<String>> cityNameList) {
        this.cityNameList = cityNameList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvinceNameList(ArrayList<String> provinceNameList) {
        this.provinceNameList = provinceNameList;
    }
}

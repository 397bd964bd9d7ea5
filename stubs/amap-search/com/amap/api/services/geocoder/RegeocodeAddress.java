// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress): the address the
// reverse-geocode stand-in gives for a point (no address data here: it names the coordinate).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private String formatAddress;
    private String province = "";
    private String city = "";
    private String district = "";
    private String township = "";

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

/*
 * Holds five saved taxi addresses in fixed slots (address_1, address_2, company, home and school)
 * on top of whatever PayloadEntity carries. Each slot is an independent TaxiAddress reference that
 * stays null until its setter runs, so readers must null-check every slot before using it.
 */
package com.renberia.life.entity;

public class TaxiAddressEntity extends PayloadEntity{
    private TaxiAddress address_1;
    private TaxiAddress address_2;
    private TaxiAddress company;
    private TaxiAddress home;
    private TaxiAddress school;

    public TaxiAddress getAddress_1() {
        return address_1;
    }

    public TaxiAddress getAddress_2() {
        return address_2;
    }

    public TaxiAddress getCompany() {
        return company;
    }

    public TaxiAddress getHome() {
        return home;
    }

    public TaxiAddress getSchool() {
        return school;
    }

    public void setAddress_1(TaxiAddress address_1) {
        this.address_1 = address_1;
    }

    public void setAddress_2(TaxiAddress address_2) {
        this.address_2 = address_2;
    }

    public void setCompany(TaxiAddress company) {
        this.company = company;
    }

    public void setHome(TaxiAddress home) {
        this.home = home;
    }

    public void setSchool(TaxiAddress school) {
        this.school = school;
    }
}

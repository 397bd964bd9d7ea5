/*
 * A three-level region tree: a top-level division with a code and name owns a list of CityBean,
 * and each city owns a list of DistrictBean. Every level carries its own code and name. Callers
 * walk division, then getCity(), then getDistrict(). Each list is null until set, so every step of
 * the walk needs a null check.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class DivisionEntity implements Serializable {


    private static final long serialVersionUID = -7913584627527715055L;
    private String code;
    private String name;
    /**
     * Holds the list reference it is given, so changes a caller makes to that list show up here.
     */
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean implements Serializable {

        /**
         * Each nesting level has its own serialVersionUID, so each class's serialized form is
         * versioned separately.
         */
        private static final long serialVersionUID = 7383197250580428194L;

        private String code;
        private String name;
        private List<DistrictBean> district;

        public String getCode() {
            return code;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDistrict(List<DistrictBean> district) {
            this.district = district;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The leaf of the tree: only a code and a name, with no further children.
         */
        public static class DistrictBean implements Serializable {
            private static final long serialVersionUID = 2916397622211957698L;
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

/*
 * Carries one cargo description as public String fields plus a list of image references, filled
 * once through the constructor and Serializable so it can be passed as a whole.
 */
package com.garnelix.driver.bean.view;

import java.io.Serializable;
import java.util.List;

public class CargoInformationBean implements Serializable {

    public String cargo_name;
    public String cargo_type;
    public String weight_type;
    public String cargo_weight_g;
    public String cargo_weight_s;
    public String cargo_weight_e;
    public String cargo_volume;
    public String cargo_packing;
    public String cargo_detail;
    public String cargo_remarks;
    public List<String> cargo_images;

    /**
     * Parameter order differs from field order: the three weights arrive as e, s, g and each goes
     * to its matching field, so callers must pass them in that order. The images list is stored as
     * given rather than copied, so later changes by the caller show through this object.
     */
    public CargoInformationBean(String cargo_name, String cargo_type, String weight_type,
                                String cargo_weight_e, String cargo_weight_s, String cargo_weight_g,
                                String cargo_volume, String cargo_packing, String cargo_detail,
                                String cargo_remarks, String cargo_other, List<String> cargo_images) {
        this.cargo_name = cargo_name;
        this.cargo_type = cargo_type;
        this.weight_type = weight_type;
        this.cargo_weight_g = cargo_weight_g;
        this.cargo_weight_s = cargo_weight_s;
        this.cargo_weight_e = cargo_weight_e;
        this.cargo_volume = cargo_volume;
        this.cargo_packing = cargo_packing;
        this.cargo_detail = cargo_detail;
        this.cargo_remarks = cargo_remarks;
        this.cargo_images = cargo_images;
    }
}

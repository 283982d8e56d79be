/*
 * Plain data holder for one project entry: ids, rank, image, setter, grade code, set period dates,
 * store name and a flag; it declares no methods.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.ModelBase;

import java.util.Date;

public class Project extends ModelBase {

    public int project_id;
    public int rank;
    public String image;
    public String setter_name;
    public int grade_code;
    public Date datetime;
    public Date set_date_from;
    public Date set_date_to;
    public int project_number;
    public String project_number_add_string;
    public String store_name;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean flash_flg;
}

package com.torletia.student.ui.feature.register_new;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One row of the register pickers (school, grade, class, sex): the id the row stands for, the
 * name the picker shows, a description and a free "others" value (the sex rows keep the gender
 * code there).
 */
public class ProvinceBean implements IPickerViewData {

    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getOthers() {
        return others;
    }

    /**
     * The picker shows the name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}

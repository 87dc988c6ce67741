/*
 * Models a three-level tree: schools hold grades, and grades hold classes. Each level is a public
 * list with Lombok accessors.
 */
package com.torletia.student.bean.register;

import lombok.Data;

import java.util.List;

@Data
public class UserInfoBean {

    public List<SchoolData> data;

    /**
     * Static nested, so each level can be created without an outer UserInfoBean.
     */
    @Data
    public static class SchoolData {
        public List<GradeData> grade;
        public String name;
        public int id;
        public String token;
    }

    @Data
    public static class GradeData {
        public List<ClassData> classList;
        public String name;
        public int grade;
    }

    @Data
    public static class ClassData {
        public String name;
        public int id;
    }

}

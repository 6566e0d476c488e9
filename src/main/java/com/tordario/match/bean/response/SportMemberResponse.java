/*
 * Member record from a response, plus a conversion into a new SportMemberDataModel.
 */
package com.tordario.match.bean.response;

import com.tordario.match.bean.datamodel.SportMemberDataModel;

public class SportMemberResponse {
    public Long id;
    public Long teamId;
    public Integer sex;
    /**
     * age is a primitive int and so never null, unlike the boxed sex, type, clothesSize and role.
     */
    public int age;
    public String name;
    public String idCard;
    public String phone;
    public String birthday;
    public Integer type;
    public Integer clothesSize;
    public Integer role;

    public SportMemberDataModel toDataModel() {
        // Each call builds a fresh model and copies the fields through its setters; teamId is not
        // among the copied fields.
        SportMemberDataModel localDataModel = new SportMemberDataModel();
        localDataModel.setId(id);
        localDataModel.setSex(sex);
        localDataModel.setAge(age);
        localDataModel.setName(name);
        localDataModel.setIdCard(idCard);
        localDataModel.setType(type);
        localDataModel.setBirthday(birthday);
        localDataModel.setPhone(phone);
        localDataModel.setClothesSize(clothesSize);
        localDataModel.setRole(role);
        return localDataModel;
    }
}

package com.tordario.user.export.bean.response;

import com.tordario.basic.bean.response.UserModel;

/**
 * A user in the lists the server returns (blacklist, user search): the user model's fields, so
 * the user display helpers read it as any user.
 */
public class UserInfoResponse extends UserModel {
}

/*
 * Withdrawal request data: a withdraw id and an account string.
 */
package com.tordario.sport.bean.response;

public class WithdrawRequest {


    public String withdrawId;

    public String alipayAccount;
}

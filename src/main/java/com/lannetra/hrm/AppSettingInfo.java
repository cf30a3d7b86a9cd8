/*
 * Holds system settings as public string fields; each SysConfig getter fills only one field and
 * leaves the rest null.
 */
package com.lannetra.hrm;

/**
 * @Descripiton: 系统配置对应的实体。
 */
public class AppSettingInfo {
    public String SysUrl;// 系统URL
    public String AutoLogin;// 启动是否自动登录
    public String SavePwd;// 保存密码
    public String LoginUser;// 登录账号
    public String LoginPwd;// 登录密码
    public String XGUrl;  //信鸽推送URL
    public String AutoLoginOut;
}

package app.support;

/**
 * 事件名称常量类
 * <p>
 * 集中管理应用中的事件名称
 */
public class EventNames {

    /** 用户登录事件 */
    public static final String USER_LOGIN = "user_login";
    
    /** 用户信息更新事件 */
    public static final String USER_INFO_UPDATE = "user_infor_updata";
    
    /** 用户退出登录事件 */
    public static final String USER_LOG_OUT = "user_log_out";
    
    /** 用户注销账号事件 */
    public static final String USER_CANCEL_OUT = "user_cancel_out";
    
    /** 用户岗位注册事件 */
    public static final String USER_JOB_REGISTRATION = "user_job_registration";
    
    /** 用户岗位收藏事件 */
    public static final String USER_JOB_COLLECT = "user_job_collect";
    
    /** IM消息发送事件 */
    public static final String IM_MESSAGE_SEND = "im_message_send";

    /** 刷新消息首页事件 */
    public static final String REFRESH_MESSAGE_HOME = "refresh_message_home";
    
    /** 刷新定位城市事件 */
    public static final String REFRESH_POSITIONING_CITY = "refresh_positioning_city";

    /** 自定义消息推送事件 */
    public static final String CUSTOM_MESSAGE_PUSH = "custom_message_push";

    /** 自定义消息推送数量更新事件 */
    public static final String CUSTOM_MESSAGE_PUSH_NUM = "custom_message_push_num";

    /** IM消息发送数量更新事件 */
    public static final String IM_MESSAGE_SEND_NUM = "im_message_send_num";

    /** 红包消息发送事件 */
    public static final String RED_MESSAGE_SEND = "red_message_send";
}

/*
 * Stand-in for TUIKit's CustomOrderMessageReplyQuoteBean
 * (com.tencent.qcloud.tuikit.tuichat.bean.message.reply), served by no registry: the quote type
 * of order-like custom messages. The stand-in chat screen shows no quotes.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class CustomOrderMessageReplyQuoteBean extends TUIReplyQuoteBean {
}

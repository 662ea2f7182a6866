/*
 * Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.bean), served by no
 * registry: the quote of a message inside a reply. The stand-in chat screen has no replies; the
 * type names which quote a message type would use.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean implements Serializable {
}

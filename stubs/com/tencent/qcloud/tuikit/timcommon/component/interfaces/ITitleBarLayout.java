/*
 * Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.component.interfaces),
 * served by no registry: the title bar's text positions.
 */
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}

/*
 * Stand-in for the obfuscated security SDK used by the app.ads package (ms.bz.bd.c.Pgl,
 * com.volcengine.mobsecBiz), which no registry serves: exactly the types and members app.ads
 * names, with no behaviour (no engine, nothing initialised, nothing decoded).
 */
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    public static Object a(int code, int i, long l, Object o1, Object o2) {
        return null;
    }
}

/*
 * Stand-in for the obfuscated security SDK used by the app.ads package (ms.bz.bd.c.Pgl,
 * com.volcengine.mobsecBiz), which no registry serves: exactly the types and members app.ads
 * names, with no behaviour (no engine, nothing initialised, nothing decoded).
 */
package ms.bz.bd.c.Pgl;

import java.util.Collections;
import java.util.Map;

public class p0_2 implements q0_2.pgla {
    @Override
    public Map<String, String> a(String s, byte[] data) {
        return Collections.emptyMap();
    }

    @Override
    public void b(String s) {
    }

    @Override
    public String c() {
        return "";
    }

    @Override
    public void d(String s) {
    }

    @Override
    public void e(String s) {
    }

    @Override
    public void f(String s) {
    }

    @Override
    public void g(int i) {
    }
}

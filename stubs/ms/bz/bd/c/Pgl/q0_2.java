/*
 * Stand-in for the obfuscated security SDK used by the app.ads package (ms.bz.bd.c.Pgl,
 * com.volcengine.mobsecBiz), which no registry serves: exactly the types and members app.ads
 * names, with no behaviour (no engine, nothing initialised, nothing decoded).
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.util.Map;

public class q0_2 {
    public static int d;

    /** No engine is registered. */
    public static p0_2 e(String id) {
        return null;
    }

    /** Nothing is initialised. */
    public static boolean d(Context context, pblv config) {
        return false;
    }

    public static void c(String id) {
    }

    public interface pgla {
        Map<String, String> a(String s, byte[] data);

        void b(String s);

        String c();

        void d(String s);

        void e(String s);

        void f(String s);

        void g(int i);
    }
}

/*
 * Stand-in for the obfuscated security SDK used by the app.ads package (ms.bz.bd.c.Pgl,
 * com.volcengine.mobsecBiz), which no registry serves: exactly the types and members app.ads
 * names, with no behaviour (no engine, nothing initialised, nothing decoded).
 */
package ms.bz.bd.c.Pgl;

import java.util.Map;

public class pblv {

    public static class pgla<T extends pgla<T>> extends pblv {
        public pgla(String s1, String s2, int i) {
        }

        public pgla(String s1, String s2, String s3, int i) {
        }

        public pgla b() {
            return this;
        }

        public void c(String key, String value) {
        }

        public void f(String s) {
        }

        public void g(int i) {
        }

        public void h(Map<String, String> map) {
        }

        public void i(String s) {
        }

        public void j(String s) {
        }

        public void l(String s) {
        }
    }
}

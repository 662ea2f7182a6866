/*
 * Adapts a p0_2 engine to the q0_2.pgla interface. The constructor stores the engine as the
 * delegate. Each overridden method passes its arguments straight to the same method of the
 * delegate and returns its result unchanged. AdSdk.getEngine creates one only for a non-null
 * engine.
 */
package app.ads;

import java.util.Map;

import ms.bz.bd.c.Pgl.p0_2;
import ms.bz.bd.c.Pgl.q0_2;

public final class ConfigDelegate implements q0_2.pgla {

    public final q0_2.pgla delegate;

    public ConfigDelegate(p0_2 engine) {
        this.delegate = engine;
    }

    @Override
    public Map<String, String> a(String version, byte[] data) {
        return this.delegate.a(version, data);
    }

    @Override
    public void b(String url) {
        this.delegate.b(url);
    }

    @Override
    public String c() {
        return this.delegate.c();
    }

    @Override
    public void d(String channel) {
        this.delegate.d(channel);
    }

    @Override
    public void e(String version) {
        this.delegate.e(version);
    }

    @Override
    public void f(String userId) {
        this.delegate.f(userId);
    }

    @Override
    public void g(int env) {
        this.delegate.g(env);
    }
}

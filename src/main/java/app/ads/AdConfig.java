/*
 * Wraps a configuration value from the nested Builder so it can be passed to AdSdk.init, which
 * reads it back through b(). Builder forwards each setter to an inherited pgla method and returns
 * itself so calls can be chained. build() takes the builder's own b() result and stores it in the
 * final config field.
 */
package app.ads;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblv;

public final class AdConfig extends pblv {

    /**
     * Set once in the constructor and returned unchanged by b().
     */
    public final pblv config;

    public AdConfig(pgla builder) {
        this.config = builder;
    }

    public final pblv b() {
        return this.config;
    }

    public static class Builder extends pgla<Builder> {

        /**
         * The overloads without actType pass the fixed value 99999 to the superclass constructor
         * in its place.
         */
        public Builder(String adId, String advertiserId) {
            super(adId, advertiserId, 99999);
        }

        public Builder(String adId, String advertiserId, int actType) {
            super(adId, advertiserId, actType);
        }

        public Builder(String adId, String advertiserId, String country) {
            super(adId, advertiserId, country, 99999);
        }

        public Builder(String adId, String advertiserId, String country, int actType) {
            super(adId, advertiserId, country, actType);
        }

        public Builder addParam(String key, String value) {
            c(key, value);
            return this;
        }

        /**
         * Each call creates a new AdConfig around whatever this.b() returns at that moment.
         */
        public AdConfig build() {
            return new AdConfig(this.b());
        }

        public Builder setTag(String tag) {
            f(tag);
            return this;
        }

        public Builder setTimeout(int timeout) {
            g(timeout);
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            h(headers);
            return this;
        }

        public Builder setPath(String path) {
            i(path);
            return this;
        }

        public Builder setMethod(String method) {
            j(method);
            return this;
        }

        public Builder setHost(String host) {
            l(host);
            return this;
        }
    }
}

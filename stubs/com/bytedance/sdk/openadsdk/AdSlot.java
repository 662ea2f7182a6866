/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * A plain stand-in: init succeeds; splash, feed and reward-video loads deliver a blank ad (a plain
 * view labelled as an ad) that reports shown, completed (reward verified) and closed through the
 * app's callbacks, posted on the main looper.
 * This class: one ad request (ad space id, size in px, count).
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId = "";
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private int orientation = TTAdConstant.VERTICAL;
    private int adCount = 1;

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}

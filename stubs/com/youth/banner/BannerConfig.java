// Stand-in for youth Banner 1.4's com.youth.banner.BannerConfig (com.youth.banner:banner is not
// served): indicator gravity values for Banner.setIndicatorGravity.
package com.youth.banner;

public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}

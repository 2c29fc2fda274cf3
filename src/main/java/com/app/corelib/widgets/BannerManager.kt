/*
 * Configures a Banner widget from a list of BannerBean items. It sets autoplay, the transition, a
 * centred indicator, the image loader, click forwarding and the delay, then starts the banner. The
 * shared lazy instance keeps the last banner passed to setup, so release can stop its autoplay and
 * drop the reference. Images load through BannerImageLoader at screen width.
 */
package com.app.corelib.widgets

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.callback.MediaListener
import app.image.ImageLoader
import app.util.common.ImageUrlHelper
import com.app.corelib.bean.BannerBean
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class BannerManager {

    companion object {
        /**
         * Created once, on first access, under a lock.
         */
        val instanceLazy: BannerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BannerManager()
        }
    }

    /**
     * Only the latest banner is held, so release affects only that one.
     */
    private var banner: Banner? = null

    /**
     * 自动播放延迟
     */
    private val autoPlayDelay = 8000

    /**
     * 释放banner
     */
    fun release() {
        banner?.stopAutoPlay()
        banner = null
    }

    fun setup(
        banner: Banner,
        imgList: List<BannerBean>,
        listener: MediaListener? = null,
        radius: Int = 1,
    ) {

        this.banner = banner

        //设置图片集合
        banner.setImages(imgList)

        //设置自动播放
        banner.isAutoPlay(true)

        //设置轮播效果
        banner.setBannerAnimation(Transformer.DepthPage)

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER)

        //设置图片加载器
        banner.setImageLoader(BannerImageLoader())

        banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // With no listener, clicks are ignored. Otherwise the clicked index is passed to
                // onProgress.
                if (listener != null) {
                    listener.onProgress(position)
                }
            }
        })
        //设置轮播时间
        banner.setDelayTime(autoPlayDelay)

        //banner设置方法全部调用完毕时最后调用
        banner.start()
    }

    inner class BannerImageLoader : ImageLoaderInterface<ImageView> {
        override fun createImageView(context: Context?): ImageView {
            return ImageView(context)
        }

        override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
            // Every item comes from imgList, so the cast holds. Any other item type would throw.
            val imgBean = path as BannerBean
            if (!TextUtils.isEmpty(imgBean.iconUrl)) {
                // A 1080 px-wide screen gives "url?imageView2/1/w/1080/h/120", since the height
                // keeps its default. An empty iconUrl leaves the view blank.
                ImageLoader.loadRoundedImage(context, ImageUrlHelper.buildThumbnailUrl(imgBean.iconUrl, QMUIDisplayHelper.getScreenWidth(context)), imageView)
            }
        }
    }
}

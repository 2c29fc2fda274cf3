package app.image

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import e.c.a.widget.BlurTransform
import com.club.study.hr.R
import e.f.a.y.h_2
import java.io.File

object ImageLoader {

    private const val DEFAULT_SIZE = 100


    @JvmStatic
    fun loadImage(ctx: Context, url: String, img: ImageView) {
        GlideApp.with(ctx).r(url).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(ctx: Context, url: String, img: ImageView, placeholder: Int) {
        GlideApp.with(ctx).r(url).z0(placeholder).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)
    }

    @JvmStatic
    fun loadFragmentImage(fragment: Fragment, url: String, img: ImageView) {
        GlideApp.with(fragment).r(url).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)

    }


    @JvmStatic
    fun loadFragmentImageWithPlaceholder(fragment: Fragment, url: String, img: ImageView, placeholder: Int) {
        GlideApp.with(fragment)
                .r(url)
                .z0(placeholder)
                .G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)
    }


    /**
     * Unlike the URL loaders, this path does not apply DEFAULT_SIZE.
     */
    @JvmStatic
    fun loadFileImage(ctx: Context, file: File, img: ImageView) {
        GlideApp.with(ctx)
                .w()
                .f(file).l1(img)
    }


    @JvmStatic
    fun loadGifImage(ctx: Context, url: String, img: ImageView) {
        GlideApp.with(ctx).x().r(url).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)
    }

    @JvmStatic
    fun loadBitmapImage(ctx: Context, url: String, img: ImageView) {

        GlideApp.with(ctx).r(url).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).k().l1(img)
    }

    /**
     * While loading or on failure, the round default avatar mipmap stands in.
     */
    @JvmStatic
    fun loadAvatarImage(ctx: Context, url: String, img: ImageView) {
        GlideApp.with(ctx).r(url).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE))
                .z0(R.mipmap.avatar_default_round).a(h_2.Y0()).l1(img)
    }


    @JvmStatic
    fun loadRoundedImage(ctx: Context, url: String, img: ImageView, f: Float = 18f) {
        val transform = e.f.a.u.h_2(e.f.a.u.q.c.k_2(),
                h.a.a.a.k_2(18, 0,h.a.a.a.k_2.b.ALL));

        GlideApp.with(ctx).r(url)
                .a( h_2.V0(transform))
                .G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img);
    }


    /**
     * The radius f goes straight into BlurTransform with Mode.ALL; 18 is used when omitted.
     */
    @JvmStatic
    fun loadBlurImage(ctx: Context, url: String, img: ImageView, f: Float = 18f) {
        //设置blur
        GlideApp.with(ctx).r(url).M0(BlurTransform(f, BlurTransform.Mode.ALL)).G1(e.f.a.u.q.e.c_2().k(DEFAULT_SIZE)).l1(img)
    }
}

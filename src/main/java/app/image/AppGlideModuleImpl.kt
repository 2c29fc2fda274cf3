package app.image

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp/GlideRequests from it.
 */
@GlideModule
class AppGlideModuleImpl : AppGlideModule()

/*
 * Holds app settings: three page URLs, version update info, and collectClientIds, which defaults
 * to false.
 */
package com.galromex.app.bean

import com.app.corelib.bean.VersionUpdate

data class AppConfigBean(val urlAboutUs: String,
                         val urlPrivacy: String,
                         val urlAgreement: String,
                         val versionUpdate: VersionUpdate,
                         val collectClientIds: Boolean = false)

/*
 * Holds ARouter page route constants that are passed to build() in RouterUtils and elsewhere.
 * ARouter takes each route's group from its first segment, so every path here falls in the "pages"
 * group.
 */
package app.common

object Routes {
    object PagePaths {
        const val loginPath = "/pages/login"
        const val pathMain = "/pages/path_main"

        const val editProfile = "/pages/edit_profile"
        const val signUpPage = "/pages/sign_up"
        const val locationPage = "/pages/location"
        const val searchPage = "/pages/search"
        const val signUpDetails = "/pages/sign_up_details"
        const val jobDetailsPage = "/pages/job_details"
        const val jobListPage = "/pages/job_list"
        const val companyDetailsPage = "/pages/company_details"
    }
}

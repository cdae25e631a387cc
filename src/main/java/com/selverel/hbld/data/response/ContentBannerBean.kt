/*
 * Wraps a nullable list of CarouselChartPageResponse items in a single content field.
 */
package com.selverel.hbld.data.response

data class ContentBannerBean(
    var content: List<CarouselChartPageResponse>?,
)

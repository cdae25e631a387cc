/*
 * Holds a nullable list of view resources, so null and empty stay distinct.
 */
package com.selverel.hbld.data.response

data class PetAlbumDetailResponse(
    var viewResources: List<ViewResourcesEntity>?
)

package com.selverel.hbld.intereface

import com.selverel.hbld.ui.dialog.PetAlbumCategoryDeatilDialog

/**
 * Wears or takes off a pet from the album.
 */
interface PetAlbumCategoryDeatilListener {
    fun xdPetAlbumCategoryDeatilListener(mBasePop: PetAlbumCategoryDeatilDialog?, isCurrentState: Int, petId: String)
}

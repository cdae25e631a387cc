package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNullDef
import java.net.URL

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    /**
     * Starts the SVGA aperture animation of the given mic seat, using the seat's own aperture URL
     * or the default artwork when it has none.
     */
    private fun playMaiQuanByPostion(playPostion: Int) {
        // Only seats 0 to 9 have an aperture view, so any other position falls through and does
        // nothing. Every branch follows the same steps and differs only in the seat index and the
        // view it drives.
        when (playPostion) {
            0 -> {
                //照片框框
                try {
                    // This return leaves the whole function, not just the branch. A seat that is
                    // already animating keeps its current item, so a changed aperture URL takes
                    // effect only after that seat's animation has stopped.
                    if (mBind.imageQuan.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    // A missing seat, a seat with no aperture info or an aperture with no URL all
                    // yield null here, and that null is what sends the seat to the default artwork
                    // below.
                    val url = getMicInfoByPostion(0)?.micApertureInfo?.url
                    // The same default URL serves all seats, so every seat without its own
                    // aperture shows the same artwork.
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    // Building the URL can throw for a malformed address, and the catch below
                    // handles that. The parse result arrives through the callback, which may run
                    // after this function has already returned.
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        // The view receives the new item and is started only after a successful
                        // parse, so it never plays a half-loaded entity.
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuan.setVideoItem(videoItem)
                            mBind.imageQuan.startAnimation()
                        }

                        // If the parse fails, the seat ends up with no running aperture rather
                        // than an old item, and the isAnimating guard lets the next call try
                        // again.
                        override fun onError() {
                            mBind.imageQuan.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // Any exception thrown before the callback is registered also stops this
                    // seat's view, leaving it in the same state as a parse error.
                    mBind.imageQuan.stopAnimation()
                    e.printStackTrace()
                }
            }

            1 -> {
                //照片框框
                try {
                    if (mBind.imageQuanOne.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    // Each branch reads its own index here. This index must match the view the
                    // branch drives, or one seat's aperture would play on another seat.
                    val url = getMicInfoByPostion(1)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanOne.setVideoItem(videoItem)
                            mBind.imageQuanOne.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanOne.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanOne.stopAnimation()
                    e.printStackTrace()
                }
            }

            2 -> {
                //照片框框
                try {
                    if (mBind.imageQuanTwo.isAnimating) return//只要正在播放就不再重新创建和播放
                    // This branch reads the URL before taking the shared parser. Swapping the
                    // order changes nothing, since neither step depends on the other.
                    val url = getMicInfoByPostion(2)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    val parser = SVGAParser.shareParser()
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanTwo.setVideoItem(videoItem)
                            mBind.imageQuanTwo.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanTwo.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanTwo.stopAnimation()
                    e.printStackTrace()
                }
            }

            3 -> {
                //照片框框
                try {
                    if (mBind.imageQuanThree.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(3)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanThree.setVideoItem(videoItem)
                            mBind.imageQuanThree.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanThree.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // This branch stops the view without logging the exception, so a failure on
                    // seat 3 leaves no trace in the log.
                    mBind.imageQuanThree.stopAnimation()
                }
            }

            4 -> {
                //照片框框
                try {
                    if (mBind.imageQuanFour.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(4)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanFour.setVideoItem(videoItem)
                            mBind.imageQuanFour.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanFour.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanFour.stopAnimation()
                    e.printStackTrace()
                }
            }

            5 -> {
                try {
                    if (mBind.imageQuanFive.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(5)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanFive.setVideoItem(videoItem)
                            mBind.imageQuanFive.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanFive.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // This branch has no Chinese label and does not log the exception, but it
                    // otherwise matches the other seats.
                    mBind.imageQuanFive.stopAnimation()
                }
            }

            6 -> {
                //照片框框
                try {
                    if (mBind.imageQuanSix.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(6)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanSix.setVideoItem(videoItem)
                            mBind.imageQuanSix.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanSix.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanSix.stopAnimation()
                    e.printStackTrace()
                }
            }

            7 -> {
                //照片框框
                try {
                    if (mBind.imageQuanSeven.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(7)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanSeven.setVideoItem(videoItem)
                            mBind.imageQuanSeven.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanSeven.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanSeven.stopAnimation()
                    e.printStackTrace()
                }
            }

            8 -> {
                //照片框框
                try {
                    if (mBind.imageQuanEight.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(8)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanEight.setVideoItem(videoItem)
                            mBind.imageQuanEight.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanEight.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanEight.stopAnimation()
                    e.printStackTrace()
                }
            }

            9 -> {
                //照片框框
                try {
                    if (mBind.imageQuanNine.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(9)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanNine.setVideoItem(videoItem)
                            mBind.imageQuanNine.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanNine.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanNine.stopAnimation()
                    e.printStackTrace()
                }
            }

        }
    }

}
